/*
 * Binds one grid cell to an ItemGridViewModel and forwards clicks to it. mapBindings finds the
 * root, icon and title through their binding tags, since no ids are mapped. Setting a model marks
 * bit 0x4, and a set() on the model's title or imageUrl ObservableField marks 0x1 or 0x2 through
 * onFieldChange. executeBindings takes and clears the flags, re-reads only the affected fields,
 * re-registers observers on them and pushes the values to the views. Clicks on the root reach
 * mCallback2, which calls _internalCallbackOnClick.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.generated.callback.OnClickListener;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemGridViewModel;

/**
 * Dirty bits: 0x1 title, 0x2 image URL, 0x4 view model replaced, 0x8 full invalidate. A click
 * on the cell calls viewModel.onClickItem().
 */
public class GridItemViewBindingImpl extends GridItemViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookups are needed; mapBindings fills all three slots from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Created once with source id 1; it is attached to the root during a full pass and routes clicks
   * to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public GridItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, the icon in 1 and the title in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GridItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields. Slot 0 is viewModel.title and slot 1 is
    // viewModel.imageUrl, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mapBindings found these views through their tags; the tags are cleared once the references
    // are held.
    this.imgIcon.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the listener exists by the time the first pass sees bit 0x8
    // and attaches it.
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone forces a full pass, because every mask in executeBindings (0xf, 0xd, 0xe and
        // 0x8) includes it.
        mDirtyFlags = 0x8L;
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
    // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((ItemGridViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ItemGridViewModel ViewModel) {
    // The field is written before the flag is set, so the pass triggered by bit 0x4 reads the new
    // model. Old field observers are not removed here; executeBindings re-registers slots 0 and 1
    // against the new model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies callbacks registered on this binding for the viewModel property.
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the title field and 1 for the
    // image URL. Any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // A change counts only when fieldId is BR._all; that sets bit 0x1, and returning true tells
    // the base class to schedule a rebind.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    // Same rule as for the title, but it sets bit 0x2, so only the image is reloaded.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemGridViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    java.lang.String viewModelImageUrlGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers a title change (0x1), a replaced model (0x4) and a full pass (0x8). Example:
        // setViewModel leaves 0x4, and 0x4 & 0xd is 0x4, so the title is re-read. A title change
        // leaves 0x1, and 0x1 & 0xe is 0, so the image is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even when the field is null, so a replaced model's old title stops being
                // observed in slot 0 and the new one starts.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // 0xe covers an image URL change (0x2), a replaced model (0x4) and a full pass (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // As with the title, slot 1 moves to the current model's imageUrl field, or to
                // none when that field is null.
                updateRegistration(1, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
    }
    // The listener never changes, so it is attached only on a full pass, such as the one the
    // constructor requests.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // viewModelTitleGet stays null when there is no model or no title field, and that null is
        // what gets set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The image helper receives null when there is no model or its imageUrl field is null.
        com.live.tech.comics.utils.BindingUtilsKt.loadImage(this.imgIcon, viewModelImageUrlGet);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemGridViewModel viewModel = mViewModel;

    // A click with no view model set does nothing.
    if (viewModel != null) {
      // sourceId is not checked, because mCallback2, created with id 1, is the only callback wired
      // to this binding.
      viewModel.onClickItem();
    }
  }
}
