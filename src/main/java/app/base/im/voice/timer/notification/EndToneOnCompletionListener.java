package app.base.im.voice.timer.notification;

import android.media.MediaPlayer;

/**
 * Releases the end tone's player once the tone has played.
 */
public class EndToneOnCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
