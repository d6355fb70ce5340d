/*
 * Binds an ItemOneMoreMaxViewModel to an item_more_max row. Four observable strings (title,
 * content, image URL, content date) feed tvNewsTitle, tvNewsDetails, newsImg and tvNewsTime.
 * setViewModel and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then clears the bits, re-reads only the fields whose mask matched, re-points
 * that listener slot and writes the one view. No click handling exists, so a full invalidate does
 * nothing beyond refreshing all four views.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemOneMoreMaxViewModel;

/**
 * Dirty bits: 0x1 title, 0x2 content, 0x4 image URL, 0x8 content date, 0x10 view model replaced,
 * 0x20 full invalidate. The row is display-only.
 */
public class ItemMoreMaxBindingImpl extends ItemMoreMaxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is located by tag; none is looked up by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, then invalidateAll in the constructor narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemMoreMaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMoreMaxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots in the order title, content, image URL, content date. bindings[1] is
    // the image, [2] the title, [3] the details text and [4] the time text.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsImg.setTag(null);
    this.tvNewsDetails.setTag(null);
    this.tvNewsTime.setTag(null);
    this.tvNewsTitle.setTag(null);
    setRootTag(root);
    // Ensures the first pass refreshes all four views, since 0x20 is part of every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((ItemOneMoreMaxViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ItemOneMoreMaxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers match the slot ids passed to updateRegistration. Unknown slots return
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelContentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Records a change only when it is reported under the whole-object id. Any other id returns
    // false and leaves the flags unchanged.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentDate(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDate, int fieldId) {
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change during this pass sets new bits and triggers
      // another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemOneMoreMaxViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    java.lang.String viewModelContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    java.lang.String viewModelImageUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContentDate = null;
    java.lang.String viewModelContentDateGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is title, view model replaced and full invalidate (0x1|0x10|0x20). 0x32, 0x34 and
        // 0x38 pair content, image URL and date with the same two bits.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves slot 0 to the current title field, or unregisters it when there is no
                // model. Without this, updates on a previous model's field would still rebind this
                // row.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Slot 2 follows the image URL field, so setting a new URL re-runs only the image
                // block via bit 0x4.
                updateRegistration(2, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentDate
                    viewModelContentDate = viewModel.getContentDate();
                }
                updateRegistration(3, viewModelContentDate);

                if (viewModelContentDate != null) {
                    // read viewModel.contentDate.get()
                    viewModelContentDateGet = viewModelContentDate.get();
                }
        }
    }
    // Example: a date-only change leaves 0x8, which matches only 0x38, so the title, details and
    // image are not rewritten.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDetails, viewModelContentGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // Image loading is handed to the loadImage binding helper, which gets null when there is
        // no model or no image field.
        com.live.tech.comics.utils.BindingUtilsKt.loadImage(this.newsImg, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTime, viewModelContentDateGet);
    }
  }
}
