package app.base.im.voice.timer.notification;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Starts the call's end tone once its player is prepared.
 */
public class EndToneOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public final Context context;
    public final MediaPlayer player;

    public EndToneOnPreparedListener(Context context, MediaPlayer player) {
        this.context = context;
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
