/*
 * Wraps a single MediaPlayer that plays one audio file and tracks its lifecycle in playerState: -1
 * error, 0 idle or released, 1 preparing, 2 prepared, 3 started, 4 paused, 5 completed. Callers
 * set a data source, call createPlayer to build a fresh player wired to the internal listeners,
 * then openSource to prepare it asynchronously. onPrepared applies any pending seek and starts
 * playback by itself. seekTo, start and pause take effect only once isPlayable reports a prepared
 * state, and the external prepared, completion and error listeners are called after the internal
 * handling.
 */
package com.dortefen.recorder.effect.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;

import com.dortefen.recorder.effect.ImagePresenter;
import com.dortefen.recorder.util.StringUtils;
import com.dortefen.video.IWBVideoEditorView;

public class AudioPlayer {
    private Context mContext;
    private MediaPlayer mediaPlayer;
    private String dataSource;
    private ImagePresenter owner;
    private PlaybackStateListener playStateListener=null;

    /**
     * Requested position kept so that a seek made before preparation is applied in onPrepared;
     * reset to 0 on completion.
     */
    private int seekPosition=0;
    private int playerState=0;
    /**
     * Starts at 2000, becomes -1 in createPlayer and is replaced by the real duration once the
     * player is prepared.
     */
    private int durationMs=2000;
    private IWBVideoEditorView editorView;
    public AudioPlayer(Context context, ImagePresenter owner) {
        mContext=context;
        this.owner=owner;
        this.mediaPlayer=null;
        playerState=0;
    }

    /**
     * Does nothing without a player, so createPlayer must come first; a failing setDataSource goes
     * through internalErrorListener, which sets state -1.
     */
    private synchronized void prepareSource() {
        if(dataSource==null||mediaPlayer==null) {
            return;
        }
        try {
            mediaPlayer.reset();

        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.setDataSource(this.dataSource);
        } catch(Exception e) {
            e.printStackTrace();
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // State 1 is set before prepareAsync so isPlayable stays false until onPrepared moves
            // it to 2.
            this.playerState=1;
            mediaPlayer.prepareAsync();
        } catch(Throwable e) {
            e.printStackTrace();
        }

    }

    private void setState(int state) {
        this.playerState=state;
    }

    public MediaPlayer getPlayer() {
        return this.mediaPlayer;
    }

    /**
     * Returns null and keeps any existing player when the source is empty; otherwise the old
     * player is released before a new one is built.
     */
    public MediaPlayer createPlayer() {
        if(dataSource==null||dataSource.length()<=0) {
            return null;
        }
        release();
        this.mediaPlayer=new MediaPlayer();
        playerState=0;
        try {
            this.durationMs=-1;
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setLooping(false);


        } catch(Exception e) {

            setState(-1);
            e.printStackTrace();
        }

        return this.mediaPlayer;
    }

    /**
     * Returns true when preparation was attempted, not when it succeeded; the outcome arrives
     * through the prepared or error listener. It also needs a non-null owner.
     */
    public boolean openSource() {
        if(!StringUtils.isBlank(dataSource)&&owner!=null) {
            prepareSource();
            return true;
        }
        return false;

    }

    public void showPlayError() {
        // Needs setEditorView to have been called first.
        editorView.showMediaPlayError();
    }

    public boolean isPlayable() {
        // True only for states 2 to 5: prepared, started, paused or completed.
        return mediaPlayer!=null&&playerState!=-1&&playerState!=0&&playerState!=1;
    }

    public void setDataSource(String dataSource) {
        this.dataSource=dataSource;
    }

    public void pause() {
        if(isPlayable()&&mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Only a playing player is paused, and the listener is told that the change came from
            // the user.
            this.playerState=4;
            if(playStateListener!=null) {
                playStateListener.onStateChanged(false, true);
            }
        }
    }

    public void release() {
        if(mediaPlayer!=null) {
            // Resetting state to 0 makes isPlayable false until a new player is prepared.
            mediaPlayer.reset();
            mediaPlayer.release();
            this.mediaPlayer=null;
            playerState=0;
        }
    }

    public void seekTo(int milliSeconds) {
        if(mediaPlayer==null) {
            return;
        }
        if(isPlayable()) {
            this.seekPosition=milliSeconds;
            // Seeks 150 ms before the request, clamped at 0: 100 gives 0 and 1000 gives 850;
            // seekPosition keeps the unadjusted value.
            if(milliSeconds-150<0) {
                milliSeconds=0;
            } else {
                milliSeconds=milliSeconds-150;
            }
            try {
                mediaPlayer.seekTo(milliSeconds);

            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            // Kept for onPrepared to apply once the player is ready.
            this.seekPosition=milliSeconds;
        }

    }

    private OnCompletionListener completionCallback;

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionCallback=listener;
    }

    private OnErrorListener errorCallback;

    public void setOnErrorListener(OnErrorListener listener) {
        errorCallback=listener;

    }

    private OnPreparedListener preparedCallback;

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedCallback=listener;
    }

    public void start() {
        if(isPlayable()) {
            try {
                mediaPlayer.start();
            } catch(Exception e) {
                // A start failure shows the editor's play error.
                showPlayError();
                e.printStackTrace();
            }
            if(playStateListener!=null) {
                playStateListener.onStateChanged(true, false);
            }
            this.playerState=3;

        }
    }

    /* Called when the mediaplayer is prepared. */
    public OnPreparedListener internalPreparedListener=new OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {

            // State 2 is set first because seekTo and start both act only when isPlayable is true.
            setState(2);
            durationMs=mediaPlayer.getDuration();
            if(seekPosition>0) {
                seekTo(seekPosition);
            }
            start();
            if(preparedCallback!=null) {
                preparedCallback.onPrepared(mediaPlayer);
            }

        }
    };

    /**
     * Called when playback of a media source has completed.
     */
    private OnCompletionListener internalCompletionListener=new OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Clearing the saved position makes the next preparation start from the beginning.
            seekPosition=0;
            setState(5);
            if(playStateListener!=null) {
                playStateListener.onStateChanged(false, false);
            }
            if(completionCallback!=null) {
                completionCallback.onCompletion(mp);
            }

        }
    };

    public interface PlaybackStateListener {
        void onStateChanged(boolean isPlaying, boolean userChange);
    }

    private OnSeekCompleteListener seekCompleteListener=new OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(MediaPlayer mp) {

        }
    };

    /**
     * There was an error playing the media.
     */
    private OnErrorListener internalErrorListener=new OnErrorListener() {
        public boolean onError(MediaPlayer mp, int what, int extra) {
            setState(-1);
            if(errorCallback!=null) {
                errorCallback.onError(mp, what, extra);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };

    public void setEditorView(IWBVideoEditorView editorView) {
        this.editorView=editorView;
    }
}
