/*
 * Binds one cell of item_home_bottom_list from a MoreItemModel: the root layout's enabled state,
 * the icon drawable and the label text. setMoreItemModel or setVariable stores the model, raises
 * bit 0x1 and asks for a rebind. executeBindings copies all three values across whenever either
 * bit is set.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.ui.activitys.main.data.MoreItemModel;

/**
 * Two dirty bits: 0x1 moreItemModel replaced and 0x2 full invalidate. The model is read through
 * plain getters, so no observable slots are used.
 */
public class ItemHomeBottomListBindingImpl extends ItemHomeBottomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root layout, 1 icon, 2 label; all three are bound, so none is looked up by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeBottomListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Each bound view's marker tag is reset once it has been mapped.
    this.imgOption.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone falls inside the 0x3 mask, so assignment is enough to refresh the whole
        // cell.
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
    // 3 is the generated id of the "moreItemModel" variable
    if (net.dalsano.tech.torjoni.BR.moreItemModel == variableId) {
      setMoreItemModel((MoreItemModel) variable);
    }
    else {
      // Other ids return false and leave mMoreItemModel unchanged.
      variableSet = false;
    }
      return variableSet;
  }

  public void setMoreItemModel(@Nullable MoreItemModel MoreItemModel) {
    // Stored before the bit is raised so the pending pass sees the new model.
    this.mMoreItemModel = MoreItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.moreItemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots were registered, so there is never a field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits are taken and cleared together under the lock; a set that arrives during the pass
      // raises a bit again and gets another pass.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable moreItemModelImage = null;
    java.lang.String moreItemModelText = null;
    boolean moreItemModelIsEnable = false;
    net.dalsano.tech.torjoni.ui.activitys.main.data.MoreItemModel moreItemModel = mMoreItemModel;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the cell is disabled, its drawable is null and its text is
                // null.
                if (moreItemModel != null) {
                    // read moreItemModel.image
                    moreItemModelImage = moreItemModel.getImage();
                    // read moreItemModel.text
                    moreItemModelText = moreItemModel.getText();
                    // read moreItemModel.isEnable
                    moreItemModelIsEnable = moreItemModel.isEnable();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A disabled cell shows but takes no click.
        this.mboundView0.setEnabled(moreItemModelIsEnable);
        // A null drawable leaves the icon empty.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgOption, moreItemModelImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, moreItemModelText);
    }
  }
}
