/*
 * Binding for item_tab in which all seven child views are found by ID. Its only binding is a click
 * listener on the root ConstraintLayout that forwards to ItemTabViewModel.onClick. There are no
 * observable fields. Bit 0 of mDirtyFlags records a view-model change, and bit 1 records the full
 * pass that installs the listener. The listener reads mViewModel when the click happens, so a view
 * model set after binding is still the one that handles clicks.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter.ItemTabViewModel;

@SuppressWarnings("unchecked")
public class ItemTabBindingImpl extends ItemTabBinding implements net.dalsano.tech.torjoni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixes each view's slot in the bindings array, from thumbNail at 1 to tv_link at 7. Slot
        // 0 is left for the root.
        sViewsWithIds.put(R.id.thumbNail, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.favicon, 4);
        sViewsWithIds.put(R.id.tv_tilte, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.tv_link, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters by ID, for example favicon is slot 4 and
        // webView is slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new net.dalsano.tech.torjoni.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback6 is created, so the first pass can install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the one bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
            setViewModel((ItemTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) is never tested in executeBindings, so a new view model changes no view.
            // Clicks still reach it because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property.
        notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter.ItemTabViewModel viewModel = mViewModel;

        // Only a full pass installs the listener. Since mCallback6 never changes, one install is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter.ItemTabViewModel ViewModel = mViewModel;
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;


        // A click with no view model attached does nothing. sourceId goes unchecked because only
        // callback id 1 exists here.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable slots are registered, so no field change requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
