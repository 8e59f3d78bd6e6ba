/*
 * Logs each audio focus change it receives and does nothing else; MediaFocusControl passes this
 * one shared instance both when requesting and when abandoning focus.
 */
package app.deer.video.focus;

import android.media.AudioManager;

import app.log.ZLog;

import com.meituan.robust.PatchProxy;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusListener instance = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The redirect check reads MediaFocusControl's changeQuickRedirect field, not one of this
        // class's own, so a redirect installed there also covers this callback.
        if (PatchProxy.proxy(new Object[]{new Integer(focusChange)}, null, MediaFocusControl.changeQuickRedirect, true, 19728, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", Integer.valueOf(focusChange));
    }
}
