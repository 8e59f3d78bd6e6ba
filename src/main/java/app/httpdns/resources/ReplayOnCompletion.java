/*
 * Provides one shared MediaPlayer completion listener that rewinds the finished player to its
 * start, unless the PatchProxy result reports isSupported, in which case nothing else happens.
 */
package app.httpdns.resources;

import android.media.MediaPlayer;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.scanner.QRCodePresenter;

public final class ReplayOnCompletion implements MediaPlayer.OnCompletionListener {
    public static final ReplayOnCompletion instance = new ReplayOnCompletion();

    @Override
    public final void onCompletion(MediaPlayer it) {
        if (!PatchProxy.proxy(new Object[]{it}, null, QRCodePresenter.changeQuickRedirect, true, 70694, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
            // Only seeks back to position 0; it does not call start, so playback stays stopped
            // until something starts the player again.
            it.seekTo(0);
        }
    }
}
