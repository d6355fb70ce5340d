/*
 * Concrete binding that finds the controller views and tracks whether a rebind is pending. A
 * static table gives each view id its own slot. The constructor uses mapBindings to fill a 19-slot
 * array, where slot 0 is the root, and passes each slot to the parent constructor. mDirtyFlags
 * records pending work: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it. Every read and write of the flags is synchronized on this.
 */
package com.privevik.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privevik.library.BR;
import com.privevik.library.R;

public class VideoPlayerExoControllersKotlinBindingImpl extends VideoPlayerExoControllersKotlinBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to an index in the bindings array; the index must match the
        // position the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_backward, 1);
        sViewsWithIds.put(R.id.exo_forward, 2);
        sViewsWithIds.put(R.id.container_controllers, 3);
        sViewsWithIds.put(R.id.container_play, 4);
        sViewsWithIds.put(R.id.exo_play, 5);
        sViewsWithIds.put(R.id.exo_pause, 6);
        sViewsWithIds.put(R.id.exo_position, 7);
        sViewsWithIds.put(R.id.exo_duration, 8);
        // The progress bar's id comes from ExoPlayer's R class, not this library's, so the two id
        // spaces share one table.
        sViewsWithIds.put(com.google.android.exoplayer2.R.id.exo_progress, 9);
        sViewsWithIds.put(R.id.container_audio, 10);
        sViewsWithIds.put(R.id.exo_mute, 11);
        sViewsWithIds.put(R.id.exo_unmute, 12);
        sViewsWithIds.put(R.id.container_fullscreen, 13);
        sViewsWithIds.put(R.id.exo_enter_fullscreen, 14);
        sViewsWithIds.put(R.id.exo_exit_fullscreen, 15);
        sViewsWithIds.put(R.id.container_setting, 16);
        sViewsWithIds.put(R.id.exo_setting, 17);
        sViewsWithIds.put(R.id.video_player_zoom, 18);
    }

    public VideoPlayerExoControllersKotlinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is the root slot 0 plus the 18 slots from 1 to 18 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoPlayerExoControllersKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the parent's parameter order, not the table order; for example
        // containerAudio is slot 10 because container_audio was put at 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            );
        // Clears the root view's tag; setRootTag then attaches this binding to root.
        this.screen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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

    /**
     * Returns true only for BR.playerControllerViewModel; any other id is ignored and reported as
     * not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerControllerViewModel == variableId) {
            setPlayerControllerViewModel((com.privevik.library.viewModel.PlayerControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerControllerViewModel(@Nullable com.privevik.library.viewModel.PlayerControllerViewModel PlayerControllerViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mPlayerControllerViewModel = PlayerControllerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so every change
        // notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, because no view expression reads the
            // model.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites the value with its
     * own flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
