package com.ralsavex.uilib.video;

/**
 * A video player as its controller sees it: playback (start, pause, restart, seek), the player
 * state, the window mode (normal, tiny window, full screen), times in ms and the buffer percentage.
 */
public interface IVideoPlayer {

    void start();

    void pause();

    void restart();

    void seekTo(long time);

    void release();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isError();

    boolean isCompleted();

    boolean isNormal();

    boolean isTinyWindow();

    boolean isFullScreen();

    void enterTinyWindow();

    boolean exitTinyWindow();

    void enterFullScreen();

    boolean exitFullScreen();
}
