/*
 * Binds an ItemLinkWebViewModel to one item_link row: its title and url observable strings go into
 * tvTitle and tvLink, and a click on the root LinearLayout is sent back to the view model.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover.
 * Through updateRegistration, its two listener slots follow the current view model's fields, so
 * swapping the model also moves the observation.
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
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLinkWebViewModel;

/**
 * Dirty bits: 0x1 title, 0x2 url, 0x4 view model replaced, 0x8 full invalidate. A click on the
 * row calls viewModel.onClick().
 */
public class ItemLinkBindingImpl extends ItemLinkBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // favicon has no binding expression, so it is found by id into slot 3 rather than by tag, and
    // nothing in this class writes to it.
    sViewsWithIds.put(R.id.favicon, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback7;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots, 0 for title and 1 for url, matching the cases in onFieldChange.
    // bindings[1] is the title view and bindings[2] the link view.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLink.setTag(null);
    this.tvTitle.setTag(null);
    // Marks the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    mCallback7 = new OnClickListener(this, 1);
    // The first executeBindings therefore runs with the full-invalidate bit, which is the only
    // pass that attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((ItemLinkWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ItemLinkWebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids come from the updateRegistration calls in executeBindings. Returning true tells the
    // base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a change reported under the whole-object id is recorded. Any other field id sets
    // nothing and returns false.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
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
    // Bits are taken and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and gets another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLinkWebViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
    java.lang.String viewModelUrlGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is title, view model and full invalidate (0x1|0x4|0x8). A url-only change (0x2)
        // skips this block and leaves tvTitle untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 0 at the current title field, or drops it when there is none, so
                // set() on an old model's field no longer reaches this row.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // 0xe is 0x2|0x4|0x8, the url counterpart of the title mask above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(1, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
    }
    // The listener is set once, because the callback reads mViewModel at click time.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, viewModelUrlGet);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemLinkWebViewModel viewModel = mViewModel;

    // A click with no view model set does nothing.
    if (viewModel != null) {
      // A row rebound to another view model dispatches here to the new one without re-attaching
      // the listener.
      viewModel.onClick();
    }
  }
}
