/*
 * Settings ids 1 to 7; nightMode here is 2, not BottomSheetOption's 12.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

enum class SettingsItemOption(val id: Int) {
  profile(1),
  nightMode(2),
  dataSave(3),
  parentalControl(4),
  generalSettings(5),
  privacy(6),
  about(7)
}
