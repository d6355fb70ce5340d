/*
 * Exposes five views of layout_bookmarks_history_full_screen_dialog as final fields: two
 * LinearLayouts, one RecyclerView and two TextViews. Static inflate and bind methods create or
 * look up the binding. The three-argument and one-argument inflate overloads, and the one-argument
 * bind, pass DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit
 * component. The inflate paths reach ViewDataBinding.inflateInternal with this layout's id. The
 * bind path casts the result of ViewDataBinding.bind for that id. The fields are final and are set
 * once by the protected constructor that subclasses call.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of layout_bookmarks_history_full_screen_dialog, the layout the bookmarks
 * dialog and the history dialog share.
 */
public abstract class LayoutBookmarksHistoryFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearLL;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearBrowsingData;

  /**
   * Parameters follow field-name order, not layout order. title and tvClearBrowsingData are both
   * TextViews, so a caller that swaps them still compiles and runs, but each field then points at
   * the other view.
   */
  protected LayoutBookmarksHistoryFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearLL, LinearLayout imgBack, RecyclerView rvList, TextView title,
      TextView tvClearBrowsingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLL = clearLL;
    this.imgBack = imgBack;
    this.rvList = rvList;
    this.title = title;
    this.tvClearBrowsingData = tvClearBrowsingData;
  }

  /**
   * A null root is allowed. The inflated view joins root only when attachToRoot is true, and
   * otherwise the caller adds binding.getRoot() itself.
   */
  public static LayoutBookmarksHistoryFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookmarksHistoryFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBookmarksHistoryFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_bookmarks_history_full_screen_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, which suits a caller that sets the returned root as
   * a dialog's content.
   */
  public static LayoutBookmarksHistoryFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookmarksHistoryFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBookmarksHistoryFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_bookmarks_history_full_screen_dialog, null, false, bindingComponent);
  }

  /**
   * Uses the default component. The returned binding's fields refer to the views under view, not
   * to copies.
   */
  public static LayoutBookmarksHistoryFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for view was made for
   * layout_bookmarks_history_full_screen_dialog.
   */
  @Deprecated
  public static LayoutBookmarksHistoryFullScreenDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutBookmarksHistoryFullScreenDialogBinding)bind(bindingComponent, view, R.layout.layout_bookmarks_history_full_screen_dialog);
  }
}
