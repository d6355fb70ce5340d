/*
 * Gives each bottom-sheet action a fixed id from 1 to 16; MoreItemStaticData copies these ids into
 * MoreItemModel.id.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

enum class BottomSheetOption(val id: Int) {
  newTab(1),
  incognito(2),
  bookmark(3),
  history(4),
  savedPage(5),
  share(6),
  save(7),
  find(8),
  mode(9),
  print(10),
  fontSize(11),
  nightMode(12),
  dataSave(13),
  downloads(14),
  settings(15),
  profile(16);

}
