package net.dalsano.tech.torjoni.ui.fragments.history

interface CallbackListener {
    /**
     * Receives a single string; the interface fixes no format or calling thread.
     */
    fun onDataReceived(data: String)
}
