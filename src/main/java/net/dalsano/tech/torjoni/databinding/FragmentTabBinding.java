/*
 * Gives typed access to the five fragment_tab views: the back and add-tab images, the tab list and
 * the add-tab row with its label. A binding is created by inflating R.layout.fragment_tab or by
 * wrapping an existing root. Calls without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads. Those overloads hand the work to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of fragment_tab, the tab switcher. The layout has no variables.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTab;

  @NonNull
  public final LinearLayout addTabLl;

  @NonNull
  public final AppCompatImageView imgAddTab;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * FragmentTabBindingImpl passes the views in this parameter order, which differs from the slot
   * order in its id map.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTab, LinearLayout addTabLl, AppCompatImageView imgAddTab,
      AppCompatImageView imgBack, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTab = addTab;
    this.addTabLl = addTabLl;
    this.imgAddTab = imgAddTab;
    this.imgBack = imgBack;
    this.rvList = rvList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal with R.layout.fragment_tab.
   */
  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  /**
   * Wraps an inflated view using the default component.
   */
  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_tab tree.
   */
  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
