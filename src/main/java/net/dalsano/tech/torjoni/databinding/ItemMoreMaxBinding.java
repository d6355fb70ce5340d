/*
 * Declares the typed handle for the item_more_max layout: an image view, three text views for
 * title, details and time, and a bindable ItemOneMoreMaxViewModel slot. The static inflate and
 * bind factories all resolve through ViewDataBinding with R.layout.item_more_max and return a
 * subclass that implements setViewModel.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemOneMoreMaxViewModel;

/**
 * Views of one item_more_max row (image, title, content, date) and its bindable view model.
 */
public abstract class ItemMoreMaxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView newsImg;

  @NonNull
  public final TextView tvNewsDetails;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected ItemOneMoreMaxViewModel mViewModel;

  /**
   * The subclass finds the four views first, and they stay fixed for the binding's lifetime.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemMoreMaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView newsImg, TextView tvNewsDetails, TextView tvNewsTime,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImg = newsImg;
    this.tvNewsDetails = tvNewsDetails;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null sends null to every text
   * and to the image loader on the next pass.
   */
  public abstract void setViewModel(@Nullable ItemOneMoreMaxViewModel viewModel);

  @Nullable
  public ItemOneMoreMaxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMoreMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMaxBinding>inflateInternal(inflater, R.layout.item_more_max, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreMaxBinding>inflateInternal(inflater, R.layout.item_more_max, null, false, component);
  }

  public static ItemMoreMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_more_max layout, because the result is cast to this
    // type.
    return (ItemMoreMaxBinding)bind(component, view, R.layout.item_more_max);
  }
}
