/*
 * Shows a certificate summary dialog. It reads the issuer, the subject and the validity dates from
 * the SslCertificate and fills the dialog_ssl_info layout with them. The icon comes from the
 * SslState through createSslDrawableForState. BrowserDialog.setDialogSize is called only after the
 * dialog has been shown.
 */
package net.dalsano.tech.torjoni.ssl

import android.app.Dialog
import android.content.Context
import android.net.http.SslCertificate
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.ui.dialog.browserdialog.BrowserDialog

fun Context.showSslDialog(sslCertificate: SslCertificate, sslState: SslState) {

    val issuedBy = sslCertificate.issuedBy
    val issuedTo = sslCertificate.issuedTo

    val validNotBeforeDate = sslCertificate.validNotBeforeDate
    val validNotAfterDate = sslCertificate.validNotAfterDate

    val dateFormat = DateFormat.getDateFormat(applicationContext)

    val inflater = LayoutInflater.from(this)
    val container = inflater.inflate(R.layout.dialog_ssl_info, null, false)

    container.findViewById<TextView>(R.id.tv_layout_issue_by)!!.text = issuedBy.cName


    // A null or blank organization name falls back to the common name, so an oName of " " shows
    // cName instead.
    container.findViewById<TextView>(R.id.tv_layout_issue_to)!!.text =
        issuedTo.oName?.takeIf { it.isNotBlank() } ?: issuedTo.cName


    container.findViewById<TextView>(R.id.tv_layout_issue_date)!!.text = dateFormat.format(validNotBeforeDate)
    container.findViewById<TextView>(R.id.tv_layout_expire_date)!!.text = dateFormat.format(validNotAfterDate)
    val bitmapDrawable = createSslDrawableForState(sslState)
    val dialogBuilder = AlertDialog.Builder(this)
        .setIcon(bitmapDrawable)
        .setTitle(issuedTo.cName)
        .setView(container)
        .setPositiveButton(R.string.action_ok, null)

    // show() both builds and displays the dialog, and the size is then set using the builder's
    // themed context.
    val dialog: Dialog = dialogBuilder.show()
    val context : Context = dialogBuilder.context
    BrowserDialog.setDialogSize(context,dialog)
}
