/*
 * Observer that reattaches its video controller's player to the holder's PlayerView when the media
 * page close action emits, then redraws the progress bar from the player's current position.
 * VideoController.init registers it for the parent fragment's lifecycle.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$3 implements Observer<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailTopAdapter.VideoViewHolder.VideoController videoController;

    public EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$3(EagleInfoDetailTopAdapter.VideoViewHolder.VideoController videoController) {
        this.videoController = videoController;
    }


    public void onChanged(Boolean aBoolean) {
        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 19240, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the player first detaches the view, so the same player is then attached again.
        videoController.getOuterHolder().mViewVideo.setPlayer(null);
        videoController.getOuterHolder().mViewVideo.setPlayer(videoController.player);
        EagleInfoDetailTopAdapter.VideoViewHolder.VideoController.updateProgress(videoController);
    }
}
