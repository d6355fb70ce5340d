/*
 * Holds typed references to the image, date and title views of one item_entertainment card, plus
 * the ItemEntertainmentViewModel bound to it. The subclass fills the three views from the view
 * model's observable fields, so a value written to them directly can be replaced on the next
 * rebind. Every inflate and bind overload resolves through ViewDataBinding with the
 * item_entertainment layout id.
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
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemEntertainmentViewModel;

/**
 * Views of one item_entertainment card (image, title, date) and its bindable view model.
 */
public abstract class ItemEntertainmentBinding extends ViewDataBinding {
  /**
   * Filled by the subclass through loadImage with the view model's image URL.
   */
  @NonNull
  public final AppCompatImageView newsImg;

  /**
   * Shows the view model's content date.
   */
  @NonNull
  public final TextView tvNewsTime;

  /**
   * Shows the view model's title.
   */
  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected ItemEntertainmentViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one slot for each observable field it watches.
   */
  protected ItemEntertainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView newsImg, TextView tvNewsTime, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImg = newsImg;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setViewModel(@Nullable ItemEntertainmentViewModel viewModel);

  @Nullable
  public ItemEntertainmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntertainmentBinding>inflateInternal(inflater, R.layout.item_entertainment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the card detached.
    return ViewDataBinding.<ItemEntertainmentBinding>inflateInternal(inflater, R.layout.item_entertainment, null, false, component);
  }

  public static ItemEntertainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntertainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_entertainment layout for the cast to match.
    return (ItemEntertainmentBinding)bind(component, view, R.layout.item_entertainment);
  }
}
