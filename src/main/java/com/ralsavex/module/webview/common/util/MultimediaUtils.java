package com.ralsavex.module.webview.common.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one audio player of the web pages (the page bridge plays, pauses, resumes and stops it).
 * The player listeners free it and clear {@link #mediaPlayer} when playback ends or fails.
 */
public class MultimediaUtils {

    private static volatile MultimediaUtils instance;

    /** 当前播放器，未播放或已释放时为null */
    public ManagedMediaPlayer mediaPlayer;

    public static MultimediaUtils getInstance() {
        if (instance == null) {
            synchronized (MultimediaUtils.class) {
                if (instance == null) {
                    instance = new MultimediaUtils();
                }
            }
        }
        return instance;
    }

    public ManagedMediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public void setPlayer(ManagedMediaPlayer player) {
        this.mediaPlayer = player;
    }

    /** 停止并释放播放器 */
    public void releasePlayer() {
        ManagedMediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet: nothing to stop
            }
            player.release();
        }
    }

    /**
     * MediaPlayer exposes no state getter, so this subclass records status after each overridden
     * call returns. A call that throws leaves the status unchanged.
     */
    public static class ManagedMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

        public enum Status {
            IDLE,
            INITIALIZED,
            STARTED,
            PAUSED,
            STOPPED,
            COMPLETED,
        }

        private Status status = Status.IDLE;

        /** 播放完毕的监听，在状态记为COMPLETED之后调用 */
        public OnCompletionListener completionListener;

        public ManagedMediaPlayer() {
            super.setOnCompletionListener(this);
        }

        @Override
        public void reset() {
            super.reset();
            this.status = Status.IDLE;
        }

        @Override
        public void setDataSource(String path)
                throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
            super.setDataSource(path);
            this.status = Status.INITIALIZED;
        }

        @Override
        public void start() {
            super.start();
            this.status = Status.STARTED;
        }

        /** Keeps the caller's listener; replacing this one would stop COMPLETED from being recorded. */
        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            this.completionListener = listener;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            this.status = Status.COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        }

        @Override
        public void stop() throws IllegalStateException {
            super.stop();
            this.status = Status.STOPPED;
        }

        @Override
        public void pause() throws IllegalStateException {
            super.pause();
            this.status = Status.PAUSED;
        }

        public Status getStatus() {
            return status;
        }
    }
}
