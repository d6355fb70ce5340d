/*
 * Declares a binding for the activity_main layout, holding the bottom navigation bar, the fragment
 * container, a home-button layout, a back view and an included bottom-sheet layout. It also
 * carries one bindable boolean, dummy. Reads go through getDummy, while setDummy is left to the
 * concrete subclass so that it can flag the change. The static factories mirror the other bindings
 * and pass R.layout.activity_main to inflateInternal or bind.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.dalsano.tech.torjoni.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so the sheet's views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final MoreBottomSheetBinding bottomSheetView;

  @NonNull
  public final BottomNavigationView bottomnavigationbar;

  @NonNull
  public final ConstraintLayout homeBtnLayout;

  /**
   * Holds the navigation fragments that the main screen switches between.
   */
  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final View viewBack;

  @Bindable
  protected boolean mDummy;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoreBottomSheetBinding bottomSheetView, BottomNavigationView bottomnavigationbar,
      ConstraintLayout homeBtnLayout, FragmentContainerView navFragment, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetView = bottomSheetView;
    this.bottomnavigationbar = bottomnavigationbar;
    this.homeBtnLayout = homeBtnLayout;
    this.navFragment = navFragment;
    this.viewBack = viewBack;
  }

  /**
   * Abstract, so the concrete binding decides how it stores the value and requests a rebind.
   */
  public abstract void setDummy(boolean dummy);

  /**
   * Returns the stored field directly, which is false until setDummy is called.
   */
  public boolean getDummy() {
    return mDummy;
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_main under the given root with the supplied binding component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of activity_main, since bind matches on that layout id.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
