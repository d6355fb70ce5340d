/*
 * Holds typed references to six views of the item_short_link layout, among them a RecyclerView for
 * the nested short links, and to the short link view model bound to them. Static factories inflate
 * item_short_link or attach to a view that is already inflated. Each factory ends in the library's
 * inflateInternal or bind, which creates the concrete subclass. That subclass implements
 * setViewModel to push the model into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemShortLinkViewModel;

public abstract class ItemShortLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView newsImg;

  /**
   * Nested list; this class sets neither its adapter nor its layout manager, so whoever creates
   * the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvShortLink;

  @NonNull
  public final TextView tvShortLinkTitle;

  /**
   * Last view model given to setViewModel; it is null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected ItemShortLinkViewModel mViewModel;

  protected ItemShortLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, ConstraintLayout clTitle, AppCompatImageView imgArrow,
      AppCompatImageView newsImg, RecyclerView rvShortLink, TextView tvShortLinkTitle) {
    // The subclass passes the number of observable slots it watches, and the base class sizes its
    // listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.clTitle = clTitle;
    this.imgArrow = imgArrow;
    this.newsImg = newsImg;
    this.rvShortLink = rvShortLink;
    this.tvShortLinkTitle = tvShortLinkTitle;
  }

  public abstract void setViewModel(@Nullable ItemShortLinkViewModel viewModel);

  @Nullable
  public ItemShortLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShortLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortLinkBinding>inflateInternal(inflater, R.layout.item_short_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view gets container layout parameters only when it is later added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemShortLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortLinkBinding>inflateInternal(inflater, R.layout.item_short_link, null, false, component);
  }

  public static ItemShortLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemShortLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_short_link layout; the layout id selects the concrete
    // binding, which is cast back to this type.
    return (ItemShortLinkBinding)bind(component, view, R.layout.item_short_link);
  }
}
