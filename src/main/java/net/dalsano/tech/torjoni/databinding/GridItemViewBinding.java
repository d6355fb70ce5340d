/*
 * Gives typed access to one grid_item_view cell, its icon and title views, plus the
 * ItemGridViewModel that drives them. setViewModel is abstract: GridItemViewBindingImpl stores the
 * model and schedules a rebind. getViewModel returns whatever was last set, or null before any
 * call. The inflate and bind overloads create or wrap the cell view in the same way as the other
 * bindings, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemGridViewModel;

/**
 * Views of one grid_item_view cell (site icon and name) and its bindable view model.
 */
public abstract class GridItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setViewModel in the subclass and read there when binding and on clicks; null until
   * a model is set.
   */
  @Bindable
  protected ItemGridViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 2 for the two observed fields of the
   * view model.
   */
  protected GridItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind, otherwise the views keep showing
   * the previous model's values.
   */
  public abstract void setViewModel(@Nullable ItemGridViewModel viewModel);

  @Nullable
  public ItemGridViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Suitable for creating a cell under a parent such as a list, with attachToRoot false so the
   * parent adds it later.
   */
  @NonNull
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemViewBinding>inflateInternal(inflater, R.layout.grid_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridItemViewBinding>inflateInternal(inflater, R.layout.grid_item_view, null, false, component);
  }

  /**
   * Wraps an already inflated cell using the default component.
   */
  public static GridItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of grid_item_view.
   */
  @Deprecated
  public static GridItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridItemViewBinding)bind(component, view, R.layout.grid_item_view);
  }
}
