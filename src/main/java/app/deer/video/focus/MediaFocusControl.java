/*
 * Requests and releases transient audio focus through the app context's audio service, logging
 * each call with a scene label supplied by the caller. Both methods pass
 * AudioFocusListener.instance, and Android matches abandonAudioFocus to the earlier request by
 * that same listener object.
 */
package app.deer.video.focus;

import android.media.AudioManager;

import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class MediaFocusControl {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void requestFocus(String scene) {
        if (PatchProxy.proxy(new Object[]{scene}, null, changeQuickRedirect, true, 19726, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("MediaFocusControl requestAudioFocus scene=%s", scene);
        AudioManager audioManager = (AudioManager) UtilExport.APP.getContext().getSystemService("audio");
        // Stream type 3 is STREAM_MUSIC; transient gain asks other audio to pause only for a
        // while, and the grant result returned here is not checked.
        audioManager.requestAudioFocus(AudioFocusListener.instance, 3, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonFocus(String scene) {
        if (PatchProxy.proxy(new Object[]{scene}, null, changeQuickRedirect, true, 19727, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("MediaFocusControl abandonAudioFocus scene=%s", scene);
        AudioManager audioManager = (AudioManager) UtilExport.APP.getContext().getSystemService("audio");
        audioManager.abandonAudioFocus(AudioFocusListener.instance);
    }
}
