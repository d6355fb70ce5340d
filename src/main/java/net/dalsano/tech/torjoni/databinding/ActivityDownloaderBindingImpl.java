/*
 * Binds the five views of the downloader layout. The id table assigns slots, mapBindings fills an
 * array of six entries from the root, and the constructor casts each slot into the superclass
 * fields. With no variables or observed fields, binding work consists only of setting and clearing
 * one dirty flag.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;

public class ActivityDownloaderBindingImpl extends ActivityDownloaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the order of these put calls, and slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tvEmpty, 3);
    sViewsWithIds.put(R.id.rv_downloads, 4);
    sViewsWithIds.put(R.id.item_container, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public ActivityDownloaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 covers the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDownloaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not used in order. The item container comes from slot 5 and the RecyclerView
    // from slot 4, to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 1 and calling requestRebind schedules a pass that executeBindings later
        // clears.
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
      // Every variable id counts as set, because none is declared and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
