/*
 * Stateless helpers kept in a companion object for device identity, timestamps, input format
 * checks, HTML-to-text conversion and a blocking loading dialog. Apart from the constant strings,
 * nothing carries over between calls.
 */
package com.live.tech.comics.utils

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import net.dalsano.tech.torjoni.R

class CommonUtils {

    companion object {
        private val TAG = CommonUtils::class.java.simpleName
        val VERBOSE_NOTIFICATION_CHANNEL_NAME: String = "defaultChannel"
        val VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION: String = "defaultChannel"
        val DEVICE_OS = "ANDROID"



        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        fun getTimestamp(): String {
            // The pattern gives year, month and day, then an underscore, then 24-hour time to the
            // second; Locale.US keeps the digits Latin whatever the device locale.
            return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        }

        fun isEmailValid(email: String?): Boolean {
            return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun isPhoneBanglalinkValid(phone: String): Boolean {
            // Accepts an optional +88 or 88 prefix, then 01, then 4 or 9, then eight more digits;
            // for example 01912345678 and +8801412345678 match, while 01712345678 does not.
            val regex = "(^([+]{1}[8]{2}|88)?(01){1}[49]{1}\\d{8})$"
            val pattern = Pattern.compile(regex)
            return pattern.matcher(phone).matches()
        }

        fun isPhoneRobiValid(phone: String): Boolean {
            // Same shape as the check above, except that the digit after 01 must be 8, as in
            // 01812345678.
            val regex = "(^([+]{1}[8]{2}|88)?(01){1}[8]{1}\\d{8})$"
            val pattern = Pattern.compile(regex)
            return pattern.matcher(phone).matches()
        }

        fun string_html_text(data: String?): String {
            // Null becomes an empty string. On API 24 and up the list markup is rewritten first
            // and parsed in compact mode, while older versions parse the raw HTML.
            return if (data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(formattedHtml(data), Html.FROM_HTML_MODE_COMPACT).toString()
                } else {
                    Html.fromHtml(data).toString()
                }
            } else {
                ""
            }
        }

        private fun formattedHtml(data: String?): String {
            return if (data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Turns lists into arrow-prefixed paragraphs: <ul><li>A</li></ul> becomes <p>➤
                    // A</p> followed by a newline.
                    data.replace("<ul>", "")
                        .replace("</ul>", "\n")
                        .replace("<li>", "<p>\u27A4 ")
                        .replace("</li>", "</p>")
                } else {
                    data
                }
            } else {
                ""
            }
        }

        fun showLoadingDialog(context: Context?): ProgressDialog {
            val progressDialog = ProgressDialog(context)
            // show() runs before setContentView, so the dialog's own layout is built first and
            // then replaced by progress_dialog; the transparent window background leaves only that
            // layout visible.
            progressDialog.show()
            if (progressDialog.window != null) {
                progressDialog.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            progressDialog.setContentView(R.layout.progress_dialog)
            progressDialog.isIndeterminate = true
            // Neither back press nor an outside touch can dismiss the dialog, so the caller must
            // dismiss the returned instance.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            return progressDialog
        }

    }


}
