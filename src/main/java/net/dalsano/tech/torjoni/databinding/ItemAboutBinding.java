/*
 * Lets an about-screen row be inflated from the item_about layout, or attached to an existing view
 * of that layout, and carry one AboutItemModel as its data. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data binding library, not this class, picks the concrete subclass. The
 * model is held in mSettings, which the subclass writes in setSettings and reads when it copies
 * values into the views.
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
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel;

/**
 * Bindable about row of the item_about layout; its views are bound, none is looked up by id.
 */
public abstract class ItemAboutBinding extends ViewDataBinding {
  /**
   * The subclass's setSettings writes this field and also marks the views stale; assigning the
   * field directly schedules no rebind.
   */
  @Bindable
  protected AboutItemModel mSettings;

  protected ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettings(@Nullable AboutItemModel settings);

  @Nullable
  public AboutItemModel getSettings() {
    return mSettings;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, R.layout.item_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new row detached, with no layout params taken from
    // a parent.
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, R.layout.item_about, null, false, component);
  }

  public static ItemAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_about layout for the returned binding to match
    // it.
    return (ItemAboutBinding)bind(component, view, R.layout.item_about);
  }
}
