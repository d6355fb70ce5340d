/*
 * Turns a tap anywhere on the add cell into a call on the cell's ItemAddViewModel. The constructor
 * builds one click listener that forwards to _internalCallbackOnClick. executeBindings attaches
 * that listener to the root layout only on a full invalidate. Because the handler reads the
 * current view model at click time, replacing the model needs no new listener. Dirty bits are read
 * and written under the lock on this binding.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.generated.callback.OnClickListener;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemAddViewModel;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 full invalidate. A click on the cell calls
 * viewModel.onClickItem().
 */
public class ItemAddBindingImpl extends ItemAddBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Created once in the constructor with source id 1; it routes clicks back to this binding as its
   * Listener.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  private long mDirtyFlags = -1L;

  public ItemAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for one slot only: the root layout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first bind pass has a listener to attach.
    mCallback3 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After this only 0x2 is left, which is the bit that makes executeBindings attach the
        // listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((ItemAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ItemAddViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model change; no view shows model data, so this bit alone changes nothing on
      // screen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so there is no case and every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemAddViewModel viewModel = mViewModel;
    // Only a full invalidate sets the listener; a view model change (0x1) alone leaves the
    // existing one in place.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView0.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemAddViewModel viewModel = mViewModel;

    // A click with no view model set does nothing.
    if (viewModel != null) {
      // Uses whichever model is set at click time, so a cell rebound to a new model forwards taps
      // to that model.
      viewModel.onClickItem();
    }
  }
}
