/*
 * Kinds of data that can be deleted, each with a fixed integer id.
 */
package net.dalsano.tech.torjoni.constants

enum class DeleteType(val id: Int) {
    BOOKMARK(0),
    HISTORY(1),
    CACHE(2)
}
