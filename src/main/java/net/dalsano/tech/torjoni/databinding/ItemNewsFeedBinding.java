/*
 * Holds typed references to the six views of the item_news_feed layout and to the news item view
 * model bound to them. It also offers static factories that inflate that layout or attach to a
 * view that is already inflated. Each factory ends in the library's inflateInternal or bind with
 * R.layout.item_news_feed, which builds the concrete subclass. The view model reaches the views
 * only through setViewModel, which that subclass implements.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemNewsFeedViewModel;

public abstract class ItemNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdImg;

  @NonNull
  public final LinearLayoutCompat llNews;

  @NonNull
  public final AppCompatImageView newsImg;

  @NonNull
  public final AppCompatImageView shareIV;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Last view model passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected ItemNewsFeedViewModel mViewModel;

  protected ItemNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, LinearLayoutCompat llNews, AppCompatImageView newsImg,
      AppCompatImageView shareIV, TextView tvNewsTime, TextView tvNewsTitle) {
    // _localFieldCount is the number of observable slots the subclass may watch; the base class
    // sizes its listener table from it before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.llNews = llNews;
    this.newsImg = newsImg;
    this.shareIV = shareIV;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setViewModel(@Nullable ItemNewsFeedViewModel viewModel);

  @Nullable
  public ItemNewsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies the layout parameters, and
    // attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFeedBinding>inflateInternal(inflater, R.layout.item_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFeedBinding>inflateInternal(inflater, R.layout.item_news_feed, null, false, component);
  }

  public static ItemNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_news_feed layout; the layout id selects the concrete
    // binding class, and the result is cast back to this type.
    return (ItemNewsFeedBinding)bind(component, view, R.layout.item_news_feed);
  }
}
