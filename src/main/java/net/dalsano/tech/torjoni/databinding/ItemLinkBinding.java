/*
 * Declares the typed handle for the item_link layout: three view fields, a bindable view model
 * slot, and static factories that either inflate item_link or attach to a view already inflated
 * from it. Every factory ends in the ViewDataBinding helpers with R.layout.item_link. The object
 * they return is a subclass that implements setViewModel and writes values into the views.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLinkWebViewModel;

/**
 * Views of one item_link row; favicon is loaded by LinkAdapter, the texts by the view model.
 */
public abstract class ItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favicon;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ItemLinkWebViewModel mViewModel;

  /**
   * The subclass looks up the views before this runs. They are stored once in final fields, so
   * callers may keep them for the binding's lifetime. _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected ItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favicon, TextView tvLink, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Passing null makes the
   * next pass write null into both texts.
   */
  public abstract void setViewModel(@Nullable ItemLinkWebViewModel viewModel);

  @Nullable
  public ItemLinkWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout params,
    // and the caller adds the root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a parent are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, null, false, component);
  }

  public static ItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_link layout, because the result is cast to this type.
    return (ItemLinkBinding)bind(component, view, R.layout.item_link);
  }
}
