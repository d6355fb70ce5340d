/*
 * Holds two views of the about dialog's layout as final fields and offers static ways to get a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_about_full_screen_dialog, and each bind overload casts whatever binding the
 * library returns for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twin. The class is abstract, so only a
 * subclass constructor can fill the fields, and it must pass views it has already found and cast.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of layout_about_full_screen_dialog.
 */
public abstract class LayoutAboutFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The parameter order
   * here decides which view lands in which field, so callers must pass the views in this exact
   * order.
   */
  protected LayoutAboutFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgBack, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvList = rvList;
  }

  /**
   * root may be null, and then no parent supplies layout params. The view is added to root only
   * when attachToRoot is true.
   */
  public static LayoutAboutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAboutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutAboutFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_about_full_screen_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Behaves like passing a null parent and false: the returned binding's root stays detached, and
   * the caller must add it to a hierarchy.
   */
  public static LayoutAboutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAboutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutAboutFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_about_full_screen_dialog, null, false, bindingComponent);
  }

  /**
   * view is expected to carry this layout; the cast in the two-argument form assumes the binding
   * found or created for it is of this type.
   */
  public static LayoutAboutFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAboutFullScreenDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutAboutFullScreenDialogBinding)bind(bindingComponent, view, R.layout.layout_about_full_screen_dialog);
  }
}
