/*
 * Gives typed access to the fragment_home views and creates the binding either by inflating
 * R.layout.fragment_home or by wrapping an existing view. The inflate and bind overloads without a
 * component argument delegate to their deprecated counterparts, passing
 * DataBindingUtil.getDefaultComponent(). Those counterparts rely on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to create the subclass instance. The
 * seven view fields are final, assigned once in the protected constructor, and never null once
 * construction has finished.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dalsano.tech.torjoni.R;

/**
 * Views of fragment_home: the language toggle, the search box with its search and mic buttons,
 * and the feed list inside its swipe-to-refresh layout. The layout has no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMic;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLanguage;

  /**
   * FragmentHomeBindingImpl calls this constructor with views cast from its mapped slots. The
   * parameter order is alphabetical by field name and does not follow the layout order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMic, AppCompatImageView btnSearch, AppCompatEditText etSearch,
      ProgressBar progressBar, RecyclerView rvHome, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMic = btnMic;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.rvHome = rvHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLanguage = tvLanguage;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, always with
   * R.layout.fragment_home as the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view is the root of a fragment_home tree; any other layout id
   * fails the cast.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
