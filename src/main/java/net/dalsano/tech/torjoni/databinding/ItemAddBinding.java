/*
 * Lets an "add" cell be inflated from the item_add_ layout, or attached to an existing view of it,
 * and hold one ItemAddViewModel. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload reaches ViewDataBinding.bind, so the library picks
 * the concrete subclass. The subclass writes mViewModel in setViewModel and reads it when the cell
 * is clicked.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemAddViewModel;

/**
 * The item_add_ cell has no view with an id; it only holds the bindable view model.
 */
public abstract class ItemAddBinding extends ViewDataBinding {
  /**
   * Assigning this field directly schedules no rebind; the subclass's setViewModel stores the
   * model and marks the binding dirty.
   */
  @Bindable
  protected ItemAddViewModel mViewModel;

  protected ItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here because the cell observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemAddViewModel viewModel);

  @Nullable
  public ItemAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemAddBinding>inflateInternal(inflater, R.layout.item_add_, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the cell detached.
    return ViewDataBinding.<ItemAddBinding>inflateInternal(inflater, R.layout.item_add_, null, false, component);
  }

  public static ItemAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_add_ layout for the cast to match.
    return (ItemAddBinding)bind(component, view, R.layout.item_add_);
  }
}
