/*
 * Abstract base for the item_home layout binding, holding the section's list and title views and
 * the current HomeItemViewModel. Its static factories inflate R.layout.item_home or wrap an
 * already inflated view. The overloads without a component pass DataBindingUtil's default one to
 * the deprecated forms, which do the work.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.HomeItemViewModel;

/**
 * Views of one item_home section: its title and the list that ItemTypeAdapter fills, with the
 * bindable section view model.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainSurvey;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel, which also moves the listeners on the model's
   * observable fields.
   */
  @Bindable
  protected HomeItemViewModel mViewModel;

  /**
   * The subclass passes the number of observable fields it watches and the two views it mapped
   * from the layout.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainSurvey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainSurvey = rvContainSurvey;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HomeItemViewModel viewModel);

  @Nullable
  public HomeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_home layout for this cast to hold.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
