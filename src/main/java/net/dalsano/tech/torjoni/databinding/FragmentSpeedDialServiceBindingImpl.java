/*
 * Concrete binding for fragment_speed_dial_service. The public constructor maps the tree into six
 * slots, and the private constructor casts them into the base-class fields. The layout has no
 * bound expressions, so executeBindings only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings set and read that same flag under the binding's lock.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

public class FragmentSpeedDialServiceBindingImpl extends FragmentSpeedDialServiceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the views' order in the layout; slot 0 is the root, so five ids need six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_bangla_name, 1);
    sViewsWithIds.put(R.id.et_english_name, 2);
    sViewsWithIds.put(R.id.et_web_url, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSpeedDialServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSpeedDialServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass expects buttons first, so slots 4 and 5 lead, followed by the three EditTexts
    // in slots 1 to 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        );
    // Slot 0 is the root and must be a LinearLayout for this cast to succeed.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets bind(root) find this instance again instead of building a second binding.
    setRootTag(root);
    // Leaves one pending pass, so hasPendingBindings returns true until executeBindings runs.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on variables; clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
