/*
 * Binds the main activity's layout, whose only bound content is the included more_bottom_sheet
 * binding. Invalidating, checking for pending work, setting the lifecycle owner and executing
 * bindings are each passed on to that included binding, so the two rebind as one. The dummy
 * variable is stored and marks itself dirty, and a whole change of the included binding is
 * observed through field slot 0.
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
 * Dirty bits: 0x1 the included more_bottom_sheet binding, 0x2 dummy, 0x4 full invalidate. The
 * include sits in slot 1 under the root (slot 0); the id-only views take slots 2 to 5.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root, the include and the four id-only views; setIncludes puts the include
    // found under slot 0 into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"more_bottom_sheet"},
        new int[] {1},
        new int[] {R.layout.more_bottom_sheet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_fragment, 2);
    sViewsWithIds.put(R.id.bottomnavigationbar, 3);
    sViewsWithIds.put(R.id.home_btn_layout, 4);
    sViewsWithIds.put(R.id.view_back, 5);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated views once and fills the slots described by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot: the included binding, so its rebinds reach this one.
    super(bindingComponent, root, 1
        , (net.dalsano.tech.torjoni.databinding.MoreBottomSheetBinding) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // Registering the included binding as contained lets its rebinds be driven from this one.
    setContainedBinding(this.bottomSheetView);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are replaced, not added to, so any earlier dirty bits become a single full
        // invalidate.
        mDirtyFlags = 0x4L;
    }
    bottomSheetView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding counts as pending here too.
    if (bottomSheetView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the generated id of the "dummy" variable
    if (net.dalsano.tech.torjoni.BR.dummy == variableId) {
      setDummy((java.lang.Boolean) variable);
    }
    else {
      // Any id other than dummy reports false and nothing is stored.
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No expression reads dummy, so it is only stored and announced.
   */
  public void setDummy(boolean Dummy) {
    this.mDummy = Dummy;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.dummy);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData bindings follow the same
    // lifecycle.
    bottomSheetView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the included binding; no other field is observed.
        return onChangeBottomSheetView((net.dalsano.tech.torjoni.databinding.MoreBottomSheetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomSheetView(net.dalsano.tech.torjoni.databinding.MoreBottomSheetBinding BottomSheetView, int fieldId) {
    // Only a whole-binding change sets the dirty bit; changes to single properties return false.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    // executeBindingsOn runs the included binding's pending bindings in this same pass; this
    // layout has no expressions of its own to evaluate.
    executeBindingsOn(bottomSheetView);
  }
}
