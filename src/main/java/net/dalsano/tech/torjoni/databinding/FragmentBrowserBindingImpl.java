/*
 * Builds the concrete fragment_browser binding in two stages. The public constructor has
 * mapBindings walk the view tree once, filling an array indexed by the slot numbers in
 * sViewsWithIds. The private constructor then casts each slot to its field type. The layout binds
 * no variables, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Nine ids plus the root give ten slots, the root in slot 0.
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.toolbar_browser_2, 2);
    sViewsWithIds.put(R.id.img_ssl, 3);
    sViewsWithIds.put(R.id.et_url_address, 4);
    sViewsWithIds.put(R.id.btn_bookmark, 5);
    sViewsWithIds.put(R.id.btn_copy, 6);
    sViewsWithIds.put(R.id.btn_reload, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.webviews, 9);
  }
  /**
   * The root FrameLayout, read from slot 0 and held for the binding's lifetime.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter order (alphabetical by field), not the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        );
    // Slot 0 is the layout root; if the root in the layout were not a FrameLayout, this cast would
    // throw ClassCastException.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root lets a later bind(root) return this same instance instead
    // of mapping the tree again.
    setRootTag(root);
    // Sets the pending flag and requests a first pass, so hasPendingBindings returns true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The binding itself is the lock, shared with hasPendingBindings and executeBindings, so
    // threads reading and writing mDirtyFlags see each other's updates.
    synchronized(this) {
        // The layout has no variables, so one dirty bit covers it.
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
    // No variables exist, so the value is ignored and every id gets the same true result.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push to the views; clearing the flag is the only effect, and it turns
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
