package net.dalsano.tech.torjoni.extentions

import android.content.ClipData
import android.content.ClipboardManager

/**
 * Puts text on the clipboard as plain text, replacing what was there.
 */
fun ClipboardManager.copyToClipboard(text: String) {
    setPrimaryClip(ClipData.newPlainText("URL", text))
}
