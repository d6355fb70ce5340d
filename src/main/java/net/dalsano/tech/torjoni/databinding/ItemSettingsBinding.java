/*
 * Holds typed references to the five views of the item_settings layout and to the settings item
 * model shown in them. Static factories inflate that layout or attach to an existing view. Every
 * factory resolves through R.layout.item_settings to the concrete subclass. setSettings,
 * implemented there, is the only way the model reaches the views.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favicon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView switchCompat;

  @NonNull
  public final TextView tvAddBlock;

  @NonNull
  public final TextView tvAddBlockCount;

  /**
   * Model last passed to setSettings, null until then; getSettings hands it back as stored.
   */
  @Bindable
  protected SettingsItemModel mSettings;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favicon, LinearLayout linearLayout, AppCompatImageView switchCompat,
      TextView tvAddBlock, TextView tvAddBlockCount) {
    // The concrete subclass passes 0 local fields here, since it reads the model's values directly
    // and watches none of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.linearLayout = linearLayout;
    this.switchCompat = switchCompat;
    this.tvAddBlock = tvAddBlock;
    this.tvAddBlockCount = tvAddBlockCount;
  }

  public abstract void setSettings(@Nullable SettingsItemModel settings);

  @Nullable
  public SettingsItemModel getSettings() {
    return mSettings;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_settings layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, and the result is cast to this type.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
