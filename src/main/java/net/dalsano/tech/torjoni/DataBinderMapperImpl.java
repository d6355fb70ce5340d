/*
 * Turns Android layout resource ids and root-view tags into binding objects for the androidx data
 * binding library. A static SparseIntArray maps each R.layout id to a local index from 1 to 35.
 * getDataBinder switches on that index, checks that the view's tag equals the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the other way,
 * from tag string to R.layout id, through a HashMap, and convertBrIdToString turns a binding
 * variable id into its name. All tables are static, filled once when their class is initialized
 * and only read afterwards, so every instance of the mapper shares them.
 */
package net.dalsano.tech.torjoni;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dalsano.tech.torjoni.databinding.AboutWebviewFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.ActivityDownloaderBindingImpl;
import net.dalsano.tech.torjoni.databinding.ActivityMainBindingImpl;
import net.dalsano.tech.torjoni.databinding.DeleteDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.FragmentBrowserBindingImpl;
import net.dalsano.tech.torjoni.databinding.FragmentHomeBindingImpl;
import net.dalsano.tech.torjoni.databinding.FragmentSpeedDialServiceBindingImpl;
import net.dalsano.tech.torjoni.databinding.FragmentTabBindingImpl;
import net.dalsano.tech.torjoni.databinding.GridItemViewBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemAboutBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemAddBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemBookmarksBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemEntertainmentBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemGeneralSettingsBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemHistoryBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemHomeBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemHomeBottomListBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemLatestNewsBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemLinkBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemMoreMaxBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemNewsFeedBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemSettingsBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemShortLinkBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemSingleNewsBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemTabBindingImpl;
import net.dalsano.tech.torjoni.databinding.ItemWhatsNewBindingImpl;
import net.dalsano.tech.torjoni.databinding.LayoutAboutFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.LayoutBookmarksHistoryFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.LayoutGeneralSettingsFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.LayoutPrivacyFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.LayoutSettingsFullScreenDialogBindingImpl;
import net.dalsano.tech.torjoni.databinding.MoreBottomSheetBindingImpl;
import net.dalsano.tech.torjoni.databinding.PlayerDialogFragmentBindingImpl;
import net.dalsano.tech.torjoni.databinding.ReportDialogFragmentBindingImpl;
import net.dalsano.tech.torjoni.databinding.SearchEngineDialogFragmentBindingImpl;

