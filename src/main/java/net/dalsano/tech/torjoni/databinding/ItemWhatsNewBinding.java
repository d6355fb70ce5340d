/*
 * Abstract binding for the item_whats_new layout. It exposes a LinearLayoutCompat, the news image,
 * a share icon and the time and title texts as final fields, and holds the ItemWhatsNewViewModel
 * variable with an abstract setter. Each static inflate and bind overload resolves to
 * inflateInternal or bind with R.layout.item_whats_new, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemWhatsNewViewModel;

public abstract class ItemWhatsNewBinding extends ViewDataBinding {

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

  @Bindable
  protected ItemWhatsNewViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The subclass supplies each view
   * already cast from its mapped array.
   */
  protected ItemWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNews, AppCompatImageView newsImg, AppCompatImageView shareIV,
      TextView tvNewsTime, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNews = llNews;
    this.newsImg = newsImg;
    this.shareIV = shareIV;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setViewModel(@Nullable ItemWhatsNewViewModel viewModel);

  @Nullable
  public ItemWhatsNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ItemWhatsNewBinding>inflateInternal(inflater, R.layout.item_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params apply.
    return ViewDataBinding.<ItemWhatsNewBinding>inflateInternal(inflater, R.layout.item_whats_new, null, false, component);
  }

  public static ItemWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_whats_new. Any other layout fails the
    // cast.
    return (ItemWhatsNewBinding)bind(component, view, R.layout.item_whats_new);
  }
}
