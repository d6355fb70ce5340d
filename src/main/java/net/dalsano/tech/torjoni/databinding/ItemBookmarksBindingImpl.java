/*
 * Shows a bookmark's title and url in two texts and stores the url as the favicon's tag.
 * setBookmark or invalidateAll sets a dirty bit under the lock and requests a rebind.
 * executeBindings then takes the bits, reads url and title once and writes them to the views.
 * BookmarkModel is read as a plain object, so edits inside it are not seen until the next
 * setBookmark or invalidateAll.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.tech.network.models.bookmark.BookmarkModel;

import net.dalsano.tech.torjoni.R;

/**
 * Two dirty bits: 0x1 bookmark replaced and 0x2 full invalidate.
 */
public class ItemBookmarksBindingImpl extends ItemBookmarksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots for views that have an id but no binding expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 hold the bound views (favicon, title, url); imgOption has only an id.
    sViewsWithIds.put(R.id.imgOption, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ItemBookmarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, favicon 1, title 2, url 3 and option icon 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBookmarksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // The super constructor already stored favicon, so its tag is cleared through that field.
    this.favicon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs last so the first pass can write to every view field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so a full invalidate rewrites the tag and both texts.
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
      setBookmark((BookmarkModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBookmark(@Nullable BookmarkModel Bookmark) {
    this.mBookmark = Bookmark;
    synchronized(this) {
      // Set before the rebind request so the next pass sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.bookmark);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so a field change never dirties the row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter that runs during the view updates schedule one more
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String bookmarkUrl = null;
    java.lang.String bookmarkTitle = null;
    com.live.tech.network.models.bookmark.BookmarkModel bookmark = mBookmark;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null bookmark leaves both strings null, so the tag is cleared and both texts
                // are emptied.
                if (bookmark != null) {
                    // read bookmark.url
                    bookmarkUrl = bookmark.getUrl();
                    // read bookmark.title
                    bookmarkTitle = bookmark.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The tag names the bookmark the row shows, so a late favicon for another url is skipped.
        this.favicon.setTag(bookmarkUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookmarkTitle);
        // The same url read is used twice, as the favicon tag and as visible text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookmarkUrl);
    }
  }
}
