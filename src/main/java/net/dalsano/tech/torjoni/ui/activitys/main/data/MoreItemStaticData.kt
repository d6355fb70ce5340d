/*
 * Builds the "more" entries as MoreItemModel rows from BottomSheetOption ids, drawables and
 * strings resolved through the given Context. Every entry is created with isEnable set to true, so
 * any disabling must happen after the list is returned. Because some options are skipped, an
 * entry's list position and its id stop matching partway through. Code that maps a tap back to an
 * option therefore cannot use the position in place of the id.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

import android.content.Context

import androidx.core.content.ContextCompat

import net.dalsano.tech.torjoni.R

object MoreItemStaticData {

  /**
   * Builds a new list on each call, in menu display order, so callers own it and may change it
   * freely. Only thirteen of the sixteen BottomSheetOption values are added. Titles and icons
   * resolve against the given context, so they follow its locale and theme at call time. Build
   * again after a configuration change to pick up new values.
   */
  fun getMoreItemStaticData(context: Context): MutableList<MoreItemModel> {

    // Entries are appended one at a time, so the source order of these blocks is the order of the
    // returned list; moving a block moves its entry.
    val list = mutableListOf<MoreItemModel>()

    // ContextCompat.getDrawable returns a nullable Drawable, which is why MoreItemModel.image is
    // nullable, while getString throws if the resource is missing. Here index 0 holds id 1, and
    // index plus one equals id through history at index 3.
    val newTabItem = MoreItemModel(
        BottomSheetOption.newTab.id,
        ContextCompat.getDrawable(context, R.drawable.ic_new_tab),
        context.getString(R.string.new_tab),
        true)
    list.add(newTabItem)

    val incognitoItem = MoreItemModel(
        BottomSheetOption.incognito.id,
        ContextCompat.getDrawable(context, R.drawable.ic_incognito),
        context.getString(R.string.incognito),
        true)
    list.add(incognitoItem)

    val bookmarkItem = MoreItemModel(
        BottomSheetOption.bookmark.id, ContextCompat.getDrawable(context, R.drawable.ic_bookmark),
        context.getString(R.string.bookmark),
        true)
    list.add(bookmarkItem)

    val historyItem = MoreItemModel(
        BottomSheetOption.history.id, ContextCompat.getDrawable(context, R.drawable.ic_history),
        context.getString(R.string.history),
        true)
    list.add(historyItem)

    // savedPage (id 5) is skipped, so share sits at index 4 but carries id 6; from here on,
    // position and id no longer line up.
    val shareItem = MoreItemModel(
        BottomSheetOption.share.id, ContextCompat.getDrawable(context, R.drawable.ic_share),
        context.getString(R.string.share),
        true)
    list.add(shareItem)

    val saveItem = MoreItemModel(
        BottomSheetOption.save.id, ContextCompat.getDrawable(context, R.drawable.ic_save_page),
        context.getString(R.string.save),
        true)
    list.add(saveItem)

    // find (id 8) is also skipped, so mode sits at index 6 with id 9, widening the gap to three.
    val modeItem = MoreItemModel(
        BottomSheetOption.mode.id, ContextCompat.getDrawable(context, R.drawable.ic_desktop_mode),
        context.getString(R.string.mode),
        true)
    list.add(modeItem)

    val printItem = MoreItemModel(
        BottomSheetOption.print.id, ContextCompat.getDrawable(context, R.drawable.ic_print),
        context.getString(R.string.print),
        true)
    list.add(printItem)

    val fontSizeItem = MoreItemModel(
        BottomSheetOption.fontSize.id, ContextCompat.getDrawable(context, R.drawable.ic_font_size),
        context.getString(R.string.fontSize),
        true)
    list.add(fontSizeItem)

    val nightModeItem = MoreItemModel(
        BottomSheetOption.nightMode.id, ContextCompat.getDrawable(context, R.drawable.ic_dark_mode),
        context.getString(R.string.nightMode),
        true)
    list.add(nightModeItem)

    val dataSaveItem = MoreItemModel(
        BottomSheetOption.dataSave.id, ContextCompat.getDrawable(context, R.drawable.ic_data_save),
        context.getString(R.string.data_saved),
        true)
    list.add(dataSaveItem)

    val downloadsItem = MoreItemModel(
        BottomSheetOption.downloads.id, ContextCompat.getDrawable(context, R.drawable.ic_download),
        context.getString(R.string.downloads),
        true)
    list.add(downloadsItem)

    // profile (id 16) is never added, so settings, with id 15 at index 12, ends the list.
    val settingsItem = MoreItemModel(
        BottomSheetOption.settings.id, ContextCompat.getDrawable(context, R.drawable.ic_settings),
        context.getString(R.string.settings),
        true)
    list.add(settingsItem)

    return list
  }

}
