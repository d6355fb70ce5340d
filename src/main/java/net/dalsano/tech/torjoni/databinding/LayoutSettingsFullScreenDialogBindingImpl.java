/*
 * Locates the fourteen views of the settings dialog and passes them to the parent, then tracks
 * only whether a rebind is pending. The public constructor has mapBindings fill a fifteen-slot
 * array, with the root in slot 0 and each view with an id in the slot listed in sViewsWithIds. The
 * private constructor then reads those slots in the parent's alphabetical parameter order, which
 * differs from slot order. After that, the root is registered and marked dirty. executeBindings
 * clears the dirty flag and writes to no view.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

public class LayoutSettingsFullScreenDialogBindingImpl extends LayoutSettingsFullScreenDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is bound by an expression, so each view with an id takes a slot after the root.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this listing; the private constructor's indexes must be read back
    // through this table, because its arguments are in field-name order.
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.rvList, 2);
    sViewsWithIds.put(R.id.btnDarkMode, 3);
    // This is the only id here whose name differs from its field, dataSaveSwitchCompat11. Slot 4
    // links the two.
    sViewsWithIds.put(R.id.data_save_switch_compat_11, 4);
    sViewsWithIds.put(R.id.btnDefaultBrowser, 5);
    sViewsWithIds.put(R.id.btnSearchEngine, 6);
    sViewsWithIds.put(R.id.btnLanguageSwitch, 7);
    sViewsWithIds.put(R.id.btnClearHistory, 8);
    sViewsWithIds.put(R.id.btnClearData, 9);
    sViewsWithIds.put(R.id.btnClearHistoryCheckBox, 10);
    sViewsWithIds.put(R.id.btnClearCookieCheckBox, 11);
    sViewsWithIds.put(R.id.btnDoNotAskCheckBox, 12);
    sViewsWithIds.put(R.id.btnAdBlockerCheckBox, 13);
    sViewsWithIds.put(R.id.rvAboutList, 14);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  public LayoutSettingsFullScreenDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root plus fourteen views with ids. A count of 14 would leave no place for slot 14,
    // which holds rvAboutList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutSettingsFullScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: btnAdBlockerCheckBox is the first argument and reads slot 13,
    // btnClearCookieCheckBox reads slot 11, and imgBack reads slot 1. The two RecyclerViews come
    // last: rvAboutList from slot 14, then rvList from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The settings layout's root must be a NestedScrollView, or this cast throws.
    this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit in use. The all-ones initial value and this value both count as
        // pending.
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
    // There are no variables here: any id returns true, and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all the rebind does, because none of the fourteen views takes a bound
    // value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
