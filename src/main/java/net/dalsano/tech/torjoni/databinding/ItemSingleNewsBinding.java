/*
 * Abstract binding for the item_single_news layout. It exposes the card, the image and two text
 * views as final fields and holds the ItemSingleNewsViewModel variable, while setViewModel is left
 * to a subclass. Every static inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.item_single_news, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemSingleNewsViewModel;

public abstract class ItemSingleNewsBinding extends ViewDataBinding {

  @NonNull
  public final CardView cdImg;

  @NonNull
  public final AppCompatImageView newsImg;

  @NonNull
  public final TextView tvNewsDetails;

  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected ItemSingleNewsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps. The views arrive already
   * cast by the subclass from its mapped array.
   */
  protected ItemSingleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, AppCompatImageView newsImg, TextView tvNewsDetails, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.newsImg = newsImg;
    this.tvNewsDetails = tvNewsDetails;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setViewModel(@Nullable ItemSingleNewsViewModel viewModel);

  @Nullable
  public ItemSingleNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ItemSingleNewsBinding>inflateInternal(inflater, R.layout.item_single_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout params from a container.
    return ViewDataBinding.<ItemSingleNewsBinding>inflateInternal(inflater, R.layout.item_single_news, null, false, component);
  }

  public static ItemSingleNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_single_news.
    return (ItemSingleNewsBinding)bind(component, view, R.layout.item_single_news);
  }
}
