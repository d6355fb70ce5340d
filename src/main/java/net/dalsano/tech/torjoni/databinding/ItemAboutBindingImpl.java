/*
 * Copies four values of an AboutItemModel (image, title, description and right icon) into the
 * row's two images and two texts. setSettings or invalidateAll sets a dirty bit and requests a
 * rebind. The library later runs executeBindings, which takes and clears the bits and pushes the
 * values into the views. The model is read as a plain object, so edits inside it show only after
 * setSettings or invalidateAll runs again. Every bit change happens under the lock on this
 * binding.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel;

/**
 * Two dirty bits: 0x1 settings replaced and 0x2 full invalidate.
 */
public class ItemAboutBindingImpl extends ItemAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns five slots: the root at 0 and the four bound
    // views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings found the view by its tag, so the tag is cleared once the view is held in a
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Tags the root with this binding so the binding can later be found again from the view.
    setRootTag(root);
    // Runs only after every view field is set, because the first bind pass writes to all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. This is harmless because 0x2 falls inside the 0x3 mask that
        // executeBindings tests, so it covers any bit it replaces.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included layouts or observed fields, so pending work is only the dirty
        // bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the generated id of the "settings" variable
    if (net.dalsano.tech.torjoni.BR.settings == variableId) {
      setSettings((AboutItemModel) variable);
    }
    else {
      // False tells the caller that this layout has no variable with that id, so nothing was set.
      variableSet = false;
    }
      return variableSet;
  }

  public void setSettings(@Nullable AboutItemModel Settings) {
    this.mSettings = Settings;
    synchronized(this) {
      // Set before requestRebind so the scheduled pass sees it; several calls before one pass just
      // set the same bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.settings);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered here, so no field change can dirty the row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits are taken and cleared under the lock, so a setter that runs during the view updates
      // sets a fresh bit and gets another pass.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable settingsImage = null;
    java.lang.String settingsTitle = null;
    java.lang.String settingsDescription = null;
    android.graphics.drawable.Drawable settingsRightIcon = null;
    net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel settings = mSettings;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four locals stay null, so both images are cleared and both
                // texts emptied rather than left showing the previous values.
                if (settings != null) {
                    // read settings.image
                    settingsImage = settings.getImage();
                    // read settings.title
                    settingsTitle = settings.getTitle();
                    // read settings.description
                    settingsDescription = settings.getDescription();
                    // read settings.rightIcon
                    settingsRightIcon = settings.getRightIcon();
                }
    }
    // Both bits need the same update, so either one rewrites all four views; for example 0x1 & 0x3
    // is 0x1, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingsImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsDescription);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, settingsRightIcon);
    }
  }
}
