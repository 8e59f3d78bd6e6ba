/*
 * Asks a video player controller's manager to start playback when run, unless a patch registered
 * on the controller takes over that call.
 */
package app.search.subscribe;

import com.meituan.robust.PatchProxy;

import app.search.result.player.VideoPlayerHolderController;

public final class StartPlayRunnable implements Runnable {
    public final VideoPlayerHolderController player;

    public StartPlayRunnable(VideoPlayerHolderController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // The patch check uses the controller's own redirect slot as its target, so a patch of the
        // controller can replace the start request.
        if (!PatchProxy.proxy(new Object[0], player, VideoPlayerHolderController.changeQuickRedirect, false, 85856, new Class[0], void.class).isSupported) {
            player.manager.requestStartPlay();
        }
    }
}
