/*
 * Abstract base for the item_latest_news layout binding, holding the row's image, share icon, time
 * and title views and the current ItemLatestNewsViewModel. Its static factories inflate
 * R.layout.item_latest_news or bind an already inflated view. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated forms, which do the work.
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
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLatestNewsViewModel;

/**
 * Views of one item_latest_news row, including the share icon shareIV that the adapter wires,
 * and its bindable view model.
 */
public abstract class ItemLatestNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView newsImg;

  @NonNull
  public final AppCompatImageView shareIV;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Set by the subclass's setViewModel, which also moves the listeners on the model's observable
   * fields; the getter only returns it.
   */
  @Bindable
  protected ItemLatestNewsViewModel mViewModel;

  /**
   * The four views come in already mapped; the subclass passes the count of observable fields it
   * watches.
   */
  protected ItemLatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView newsImg, AppCompatImageView shareIV, TextView tvNewsTime,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImg = newsImg;
    this.shareIV = shareIV;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setViewModel(@Nullable ItemLatestNewsViewModel viewModel);

  @Nullable
  public ItemLatestNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return ViewDataBinding.<ItemLatestNewsBinding>inflateInternal(inflater, R.layout.item_latest_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLatestNewsBinding>inflateInternal(inflater, R.layout.item_latest_news, null, false, component);
  }

  public static ItemLatestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLatestNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_latest_news layout for this cast to hold.
    return (ItemLatestNewsBinding)bind(component, view, R.layout.item_latest_news);
  }
}
