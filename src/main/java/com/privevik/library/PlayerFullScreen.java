/*
 * Moves a PlayerView between its inline FrameLayout and a fullscreen dialog, switching the
 * activity to landscape or portrait as it goes. initFullscreenDialog must run before
 * openFullscreenDialog or initFullscreenButton, because both use the dialog it creates. The
 * isFullscreen flag records which container holds the view. While it is set, the dialog's back
 * handler puts the view back inline. dismiss is shared by re-initialisation and closing.
 */
package com.privevik.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerFullScreen {

    private AppCompatImageButton mFullScreenIcon;
    private FrameLayout mainMediaFrame;
    private Dialog mFullScreenDialog;
    private boolean isFullscreen = false;
    private PlayerView playerView;
    private Activity activity;
    private AndExoPlayerView andExoPlayerView;

    public PlayerFullScreen(Activity activity, FrameLayout mainMediaFrame, PlayerView playerView, AndExoPlayerView andExoPlayerView) {
        this.activity = activity;
        this.mainMediaFrame = mainMediaFrame;
        this.playerView = playerView;
        this.andExoPlayerView = andExoPlayerView;
        this.mFullScreenIcon = playerView.findViewById(R.id.video_player_zoom);
    }

    public void initFullscreenDialog() {

        // Dismisses any dialog from an earlier call before replacing it, so the old one is not
        // left showing.
        dismiss();

        mFullScreenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            public void onBackPressed() {
                if (isFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }

    public void openFullscreenDialog() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        mFullScreenDialog.addContentView(playerView, playerView.getLayoutParams());
        isFullscreen = true;
        mFullScreenDialog.show();
    }


    public void closeFullscreenDialog() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        mainMediaFrame.addView(playerView);
        // Layout params heights are in pixels, so the view returned by getPlayerView is set to 648
        // pixels tall once inline again.
        andExoPlayerView.getPlayerView().getLayoutParams().height = 648;
        isFullscreen = false;
        dismiss();
    }

    public void initFullscreenButton() {
        // Acts only when isFullscreen is already true, for example after setFullscreen(true). It
        // re-adds the view to the dialog at full size and shows the zoom-out icon.
        if (isFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(AppRes.getDrawable(R.drawable.ic_video_player_zoom_out, activity));
            mFullScreenDialog.show();
        }
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
    }

    public void dismiss() {
        if (mFullScreenDialog != null)
            mFullScreenDialog.dismiss();
    }
}
