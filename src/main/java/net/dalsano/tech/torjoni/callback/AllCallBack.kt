/*
 * Callback interfaces that pass back a menu event name, a nullable label, or a position with a
 * long value.
 */
package net.dalsano.tech.torjoni.callback

interface MenuItemClickListener {
    fun menuItemClick(eventName: String)
}

fun interface OnCallBackString {
    fun onCallback(label: String?)
}

fun interface OnCallBackIntData {
    fun onCallback(position: Int, systemTime: Long)
}
