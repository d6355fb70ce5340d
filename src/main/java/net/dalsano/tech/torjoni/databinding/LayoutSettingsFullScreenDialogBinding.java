/*
 * Exposes fourteen views of the settings dialog's layout as final fields: six AppCompatImageViews,
 * six LinearLayouts and two RecyclerViews. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_settings_full_screen_dialog. The bind
 * overloads cast the library's binding for an existing view. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that accepts one. The
 * protected constructor assigns every field once, taking views a subclass has already located and
 * cast in alphabetical field order.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of layout_settings_full_screen_dialog. The switch images are plain
 * AppCompatImageViews; the dialog swaps their drawables itself.
 */
public abstract class LayoutSettingsFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAdBlockerCheckBox;

  @NonNull
  public final AppCompatImageView btnClearCookieCheckBox;

  @NonNull
  public final LinearLayout btnClearData;

  @NonNull
  public final LinearLayout btnClearHistory;

  @NonNull
  public final AppCompatImageView btnClearHistoryCheckBox;

  @NonNull
  public final LinearLayout btnDarkMode;

  @NonNull
  public final LinearLayout btnDefaultBrowser;

  @NonNull
  public final AppCompatImageView btnDoNotAskCheckBox;

  /**
   * Despite its name, this field holds an AppCompatImageView, not a switch widget, so code that
   * uses it can only call image view methods.
   */
  @NonNull
  public final AppCompatImageView btnLanguageSwitch;

  @NonNull
  public final LinearLayout btnSearchEngine;

  /**
   * The field's resource id is R.id.data_save_switch_compat_11, unlike the other fields, whose ids
   * match their names.
   */
  @NonNull
  public final AppCompatImageView dataSaveSwitchCompat11;

  @NonNull
  public final LinearLayout imgBack;

  /**
   * One of two RecyclerViews; rvList is the other, and the subclass fills each from a different
   * slot.
   */
  @NonNull
  public final RecyclerView rvAboutList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The fourteen parameters run in field-name order. Because six share the type AppCompatImageView
   * and six share LinearLayout, passing two of the same type in swapped positions compiles and
   * runs, but links each field to the wrong view.
   */
  protected LayoutSettingsFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdBlockerCheckBox, AppCompatImageView btnClearCookieCheckBox,
      LinearLayout btnClearData, LinearLayout btnClearHistory,
      AppCompatImageView btnClearHistoryCheckBox, LinearLayout btnDarkMode,
      LinearLayout btnDefaultBrowser, AppCompatImageView btnDoNotAskCheckBox,
      AppCompatImageView btnLanguageSwitch, LinearLayout btnSearchEngine,
      AppCompatImageView dataSaveSwitchCompat11, LinearLayout imgBack, RecyclerView rvAboutList,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdBlockerCheckBox = btnAdBlockerCheckBox;
    this.btnClearCookieCheckBox = btnClearCookieCheckBox;
    this.btnClearData = btnClearData;
    this.btnClearHistory = btnClearHistory;
    this.btnClearHistoryCheckBox = btnClearHistoryCheckBox;
    this.btnDarkMode = btnDarkMode;
    this.btnDefaultBrowser = btnDefaultBrowser;
    this.btnDoNotAskCheckBox = btnDoNotAskCheckBox;
    this.btnLanguageSwitch = btnLanguageSwitch;
    this.btnSearchEngine = btnSearchEngine;
    this.dataSaveSwitchCompat11 = dataSaveSwitchCompat11;
    this.imgBack = imgBack;
    this.rvAboutList = rvAboutList;
    this.rvList = rvList;
  }

  /**
   * root may be null. The new view is attached to root only when attachToRoot is true; otherwise
   * the caller adds binding.getRoot().
   */
  public static LayoutSettingsFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutSettingsFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_settings_full_screen_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, which fits a caller that hands the root to a
   * dialog.
   */
  public static LayoutSettingsFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutSettingsFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_settings_full_screen_dialog, null, false, bindingComponent);
  }

  /**
   * Returns the binding for view's layout, using the default component.
   */
  public static LayoutSettingsFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the binding found for view to come from the settings layout.
   */
  @Deprecated
  public static LayoutSettingsFullScreenDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutSettingsFullScreenDialogBinding)bind(bindingComponent, view, R.layout.layout_settings_full_screen_dialog);
  }
}
