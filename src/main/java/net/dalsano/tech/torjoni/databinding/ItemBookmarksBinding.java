/*
 * Holds typed references to the favicon and option icon of a bookmark row from item_bookmarks,
 * plus the BookmarkModel bound to it. The two icons are public fields for callers, while the title
 * and url texts are filled only from the model by the subclass. All inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_bookmarks layout id.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import com.live.tech.network.models.bookmark.BookmarkModel;

/**
 * Typed access to the views of the item_bookmarks layout and the bindable bookmark. The favicon's
 * tag is bound to the bookmark's url, which the adapter checks before showing a fetched icon.
 */
public abstract class ItemBookmarksBinding extends ViewDataBinding {
  /**
   * Its tag is overwritten with the bookmark's url on every bind, so any other tag set on this
   * view is lost.
   */
  @NonNull
  public final AppCompatImageView favicon;

  /**
   * No binding expression touches it; it is exposed only so callers can work with the view.
   */
  @NonNull
  public final AppCompatImageView imgOption;

  /**
   * Assigning this directly schedules no rebind; the subclass's setBookmark does both.
   */
  @Bindable
  protected BookmarkModel mBookmark;

  /**
   * The two views arrive from slots 1 and 4 of the subclass's binding array.
   */
  protected ItemBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView favicon, AppCompatImageView imgOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.imgOption = imgOption;
  }

  public abstract void setBookmark(@Nullable BookmarkModel bookmark);

  @Nullable
  public BookmarkModel getBookmark() {
    return mBookmark;
  }

  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the row detached, without parent layout params.
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, null, false, component);
  }

  public static ItemBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_bookmarks layout for the cast to match.
    return (ItemBookmarksBinding)bind(component, view, R.layout.item_bookmarks);
  }
}
