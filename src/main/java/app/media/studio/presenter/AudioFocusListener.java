/*
 * Shared audio-focus listener whose only work is to write each focus change to the trace log,
 * unless the patch proxy reports that it handled the call.
 */
package app.media.studio.presenter;

import android.media.AudioManager;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov3.fragment.XxConfirmVideoPreviewFragment;

import app.log.ZLog;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    /**
     * The listener keeps no state, so this one instance can be given to AudioManager both when
     * requesting focus and when abandoning it.
     */
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    public final void onAudioFocusChange(int focusChange) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(focusChange)}, (Object) null, XxConfirmVideoPreviewFragment.changeQuickRedirect, true, 24177, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", Integer.valueOf(focusChange));
        }
    }
}
