/*
 * Copies a settings item model into its row: two drawables go into the icon views, and a title and
 * description go into two text views. Bits in mDirtyFlags mark either a new model or a full
 * rebind, and executeBindings rewrites all four views whenever either bit is set. The model's
 * values are read once per bind and are not observed. Changes inside the same model object
 * therefore show only after setSettings or invalidateAll.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // linearLayout has an id but no expression, so it takes slot 5, after the root at 0 and the
    // four bound views at 1 to 4.
    sViewsWithIds.put(R.id.linearLayout, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means a new model and 0x2 a full rebind; the field starts with all bits set until
   * invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields: nothing in the model is watched for changes.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.favicon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchCompat.setTag(null);
    this.tvAddBlock.setTag(null);
    this.tvAddBlockCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 5 is the generated id of the "settings" variable
    if (net.dalsano.tech.torjoni.BR.settings == variableId) {
      setSettings((SettingsItemModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSettings(@Nullable SettingsItemModel Settings) {
    this.mSettings = Settings;
    synchronized(this) {
      // Any call, even with null or the same model, refreshes the whole row, since the 0x3 mask
      // covers this bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.settings);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so that a setSettings call during binding leaves its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable settingsRightIcon = null;
    android.graphics.drawable.Drawable settingsImage = null;
    java.lang.String settingsTitle = null;
    net.dalsano.tech.torjoni.ui.activitys.main.data.SettingsItemModel settings = mSettings;
    java.lang.String settingsDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four locals null, so both images are cleared and both
                // texts are set to null.
                if (settings != null) {
                    // read settings.rightIcon
                    settingsRightIcon = settings.getRightIcon();
                    // read settings.image
                    settingsImage = settings.getImage();
                    // read settings.title
                    settingsTitle = settings.getTitle();
                    // read settings.description
                    settingsDescription = settings.getDescription();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favicon, settingsImage);
        // The bound drawable is also stored as the view's tag, so code holding the view can read
        // back which drawable it shows.
        this.favicon.setTag(settingsImage);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchCompat, settingsRightIcon);
        this.switchCompat.setTag(settingsRightIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddBlock, settingsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddBlockCount, settingsDescription);
    }
  }
}
