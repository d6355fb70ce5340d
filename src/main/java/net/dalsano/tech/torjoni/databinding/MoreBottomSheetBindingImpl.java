/*
 * Concrete binding for the bottom sheet's list layout. The constructor maps the inflated views
 * into slots, hands the root and the RecyclerView to the base class, then marks the binding dirty.
 * No expression is bound, so the flag is only bookkeeping: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether a clear is still due.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

/**
 * No binding expressions: the list is filled by MoreBottomSheetAdapter. 0x1 is the
 * full-invalidate bit.
 */
public class MoreBottomSheetBindingImpl extends MoreBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0, so rvBottomList lands in slot 1 and mapBindings needs an array of 2.
    sViewsWithIds.put(R.id.rvBottomList, 1);
  }

  private long mDirtyFlags = -1L;

  public MoreBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MoreBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the root's plain tag. setRootTag then stores this binding on the root, so binding the
    // same view again finds it.
    this.rootMoreList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the same lock invalidateAll uses, so an invalidation that
    // races this pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
