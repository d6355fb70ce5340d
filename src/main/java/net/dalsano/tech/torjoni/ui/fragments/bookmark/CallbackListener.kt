package net.dalsano.tech.torjoni.ui.fragments.bookmark

/**
 * Implemented by whoever receives a String result; callers decide its content.
 */
interface CallbackListener {
    fun onDataReceived(data: String)
}
