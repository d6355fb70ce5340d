/*
 * Callback that receives committed search text, which may be null.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark.adapter

interface OnSearchCommitListener {
    fun onSearchCommit(text: String?)
}
