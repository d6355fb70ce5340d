/*
 * Holds two views of more_bottom_sheet as final fields, a ConstraintLayout and a RecyclerView, and
 * provides static entry points to get a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.more_bottom_sheet. The bind overloads cast the
 * library's binding for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one. The fields are set
 * only in the protected constructor, which subclasses call with views already found and cast.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dalsano.tech.torjoni.R;

/**
 * Views of more_bottom_sheet. rootMoreList is the root, the view BottomSheetBehavior drives.
 */
public abstract class MoreBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootMoreList;

  @NonNull
  public final RecyclerView rvBottomList;

  /**
   * _localFieldCount is the count of observable fields the subclass tracks. The two views arrive
   * in field-name order and are stored unchanged.
   */
  protected MoreBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootMoreList, RecyclerView rvBottomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootMoreList = rootMoreList;
    this.rvBottomList = rvBottomList;
  }

  /**
   * A null root is allowed. The inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreBottomSheetBinding>inflateInternal(inflater, R.layout.more_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreBottomSheetBinding>inflateInternal(inflater, R.layout.more_bottom_sheet, null, false, component);
  }

  /**
   * Fetches or builds the binding for view with the default component.
   */
  public static MoreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from more_bottom_sheet.
   */
  @Deprecated
  public static MoreBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreBottomSheetBinding)bind(component, view, R.layout.more_bottom_sheet);
  }
}