/**
 * Keeps no per-instance state; every override reads only the static tables, so any number of
 * instances behave identically. For a new bindable layout, four places must change together: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view
 * getDataBinder, and an entry in InnerLayoutIdLookup. If any one is missing, that layout returns
 * null or 0 from this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * Index 0 is therefore reserved to mean "layout not handled here", and getDataBinder tests for a
   * value above 0. These indices are only switch labels and are never compared with R.layout
   * values.
   */
  private static final int LAYOUT_ABOUTWEBVIEWFULLSCREENDIALOG = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_DELETEDIALOG = 4;

  private static final int LAYOUT_FRAGMENTBROWSER = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTSPEEDDIALSERVICE = 7;

  private static final int LAYOUT_FRAGMENTTAB = 8;

  private static final int LAYOUT_GRIDITEMVIEW = 9;

  private static final int LAYOUT_ITEMABOUT = 10;

  private static final int LAYOUT_ITEMADD = 11;

  private static final int LAYOUT_ITEMBOOKMARKS = 12;

  private static final int LAYOUT_ITEMENTERTAINMENT = 13;

  private static final int LAYOUT_ITEMGENERALSETTINGS = 14;

  private static final int LAYOUT_ITEMHISTORY = 15;

  private static final int LAYOUT_ITEMHOME = 16;

  private static final int LAYOUT_ITEMHOMEBOTTOMLIST = 17;

  private static final int LAYOUT_ITEMLATESTNEWS = 18;

  private static final int LAYOUT_ITEMLINK = 19;

  private static final int LAYOUT_ITEMMOREMAX = 20;

  private static final int LAYOUT_ITEMNEWSFEED = 21;

  private static final int LAYOUT_ITEMSETTINGS = 22;

  private static final int LAYOUT_ITEMSHORTLINK = 23;

  private static final int LAYOUT_ITEMSINGLENEWS = 24;

  private static final int LAYOUT_ITEMTAB = 25;

  private static final int LAYOUT_ITEMWHATSNEW = 26;

  private static final int LAYOUT_LAYOUTABOUTFULLSCREENDIALOG = 27;

  private static final int LAYOUT_LAYOUTBOOKMARKSHISTORYFULLSCREENDIALOG = 28;

  private static final int LAYOUT_LAYOUTGENERALSETTINGSFULLSCREENDIALOG = 29;

  private static final int LAYOUT_LAYOUTPRIVACYFULLSCREENDIALOG = 30;

  private static final int LAYOUT_LAYOUTSETTINGSFULLSCREENDIALOG = 31;

  private static final int LAYOUT_MOREBOTTOMSHEET = 32;

  private static final int LAYOUT_PLAYERDIALOGFRAGMENT = 33;

  private static final int LAYOUT_REPORTDIALOGFRAGMENT = 34;

  /**
   * Highest local index; it equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_SEARCHENGINEDIALOGFRAGMENT = 35;

  /**
   * Keyed by the R.layout resource id, with the value being the local index above. Capacity 35
   * holds every entry from the static block without growing. Each key is put once, so no later put
   * overwrites an earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts does not matter for lookup; SparseIntArray keeps its keys sorted and
    // finds them by binary search whatever order they were inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_webview_full_screen_dialog, LAYOUT_ABOUTWEBVIEWFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloader, LAYOUT_ACTIVITYDOWNLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_dial_service, LAYOUT_FRAGMENTSPEEDDIALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_view, LAYOUT_GRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    // The resource name item_add_ ends in an underscore, so its tag gets a double underscore
    // before the 0, as "layout/item_add__0". That exact string is matched in the switch and in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_, LAYOUT_ITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmarks, LAYOUT_ITEMBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertainment, LAYOUT_ITEMENTERTAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_settings, LAYOUT_ITEMGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bottom_list, LAYOUT_ITEMHOMEBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latest_news, LAYOUT_ITEMLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link, LAYOUT_ITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_max, LAYOUT_ITEMMOREMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_link, LAYOUT_ITEMSHORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_news, LAYOUT_ITEMSINGLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whats_new, LAYOUT_ITEMWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_full_screen_dialog, LAYOUT_LAYOUTABOUTFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bookmarks_history_full_screen_dialog, LAYOUT_LAYOUTBOOKMARKSHISTORYFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_settings_full_screen_dialog, LAYOUT_LAYOUTGENERALSETTINGSFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_full_screen_dialog, LAYOUT_LAYOUTPRIVACYFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_full_screen_dialog, LAYOUT_LAYOUTSETTINGSFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_bottom_sheet, LAYOUT_MOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_dialog_fragment, LAYOUT_PLAYERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog_fragment, LAYOUT_REPORTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_engine_dialog_fragment, LAYOUT_SEARCHENGINEDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the
   * layout is not in the table. It throws when the view has no tag or carries the wrong tag for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local index, with 0 for unknown ids. Example:
    // R.layout.activity_main gives 3, which selects the LAYOUT_ACTIVITYMAIN case; an id from
    // another module gives 0, which skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views from
      // unknown layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag stops here with an unchecked exception rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, not on the tag. A tag that is not a String,
      // such as an Integer, therefore just fails the match and reaches the
      // IllegalArgumentException instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTWEBVIEWFULLSCREENDIALOG: {
          // Only the variant suffix _0 is accepted. A root tagged
          // "layout/about_webview_full_screen_dialog_1" would fall through to the throw below.
          if("layout/about_webview_full_screen_dialog_0".equals(tag)) {
            return new AboutWebviewFullScreenDialogBindingImpl(component, view);
          }
          // The exception message includes the received tag so a mismatched view can be
          // identified; every case follows this same match-or-throw shape.
          throw new IllegalArgumentException("The tag for about_webview_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADER: {
          if("layout/activity_downloader_0".equals(tag)) {
            return new ActivityDownloaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDDIALSERVICE: {
          if("layout/fragment_speed_dial_service_0".equals(tag)) {
            return new FragmentSpeedDialServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_dial_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMVIEW: {
          if("layout/grid_item_view_0".equals(tag)) {
            return new GridItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUT: {
          if("layout/item_about_0".equals(tag)) {
            return new ItemAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADD: {
          // Here the expected tag is "layout/item_add__0", with two underscores, because the
          // resource name item_add_ already ends in one.
          if("layout/item_add__0".equals(tag)) {
            return new ItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKS: {
          if("layout/item_bookmarks_0".equals(tag)) {
            return new ItemBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINMENT: {
          if("layout/item_entertainment_0".equals(tag)) {
            return new ItemEntertainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertainment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALSETTINGS: {
          if("layout/item_general_settings_0".equals(tag)) {
            return new ItemGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOTTOMLIST: {
          if("layout/item_home_bottom_list_0".equals(tag)) {
            return new ItemHomeBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLATESTNEWS: {
          if("layout/item_latest_news_0".equals(tag)) {
            return new ItemLatestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINK: {
          if("layout/item_link_0".equals(tag)) {
            return new ItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREMAX: {
          if("layout/item_more_max_0".equals(tag)) {
            return new ItemMoreMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_max is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEED: {
          if("layout/item_news_feed_0".equals(tag)) {
            return new ItemNewsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTLINK: {
          if("layout/item_short_link_0".equals(tag)) {
            return new ItemShortLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLENEWS: {
          if("layout/item_single_news_0".equals(tag)) {
            return new ItemSingleNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHATSNEW: {
          if("layout/item_whats_new_0".equals(tag)) {
            return new ItemWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTFULLSCREENDIALOG: {
          if("layout/layout_about_full_screen_dialog_0".equals(tag)) {
            return new LayoutAboutFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKMARKSHISTORYFULLSCREENDIALOG: {
          if("layout/layout_bookmarks_history_full_screen_dialog_0".equals(tag)) {
            return new LayoutBookmarksHistoryFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bookmarks_history_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERALSETTINGSFULLSCREENDIALOG: {
          if("layout/layout_general_settings_full_screen_dialog_0".equals(tag)) {
            return new LayoutGeneralSettingsFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_general_settings_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIVACYFULLSCREENDIALOG: {
          if("layout/layout_privacy_full_screen_dialog_0".equals(tag)) {
            return new LayoutPrivacyFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_privacy_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSFULLSCREENDIALOG: {
          if("layout/layout_settings_full_screen_dialog_0".equals(tag)) {
            return new LayoutSettingsFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_full_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREBOTTOMSHEET: {
          if("layout/more_bottom_sheet_0".equals(tag)) {
            return new MoreBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDIALOGFRAGMENT: {
          if("layout/player_dialog_fragment_0".equals(tag)) {
            return new PlayerDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTDIALOGFRAGMENT: {
          if("layout/report_dialog_fragment_0".equals(tag)) {
            return new ReportDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHENGINEDIALOGFRAGMENT: {
          if("layout/search_engine_dialog_fragment_0".equals(tag)) {
            return new SearchEngineDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_engine_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, because every case either returns or throws. The
    // caller sees null for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It uses the same index lookup and
   * the same tag check on the first view as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view control still
      // reaches return null. The method therefore either returns null or throws for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: maps a root-view tag string back to its R.layout id, with 0 meaning
   * "not one of this mapper's layouts".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away instead of being passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the ternary below avoids unboxing that
    // null. Example: "layout/fragment_tab_0" gives R.layout.fragment_tab, while
    // "layout/fragment_tab_1" or "fragment_tab" give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. The first use of that nested
   * class runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only ids 0 through 6 yield a name.
    // Example: 4 gives "playerControllerViewModel", while 7 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two further mappers, which the data binding library
   * can also consult for layouts and ids outside these tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a separate library module's package; its contents are not part of this class.
    result.add(new com.privevik.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. Because it is a nested static class, its table is
   * built the first time convertBrIdToString touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids from 0 to 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is mapped to "_all". The remaining names follow in alphabetical order with
      // consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmark");
      sKeys.put(2, "dummy");
      sKeys.put(3, "moreItemModel");
      sKeys.put(4, "playerControllerViewModel");
      sKeys.put(5, "settings");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used only by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access. Its keys must stay character-for-character equal to the tag
   * strings tested in getDataBinder, or the two directions of lookup will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 35, one slot per layout. Each key is unique, so no put replaces an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys take the form "layout/" plus the resource name plus "_0", and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/about_webview_full_screen_dialog_0", R.layout.about_webview_full_screen_dialog);
      sKeys.put("layout/activity_downloader_0", R.layout.activity_downloader);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_speed_dial_service_0", R.layout.fragment_speed_dial_service);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/grid_item_view_0", R.layout.grid_item_view);
      sKeys.put("layout/item_about_0", R.layout.item_about);
      // The double underscore again comes from the resource name item_add_ ending in an
      // underscore. It must match the string in the LAYOUT_ITEMADD case.
      sKeys.put("layout/item_add__0", R.layout.item_add_);
      sKeys.put("layout/item_bookmarks_0", R.layout.item_bookmarks);
      sKeys.put("layout/item_entertainment_0", R.layout.item_entertainment);
      sKeys.put("layout/item_general_settings_0", R.layout.item_general_settings);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_bottom_list_0", R.layout.item_home_bottom_list);
      sKeys.put("layout/item_latest_news_0", R.layout.item_latest_news);
      sKeys.put("layout/item_link_0", R.layout.item_link);
      sKeys.put("layout/item_more_max_0", R.layout.item_more_max);
      sKeys.put("layout/item_news_feed_0", R.layout.item_news_feed);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_short_link_0", R.layout.item_short_link);
      sKeys.put("layout/item_single_news_0", R.layout.item_single_news);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_whats_new_0", R.layout.item_whats_new);
      sKeys.put("layout/layout_about_full_screen_dialog_0", R.layout.layout_about_full_screen_dialog);
      sKeys.put("layout/layout_bookmarks_history_full_screen_dialog_0", R.layout.layout_bookmarks_history_full_screen_dialog);
      sKeys.put("layout/layout_general_settings_full_screen_dialog_0", R.layout.layout_general_settings_full_screen_dialog);
      sKeys.put("layout/layout_privacy_full_screen_dialog_0", R.layout.layout_privacy_full_screen_dialog);
      sKeys.put("layout/layout_settings_full_screen_dialog_0", R.layout.layout_settings_full_screen_dialog);
      sKeys.put("layout/more_bottom_sheet_0", R.layout.more_bottom_sheet);
      sKeys.put("layout/player_dialog_fragment_0", R.layout.player_dialog_fragment);
      sKeys.put("layout/report_dialog_fragment_0", R.layout.report_dialog_fragment);
      // Last entry; the count of puts here, 35, equals the count in INTERNAL_LAYOUT_ID_LOOKUP, one
      // per layout constant.
      sKeys.put("layout/search_engine_dialog_fragment_0", R.layout.search_engine_dialog_fragment);
    }
  }
}
