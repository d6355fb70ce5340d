/*
 * Exposes six views of the privacy dialog's layout as final fields: three CheckBoxes, a
 * LinearLayout, a RecyclerView and a SwitchCompat. Creating the binding goes through static
 * inflate methods, which reach ViewDataBinding.inflateInternal with
 * R.layout.layout_privacy_full_screen_dialog. Looking up an existing one goes through bind, which
 * casts the library's result for that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterpart. The protected constructor
 * is the only place the fields are set, and subclasses call it.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of layout_privacy_full_screen_dialog.
 */
public abstract class LayoutPrivacyFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxCookies;

  @NonNull
  public final CheckBox checkBoxDontAskAgain;

  @NonNull
  public final CheckBox checkBoxHistory;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * The three CheckBoxes are adjacent parameters of the same type, so a caller that orders them
   * wrongly still compiles, and each field then refers to another box.
   */
  protected LayoutPrivacyFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxCookies, CheckBox checkBoxDontAskAgain, CheckBox checkBoxHistory,
      LinearLayout imgBack, RecyclerView rvList, SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCookies = checkBoxCookies;
    this.checkBoxDontAskAgain = checkBoxDontAskAgain;
    this.checkBoxHistory = checkBoxHistory;
    this.imgBack = imgBack;
    this.rvList = rvList;
    this.switchCompat = switchCompat;
  }

  /**
   * A null root is accepted. The result is attached to root only if attachToRoot is true.
   */
  public static LayoutPrivacyFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivacyFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPrivacyFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_privacy_full_screen_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached and without a parent, leaving placement of the root to the caller.
   */
  public static LayoutPrivacyFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivacyFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPrivacyFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_privacy_full_screen_dialog, null, false, bindingComponent);
  }

  /**
   * Looks up or creates the binding for view with the default component.
   */
  public static LayoutPrivacyFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from the privacy layout.
   */
  @Deprecated
  public static LayoutPrivacyFullScreenDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutPrivacyFullScreenDialogBinding)bind(bindingComponent, view, R.layout.layout_privacy_full_screen_dialog);
  }
}
