/*
 * Maps each about item kind to a fixed integer id, 1 through 5.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

enum class AboutItemId(val id: Int) {
  report(1),
  privacy(2),
  fairUsage(3),
  disclaimer(4),
  about(5)
}
