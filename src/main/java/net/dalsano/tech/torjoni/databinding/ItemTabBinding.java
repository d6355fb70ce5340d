/*
 * Abstract binding for the item_tab layout. It exposes seven views (favicon, close icon, a
 * LinearLayout, thumbnail, link and title texts, and a WebView) as final fields and holds the
 * ItemTabViewModel variable, whose setter is left to a subclass. Every inflate and bind overload
 * targets R.layout.item_tab, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is passed.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter.ItemTabViewModel;

public abstract class ItemTabBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView favicon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView thumbNail;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ItemTabViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped bindings array, along with the
   * number of observable slots it tracks.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favicon, ImageView imgClose, LinearLayout linearLayout,
      AppCompatImageView thumbNail, TextView tvLink, TextView tvTilte, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.thumbNail = thumbNail;
    this.tvLink = tvLink;
    this.tvTilte = tvTilte;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ItemTabViewModel viewModel);

  @Nullable
  public ItemTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tab under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is a detached view with no parent
    // layout params.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_tab.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
