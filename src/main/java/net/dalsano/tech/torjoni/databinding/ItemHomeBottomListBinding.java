/*
 * Abstract base for the item_home_bottom_list layout binding, holding the cell's icon and label
 * views and the current MoreItemModel. Its static factories inflate R.layout.item_home_bottom_list
 * or bind an already inflated view. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated forms, which end in inflateInternal or the framework's bind.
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
import net.dalsano.tech.torjoni.ui.activitys.main.data.MoreItemModel;

/**
 * Views of one item_home_bottom_list cell of the More sheet (icon and label) and its bindable
 * moreItemModel.
 */
public abstract class ItemHomeBottomListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Written by the subclass's setMoreItemModel, which also requests the rebind; the getter only
   * returns it.
   */
  @Bindable
  protected MoreItemModel mMoreItemModel;

  /**
   * The icon and label come in already mapped by the subclass and stay fixed for the binding's
   * life.
   */
  protected ItemHomeBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOption, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOption = imgOption;
    this.tvItemTitle = tvItemTitle;
  }

  public abstract void setMoreItemModel(@Nullable MoreItemModel moreItemModel);

  @Nullable
  public MoreItemModel getMoreItemModel() {
    return mMoreItemModel;
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the cell is returned
    // unattached.
    return ViewDataBinding.<ItemHomeBottomListBinding>inflateInternal(inflater, R.layout.item_home_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBottomListBinding>inflateInternal(inflater, R.layout.item_home_bottom_list, null, false, component);
  }

  public static ItemHomeBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_home_bottom_list layout.
    return (ItemHomeBottomListBinding)bind(component, view, R.layout.item_home_bottom_list);
  }
}
