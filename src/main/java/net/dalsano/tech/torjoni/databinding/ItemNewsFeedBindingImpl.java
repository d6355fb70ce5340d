/*
 * Binds a news item view model to its card: the image URL goes to the image loader for newsImg,
 * and the title and content date go to two text views. Each of the three values is an observable
 * field watched in its own listener slot. Every change or setter call sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, refreshes only the
 * views whose bits are set, and re-registers each field it reads so that later changes are still
 * heard.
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
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemNewsFeedViewModel;

public class ItemNewsFeedBindingImpl extends ItemNewsFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no binding expressions take array slots 4 to 6 in mapBindings; slots 1 to
    // 3 hold the views whose tags carry expressions, and slot 0 is the root.
    sViewsWithIds.put(R.id.cd_img, 4);
    sViewsWithIds.put(R.id.ll_news, 5);
    sViewsWithIds.put(R.id.shareIV, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 image URL, 0x2 title, 0x4 content date, 0x8 view model replaced, 0x10 full rebind.
   * The field starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the total number of view slots, root included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed fields: slot 0 is the image URL, 1 the title and 2 the content date, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the layout tags used to locate bound views keeps them from lingering on the views
    // after mapping.
    this.mboundView0.setTag(null);
    this.newsImg.setTag(null);
    this.tvNewsTime.setTag(null);
    this.tvNewsTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so this bit alone refreshes all three
        // views.
        mDirtyFlags = 0x10L;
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
    // 6 is the generated id of the "viewModel" variable
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((ItemNewsFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ItemNewsFeedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting the view model, even to the same object or to null, touches all three views,
      // because 0x8 is in each mask.
      mDirtyFlags |= 0x8L;
    }
    // Tells any parent binding that observes this one that viewModel changed.
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelContentDate((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
    // ObservableField reports a set with BR._all; returning true makes the base class schedule a
    // rebind, and any other id is ignored.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentDate(androidx.databinding.ObservableField<String> ViewModelContentDate, int fieldId) {
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so that bits set by a change arriving mid-bind survive
      // for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImageUrlGet = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelContentDateGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemNewsFeedViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContentDate = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 covers a full rebind, a new view model or an image URL change. Example: if only the
        // title changed, dirtyFlags is 0x2; 0x2 & 0x19 is 0 here and 0x2 & 0x1a is 2 below, so
        // only the title is re-read and set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ImageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Moves slot 0's listener to the current field; when the view model is null the
                // field is null, the slot is unregistered, and the image then receives a null URL.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.ImageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.Title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ContentDate
                    viewModelContentDate = viewModel.getContentDate();
                }
                updateRegistration(2, viewModelContentDate);


                if (viewModelContentDate != null) {
                    // read viewModel.ContentDate.get()
                    viewModelContentDateGet = viewModelContentDate.get();
                }
        }
    }
    // The same masks decide the writes, so a view whose value was not re-read keeps what it shows
    // instead of receiving the null local.
    if ((dirtyFlags & 0x19L) != 0) {

        com.live.tech.comics.utils.BindingUtilsKt.loadImage(this.newsImg, viewModelImageUrlGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTime, viewModelContentDateGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, viewModelTitleGet);
    }
  }
}
