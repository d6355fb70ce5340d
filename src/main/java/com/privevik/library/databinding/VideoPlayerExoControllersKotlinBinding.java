/*
 * Concrete Android data binding for the video_player_exo_controllers_kotlin layout: it holds one
 * typed reference per view with an id, plus a bindable PlayerControllerViewModel variable. The
 * static inflate methods inflate the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. A subclass builds the
 * instance, hands every view to the protected constructor and implements the setter for the view
 * model.
 */
package com.privevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privevik.library.R;
import com.privevik.library.viewModel.PlayerControllerViewModel;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Every view field is final and is set once in the constructor, so the references never change for
 * the life of the binding.
 */
public abstract class VideoPlayerExoControllersKotlinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAudio;

  @NonNull
  public final ConstraintLayout containerControllers;

  @NonNull
  public final FrameLayout containerFullscreen;

  @NonNull
  public final FrameLayout containerPlay;

  @NonNull
  public final FrameLayout containerSetting;

  @NonNull
  public final AppCompatButton exoBackward;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoEnterFullscreen;

  @NonNull
  public final AppCompatImageButton exoExitFullscreen;

  @NonNull
  public final AppCompatButton exoForward;

  @NonNull
  public final AppCompatImageButton exoMute;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * The seek bar is ExoPlayer's DefaultTimeBar, not an AppCompat widget.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton exoSetting;

  @NonNull
  public final AppCompatImageButton exoUnmute;

  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final AppCompatImageButton videoPlayerZoom;

  /**
   * Stays null until a subclass setter stores a model; getPlayerControllerViewModel returns
   * exactly this reference.
   */
  @Bindable
  protected PlayerControllerViewModel mPlayerControllerViewModel;

  /**
   * The views arrive already located and cast by the subclass, and this constructor only stores
   * them; _localFieldCount is the number of observable fields the binding tracks.
   */
  protected VideoPlayerExoControllersKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerAudio, ConstraintLayout containerControllers,
      FrameLayout containerFullscreen, FrameLayout containerPlay, FrameLayout containerSetting,
      AppCompatButton exoBackward, AppCompatTextView exoDuration,
      AppCompatImageButton exoEnterFullscreen, AppCompatImageButton exoExitFullscreen,
      AppCompatButton exoForward, AppCompatImageButton exoMute, AppCompatImageButton exoPause,
      AppCompatImageButton exoPlay, AppCompatTextView exoPosition, DefaultTimeBar exoProgress,
      AppCompatImageButton exoSetting, AppCompatImageButton exoUnmute,
      ConstraintLayout screen, AppCompatImageButton videoPlayerZoom) {
    // The Java language requires the super call to come first, so the final view fields are
    // assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAudio = containerAudio;
    this.containerControllers = containerControllers;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.containerSetting = containerSetting;
    this.exoBackward = exoBackward;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoForward = exoForward;
    this.exoMute = exoMute;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSetting = exoSetting;
    this.exoUnmute = exoUnmute;
    this.screen = screen;
    this.videoPlayerZoom = videoPlayerZoom;
  }

  /**
   * The subclass decides what else happens when the model is set; this class only reads the stored
   * field.
   */
  public abstract void setPlayerControllerViewModel(
      @Nullable PlayerControllerViewModel playerControllerViewModel);

  @Nullable
  public PlayerControllerViewModel getPlayerControllerViewModel() {
    return mPlayerControllerViewModel;
  }

  /**
   * With a non-null root and attachToRoot set to true, the inflated tree is added to root;
   * otherwise root only supplies layout parameters, or nothing if it is null.
   */
  @NonNull
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type, so no cast is needed here.
    return ViewDataBinding.<VideoPlayerExoControllersKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It inflates with no parent and no attach, so the root view gets no layout parameters from a
    // container until someone adds it to one.
    return ViewDataBinding.<VideoPlayerExoControllersKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_kotlin, null, false, component);
  }

  /**
   * The view passed in must be the root of a video_player_exo_controllers_kotlin tree, because the
   * layout id is given explicitly below.
   */
  public static VideoPlayerExoControllersKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlayerExoControllersKotlinBinding)bind(component, view, R.layout.video_player_exo_controllers_kotlin);
  }
}
