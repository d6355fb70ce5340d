/*
 * Binds one history row: the entry's title and URL go into two text views, while the favicon and
 * option icon are only looked up by id for callers to use. setBookmark or setVariable stores the
 * entry, raises bit 0x1 and requests a rebind. executeBindings then reads the entry through its
 * getters and sets both texts. No observable slots are registered, so later edits inside the same
 * entry show only after another set or an invalidateAll.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.tech.network.models.history.HistoryModel;

import net.dalsano.tech.torjoni.R;

/**
 * Two dirty bits: 0x1 bookmark (the history entry) replaced and 0x2 full invalidate.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 hold the bound title and url; favicon and imgOption have only ids.
    sViewsWithIds.put(R.id.favicon, 3);
    sViewsWithIds.put(R.id.imgOption, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 title text, 2 URL text, 3 favicon, 4 option icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Only the three tag-bound views have their tags reset; the two image views were found by id
    // and are left as they are.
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
        // Assigned rather than ORed, since bit 0x2 alone makes executeBindings refresh both texts.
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
    // 1 is the generated id of the "bookmark" variable
    if (net.dalsano.tech.torjoni.BR.bookmark == variableId) {
      setBookmark((HistoryModel) variable);
    }
    else {
      // Ids other than bookmark are refused with false, and mBookmark is left unchanged.
      variableSet = false;
    }
      return variableSet;
  }

  public void setBookmark(@Nullable HistoryModel Bookmark) {
    // Stored before the dirty bit is raised, so the scheduled pass binds this entry and not the
    // previous one.
    this.mBookmark = Bookmark;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.bookmark);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setBookmark arriving mid-pass raises
      // a new bit and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String bookmarkUrl = null;
    java.lang.String bookmarkTitle = null;
    com.live.tech.network.models.history.HistoryModel bookmark = mBookmark;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry, both text views get null text.
                if (bookmark != null) {
                    // read bookmark.url
                    bookmarkUrl = bookmark.getUrl();
                    // read bookmark.title
                    bookmarkTitle = bookmark.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The title goes to slot 1 and the URL to slot 2; swapping them would swap what the row
        // shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookmarkTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookmarkUrl);
    }
  }
}
