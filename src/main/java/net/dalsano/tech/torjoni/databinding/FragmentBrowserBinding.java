/*
 * Holds final, non-null references to the fragment_browser views and offers two ways to obtain
 * them. The inflate overloads build a new view tree from R.layout.fragment_browser through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated. Each
 * overload without a component argument forwards to its deprecated sibling, passing
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills the nine view fields
 * exactly once, and FragmentBrowserBindingImpl calls it with views it has already looked up by id.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of fragment_browser: the address bar (toolbarBrowser2 with the SSL
 * icon, the address field and the bookmark, copy and reload buttons), the progress bar and the
 * webviews frame that holds the tab's WebView. mainLayout is all of these, hidden while a video
 * plays full screen.
 */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBookmark;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final AppCompatAutoCompleteTextView etUrlAddress;

  @NonNull
  public final AppCompatImageView imgSsl;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbarBrowser2;

  @NonNull
  public final FrameLayout webviews;

  /**
   * The constructor only stores the references it is given, so the fields are only as valid as the
   * views the caller found. _localFieldCount goes to ViewDataBinding; the Impl passes 0 because
   * this layout observes no fields.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBookmark, AppCompatImageView btnCopy, AppCompatImageView btnReload,
      AppCompatAutoCompleteTextView etUrlAddress, AppCompatImageView imgSsl,
      LinearLayout mainLayout, ProgressBar progressBar, LinearLayout toolbarBrowser2,
      FrameLayout webviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmark = btnBookmark;
    this.btnCopy = btnCopy;
    this.btnReload = btnReload;
    this.etUrlAddress = etUrlAddress;
    this.imgSsl = imgSsl;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.toolbarBrowser2 = toolbarBrowser2;
    this.webviews = webviews;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not yet added to it. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untouched to inflateInternal together with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only once a container adds
   * it.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  /**
   * Uses the default component, in the same way as the one-argument inflate.
   */
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_browser layout for the cast to hold.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
