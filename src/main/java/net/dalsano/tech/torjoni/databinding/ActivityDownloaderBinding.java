/*
 * Declares a binding for the activity_downloader layout, holding a back image, a title, an
 * empty-state text, a RecyclerView for downloads and an item container. Like the other binding
 * classes, each inflate or bind overload calls ViewDataBinding.inflateInternal or bind with the
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

public abstract class ActivityDownloaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * The list of downloads. tvEmpty is the separate text view the screen can show when the list has
   * no rows.
   */
  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive already cast by the concrete subclass, and the order of the parameters
   * differs from the order of the layout slots.
   */
  protected ActivityDownloaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout itemContainer, RecyclerView rvDownloads, TextView title,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.itemContainer = itemContainer;
    this.rvDownloads = rvDownloads;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view
   * itself.
   */
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDownloaderBinding>inflateInternal(inflater, R.layout.activity_downloader, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for an inflate with no parent that uses the default binding component.
   */
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDownloaderBinding>inflateInternal(inflater, R.layout.activity_downloader, null, false, bindingComponent);
  }

  /**
   * The view must be the root of activity_downloader, otherwise bind cannot match the layout id.
   */
  public static ActivityDownloaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityDownloaderBinding)bind(bindingComponent, view, R.layout.activity_downloader);
  }
}
