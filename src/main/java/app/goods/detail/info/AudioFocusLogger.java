/*
 * Singleton audio-focus listener that only writes each focus change code to the trace log and
 * takes no other action.
 */
package app.goods.detail.info;

import android.media.AudioManager;

import com.meituan.robust.PatchProxy;

import app.log.ZLog;

/**
 * 音频焦点变化监听
 *
 */
public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusLogger INSTANCE = new AudioFocusLogger();

    @Override
    public final void onAudioFocusChange(int i) {
        // Patch dispatch is a static call with a null receiver through the video player helper's
        // redirect, so a patch registered there can replace this logging.
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, (Object) null, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, true, 17986, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", i);
    }
}
