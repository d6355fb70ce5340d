/*
 * Base class of the delete_dialog binding. It holds the five views that have ids and offers static
 * inflate and bind entry points. Each of these goes through DataBindingUtil or ViewDataBinding, so
 * the layout's implementation class is created and returned.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

/**
 * Typed access to the views of delete_dialog.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks;
   * DeleteDialogBindingImpl passes 0.
   */
  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, AppCompatImageView imgClose, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates delete_dialog under root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater, R.layout.delete_dialog, root, attachToRoot, bindingComponent);
  }

  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated unattached, and its root's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater, R.layout.delete_dialog, null, false, bindingComponent);
  }

  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from delete_dialog; the layout id tells DataBindingUtil which
    // binding class to create.
    return (DeleteDialogBinding)bind(bindingComponent, view, R.layout.delete_dialog);
  }
}
