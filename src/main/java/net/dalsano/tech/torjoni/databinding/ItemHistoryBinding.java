/*
 * Abstract base for the item_history layout binding. It holds the two image views that the
 * subclass picks out and the current history entry. Its static factories either inflate
 * R.layout.item_history or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, so every path ends in inflateInternal or
 * the framework's bind.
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
import com.live.tech.network.models.history.HistoryModel;

/**
 * Typed access to the views of the item_history layout and the bindable history entry, which the
 * layout names bookmark.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favicon;

  @NonNull
  public final AppCompatImageView imgOption;

  /**
   * Stored by the subclass's setBookmark, which also schedules the rebind; getBookmark only
   * returns it.
   */
  @Bindable
  protected HistoryModel mBookmark;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the two image views
   * arrive already mapped and are kept as the public fields.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView favicon, AppCompatImageView imgOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.imgOption = imgOption;
  }

  public abstract void setBookmark(@Nullable HistoryModel bookmark);

  @Nullable
  public HistoryModel getBookmark() {
    return mBookmark;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the binding's root view is
    // not added to it.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_history layout; the layout id
    // selects which binding is built.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
