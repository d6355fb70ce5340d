/*
 * Declares a binding for the about_webview_full_screen_dialog layout that holds its back button,
 * title and web view. Each static inflate or bind overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

public abstract class AboutWebviewFullScreenDialogBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout despite its name, so any cast must go to LinearLayout and not
   * ImageView.
   */
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * A subclass finds the three views when it maps the inflated layout and passes them here. The
   * superclass call receives the binding component, the root view and the count of observed
   * fields.
   */
  protected AboutWebviewFullScreenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imgBack, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.title = title;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null the layout
   * has no parent for its layout params.
   */
  public static AboutWebviewFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutWebviewFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AboutWebviewFullScreenDialogBinding>inflateInternal(inflater, R.layout.about_webview_full_screen_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, passing null and false, so the caller must attach the returned root
   * view itself.
   */
  public static AboutWebviewFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutWebviewFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AboutWebviewFullScreenDialogBinding>inflateInternal(inflater, R.layout.about_webview_full_screen_dialog, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout, because bind looks the binding up by the layout id.
   */
  public static AboutWebviewFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutWebviewFullScreenDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AboutWebviewFullScreenDialogBinding)bind(bindingComponent, view, R.layout.about_webview_full_screen_dialog);
  }
}
