package app.webview.system.media;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Plays one audio url for the page (playAudio) and stops it (stopAudio). A new url stops the one
 * playing; leaving the page stops and releases the player. playAudio answers once playback starts,
 * or with "-1" when the url cannot be played.
 */
@BridgeAnnotation
@BridgeBinding
public class MediaPlayAbility extends AbilityBase {

    private MediaPlayer player;

    private JsInvokeResponder<AudioParam> pendingResponder;

    @AbilityMethod(param = AudioParam.class)
    public void playAudio(final JsInvokeResponder<AudioParam> responder) {
        String url = responder.getInvokeParam().url;
        if (TextUtils.isEmpty(url)) {
            responder.completeWithStringCode("-1", "url为空", null);
            return;
        }
        release();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(url);
        } catch (Exception e) {
            release();
            responder.completeWithStringCode("-1", "播放失败", null);
            return;
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (pendingResponder == responder) {
                pendingResponder = null;
            }
            responder.complete2();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (player == mp) {
                release();
            }
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (player == mp) {
                release();
            }
        });
        pendingResponder = responder;
        mediaPlayer.prepareAsync();
    }

    @AbilityMethod(param = InvokeParam.class)
    public void stopAudio(JsInvokeResponder<InvokeParam> responder) {
        release();
        responder.complete2();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        release();
    }

    private void release() {
        MediaPlayer mediaPlayer = player;
        player = null;
        JsInvokeResponder<AudioParam> pending = pendingResponder;
        pendingResponder = null;
        if (pending != null) {
            pending.completeWithStringCode("-1", "播放失败", null);
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet: nothing to stop
            }
            mediaPlayer.release();
        }
    }

    public static class AudioParam extends InvokeParam {
        public String url;
    }
}
