/*
 * Base binding for the search engine dialog layout: a close image, a radio group, three radio
 * buttons and cancel and submit buttons, each a final field that the subclass constructor sets
 * once. The constructor takes them in alphabetical order, so the subclass passes its slots in a
 * matching shuffled order. Each inflate overload reaches inflateInternal with the
 * search_engine_dialog_fragment layout id, filling in DataBindingUtil's default component when
 * none is given. bind wraps a view already inflated from that layout.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of search_engine_dialog_fragment. The radio buttons' ids are the
 * values radioGroup reports as checked.
 */
public abstract class SearchEngineDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bingRB;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton googleRB;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton yahooRB;

  protected SearchEngineDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bingRB, Button btnCancel, Button btnSubmit, RadioButton googleRB,
      AppCompatImageView imgClose, RadioGroup radioGroup, RadioButton yahooRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingRB = bingRB;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.googleRB = googleRB;
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.yahooRB = yahooRB;
  }

  public static SearchEngineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEngineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchEngineDialogFragmentBinding>inflateInternal(inflater, R.layout.search_engine_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  public static SearchEngineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEngineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<SearchEngineDialogFragmentBinding>inflateInternal(inflater, R.layout.search_engine_dialog_fragment, null, false, bindingComponent);
  }

  public static SearchEngineDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEngineDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a search_engine_dialog_fragment layout.
    return (SearchEngineDialogFragmentBinding)bind(bindingComponent, view, R.layout.search_engine_dialog_fragment);
  }
}
