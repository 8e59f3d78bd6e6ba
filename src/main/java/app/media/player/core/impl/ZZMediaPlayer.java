package app.media.player.core.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.video.ijkplayer.IMediaPlayer;

import java.io.IOException;
import java.util.Map;

/**
 * IMediaPlayer over the platform MediaPlayer (mInternalPlayer). The platform callbacks are passed
 * on to the m*Listener fields with this player as the source; a null field drops that callback.
 * After release (mReleased) no callback is passed on.
 */
public class ZZMediaPlayer implements IMediaPlayer {

    /** Read by callers that guard their direct use of mInternalPlayer; no hook is taken here. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MediaPlayer mInternalPlayer;
    public volatile boolean mReleased;
    public Surface mSurface;

    public OnPreparedListener mOnPreparedListener;
    public OnCompletionListener mOnCompletionListener;
    public OnBufferingUpdateListener mOnBufferingUpdateListener;
    public OnSeekCompleteListener mOnSeekCompleteListener;
    public OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    public OnErrorListener mOnErrorListener;
    public OnInfoListener mOnInfoListener;
    public OnTimedTextListener mOnTimedTextListener;

    public ZZMediaPlayer() {
        mInternalPlayer = new MediaPlayer();
        mInternalPlayer.setOnPreparedListener(mp -> {
            if (!mReleased && mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
        });
        mInternalPlayer.setOnCompletionListener(mp -> {
            if (!mReleased && mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(this);
            }
        });
        mInternalPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (!mReleased && mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        });
        mInternalPlayer.setOnSeekCompleteListener(mp -> {
            if (!mReleased && mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(this);
            }
        });
        mInternalPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (!mReleased && mOnVideoSizeChangedListener != null) {
                // The platform player reports no sample aspect ratio.
                mOnVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
            }
        });
        mInternalPlayer.setOnErrorListener((mp, what, extra) ->
                !mReleased && mOnErrorListener != null && mOnErrorListener.onError(this, what, extra));
        mInternalPlayer.setOnInfoListener((mp, what, extra) ->
                !mReleased && mOnInfoListener != null && mOnInfoListener.onInfo(this, what, extra));
        mInternalPlayer.setOnTimedTextListener((mp, text) -> {
            if (!mReleased && mOnTimedTextListener != null) {
                mOnTimedTextListener.onTimedText(this, text == null ? null : text.getText());
            }
        });
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mInternalPlayer.setDataSource(context, uri, headers);
    }

    /** The surface is kept until releaseResources. */
    public void setSurface(Surface surface) {
        mSurface = surface;
        mInternalPlayer.setSurface(surface);
    }

    public void prepareAsync() {
        mInternalPlayer.prepareAsync();
    }

    public void start() {
        mInternalPlayer.start();
    }

    public void pause() {
        mInternalPlayer.pause();
    }

    /** Frees what this wrapper holds besides the platform player: the output surface. */
    public void releaseResources() {
        if (mSurface != null) {
            mSurface.release();
        }
    }

    /** Last step of a release: drops the references kept for the released player. */
    public void finishRelease() {
        mReleased = true;
        mSurface = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        mOnTimedTextListener = listener;
    }
}
