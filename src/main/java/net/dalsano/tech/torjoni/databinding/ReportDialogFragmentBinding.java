/*
 * Base binding for the report dialog layout: two buttons, a close image and three text input
 * layouts, each a final field that the subclass constructor sets once. The constructor takes them
 * in alphabetical order, not layout order, so the subclass must pass each slot to the matching
 * parameter. Each inflate overload reaches inflateInternal with the report_dialog_fragment layout
 * id, filling in DataBindingUtil's default component when none is given. bind wraps a view already
 * inflated from that layout.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of report_dialog_fragment. The three inputs are TextInputLayouts, so
 * their text is read through editText.
 */
public abstract class ReportDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputLayout etIssue;

  @NonNull
  public final TextInputLayout etMobile;

  @NonNull
  public final TextInputLayout etName;

  @NonNull
  public final AppCompatImageView imgClose;

  protected ReportDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextInputLayout etIssue, TextInputLayout etMobile,
      TextInputLayout etName, AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etIssue = etIssue;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imgClose = imgClose;
  }

  public static ReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReportDialogFragmentBinding>inflateInternal(inflater, R.layout.report_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  public static ReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ReportDialogFragmentBinding>inflateInternal(inflater, R.layout.report_dialog_fragment, null, false, bindingComponent);
  }

  public static ReportDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a report_dialog_fragment layout.
    return (ReportDialogFragmentBinding)bind(bindingComponent, view, R.layout.report_dialog_fragment);
  }
}
