/*
 * Holds a typed reference to the spinner of one general-settings row from item_general_settings,
 * plus the GeneralSettingsItemModel bound to it. The subclass copies model values into the row
 * when it binds; the spinner is the only view exposed as a field. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_general_settings
 * layout id.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.activitys.main.data.GeneralSettingsItemModel;

/**
 * Typed access to the views of the item_general_settings layout and the bindable settings row. The
 * spinner's entries are the row's list.
 */
public abstract class ItemGeneralSettingsBinding extends ViewDataBinding {
  /**
   * The only view of the row held in a public field; other views are reached through getRoot.
   */
  @NonNull
  public final AppCompatSpinner appCompatSpinner;

  /**
   * Assigning this directly schedules no rebind; the subclass's setSettings stores the model and
   * marks the binding dirty.
   */
  @Bindable
  protected GeneralSettingsItemModel mSettings;

  protected ItemGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner appCompatSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The spinner comes from the subclass's binding array, already found in the inflated tree.
    this.appCompatSpinner = appCompatSpinner;
  }

  public abstract void setSettings(@Nullable GeneralSettingsItemModel settings);

  @Nullable
  public GeneralSettingsItemModel getSettings() {
    return mSettings;
  }

  @NonNull
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemGeneralSettingsBinding>inflateInternal(inflater, R.layout.item_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the row detached.
    return ViewDataBinding.<ItemGeneralSettingsBinding>inflateInternal(inflater, R.layout.item_general_settings, null, false, component);
  }

  public static ItemGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_general_settings layout for the cast to match.
    return (ItemGeneralSettingsBinding)bind(component, view, R.layout.item_general_settings);
  }
}
