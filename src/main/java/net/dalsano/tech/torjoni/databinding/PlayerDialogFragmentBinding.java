/*
 * Base binding for the player dialog layout, exposing its one player view as a final field that
 * the subclass constructor sets once. Each static inflate overload ends in inflateInternal with
 * the player_dialog_fragment layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privevik.library.AndExoPlayerView;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of player_dialog_fragment: the player view that PlayerDialog drives.
 */
public abstract class PlayerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  protected PlayerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndExoPlayerView andExoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andExoPlayerView = andExoPlayerView;
  }

  @NonNull
  public static PlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerDialogFragmentBinding>inflateInternal(inflater, R.layout.player_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the caller must give the view a container that supplies them.
    return ViewDataBinding.<PlayerDialogFragmentBinding>inflateInternal(inflater, R.layout.player_dialog_fragment, null, false, component);
  }

  public static PlayerDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from, and the cast assumes
    // the view is the root of player_dialog_fragment.
    return (PlayerDialogFragmentBinding)bind(component, view, R.layout.player_dialog_fragment);
  }
}
