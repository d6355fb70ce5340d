/*
 * Binds one general-settings row from a GeneralSettingsItemModel: its title and description go
 * into the two text views and its list becomes the spinner's entries. setSettings, or setVariable
 * with the settings id, stores the model, raises bit 0x1 and asks for a rebind. The framework
 * later calls executeBindings, which takes and clears the bits under the lock and pushes the
 * model's current values into the views. The constructor maps four views from the inflated layout,
 * clears their tags, then invalidates everything so the first pass binds all of them.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.ui.activitys.main.data.GeneralSettingsItemModel;

/**
 * Two dirty bits: 0x1 settings replaced and 0x2 full invalidate.
 */
public class ItemGeneralSettingsBindingImpl extends ItemGeneralSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts at -1 so every bit reads as set until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemGeneralSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 4 slots: 0 root layout, 1 and 2 the
    // text views, 3 the spinner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGeneralSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        );
    // Each bound view's tag held its layout marker for mapBindings; once the view is taken, the
    // tag is reset to null.
    this.appCompatSpinner.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because bit 0x2 alone already falls inside the 0x3 mask that
        // refreshes every view.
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
      setSettings((GeneralSettingsItemModel) variable);
    }
    else {
      // Any other id is refused and reported as false, and mSettings keeps its old value.
      variableSet = false;
    }
      return variableSet;
  }

  public void setSettings(@Nullable GeneralSettingsItemModel Settings) {
    // The field is stored before the dirty bit is raised, so the pass scheduled below reads the
    // new model.
    this.mSettings = Settings;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.settings);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable slots were passed to super and the model is read through plain getters, so
    // no field change can trigger a rebind; only a new setSettings call or invalidateAll can.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter racing with this pass sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String settingsTitle = null;
    java.lang.String settingsDescription = null;
    java.util.List<java.lang.String> settingsList = null;
    net.dalsano.tech.torjoni.ui.activitys.main.data.GeneralSettingsItemModel settings = mSettings;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three locals null, so both text views get null text and
                // the spinner gets null entries.
                if (settings != null) {
                    // read settings.title
                    settingsTitle = settings.getTitle();
                    // read settings.description
                    settingsDescription = settings.getDescription();
                    // read settings.list
                    settingsList = settings.getList();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsDescription);
        // A new list gives the spinner a new adapter, which selects its first entry.
        androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.appCompatSpinner, settingsList);
    }
  }
}
