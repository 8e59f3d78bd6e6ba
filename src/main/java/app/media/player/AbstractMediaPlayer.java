/*
 * Keeps one slot per IMediaPlayer event type and fills it from the matching setter, so concrete
 * players have a single shared place to find registered callbacks. Each setter overwrites whatever
 * listener was stored before, so only the most recent registration is kept, and passing null
 * clears the slot. Nothing here invokes the listeners, and every field starts null, so any code
 * that fires an event has to check its slot first.
 */
package app.media.player;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.video.ijkplayer.IMediaPlayer;

public abstract class AbstractMediaPlayer implements IMediaPlayer {

    public static ChangeQuickRedirect changeQuickRedirect;
    public OnBufferingUpdateListener bufferingUpdateListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;
    public OnInfoListener infoListener;
    public OnPreparedListener preparedListener;
    public OnSeekCompleteListener seekCompleteListener;
    public OnTimedTextListener timedTextListener;
    public OnVideoSizeChangedListener videoSizeChangedListener;

    @Override
    public final void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        this.bufferingUpdateListener = listener;
    }

    @Override
    public final void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public final void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public final void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public final void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public final void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    @Override
    public final void setOnTimedTextListener(IMediaPlayer.OnTimedTextListener listener) {
        this.timedTextListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        this.videoSizeChangedListener = listener;
    }
}
