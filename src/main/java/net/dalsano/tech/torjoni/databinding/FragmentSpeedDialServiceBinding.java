/*
 * Gives typed access to the five views of fragment_speed_dial_service. A binding comes either from
 * inflating R.layout.fragment_speed_dial_service or from wrapping an already inflated root. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of fragment_speed_dial_service: the speed dial's titles, its address
 * and the two buttons.
 */
public abstract class FragmentSpeedDialServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBanglaName;

  @NonNull
  public final EditText etEnglishName;

  @NonNull
  public final EditText etWebUrl;

  /**
   * The subclass supplies the views already cast from mapped slots; this constructor only stores
   * them in the final fields.
   */
  protected FragmentSpeedDialServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, EditText etBanglaName,
      EditText etEnglishName, EditText etWebUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etBanglaName = etBanglaName;
    this.etEnglishName = etEnglishName;
    this.etWebUrl = etWebUrl;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentSpeedDialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path yields a FragmentSpeedDialServiceBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeedDialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedDialServiceBinding>inflateInternal(inflater, R.layout.fragment_speed_dial_service, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static FragmentSpeedDialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedDialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedDialServiceBinding>inflateInternal(inflater, R.layout.fragment_speed_dial_service, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentSpeedDialServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_speed_dial_service, or the cast of the result fails.
   */
  @Deprecated
  public static FragmentSpeedDialServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSpeedDialServiceBinding)bind(component, view, R.layout.fragment_speed_dial_service);
  }
}
