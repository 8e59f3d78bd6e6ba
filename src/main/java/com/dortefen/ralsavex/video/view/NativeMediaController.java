package com.dortefen.ralsavex.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.video.BaseMediaControllerHolder;

/**
 * A media controller bar drawn by the page (MediaControllerGenerator) over an anchor view. show()
 * puts the bar on the anchor for a few seconds and updates its seek bar from the player.
 */
public class NativeMediaController {

    private static final int SHOW_TIMEOUT_MS = 3000;

    private MediaControllerGenerator generator;
    private MediaPlayerControl player;
    private ViewGroup anchor;
    private BaseMediaControllerHolder holder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public NativeMediaController(Context context) {
    }

    public void setUIGenerator(MediaControllerGenerator generator) {
        this.generator = generator;
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    public void setAnchorView(ViewGroup anchor) {
        hide();
        this.anchor = anchor;
        if (holder == null && generator != null) {
            holder = generator.generateMediaController();
        }
    }

    public void show() {
        if (anchor == null || holder == null || holder.parentLayout == null) {
            return;
        }
        if (holder.parentLayout.getParent() == null) {
            anchor.addView(holder.parentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        updatePausePlay();
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, SHOW_TIMEOUT_MS);
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        if (anchor != null && holder != null && holder.parentLayout != null) {
            anchor.removeView(holder.parentLayout);
        }
    }

    /**
     * Brings the bar up to the player's state: the seek bar shows the played part out of 1000.
     */
    public void updatePausePlay() {
        if (holder == null || holder.seekbar == null || player == null) {
            return;
        }
        int duration = player.getDuration();
        holder.seekbar.setMax(1000);
        holder.seekbar.setProgress(duration > 0 ? (int) (1000L * player.getCurrentPosition() / duration) : 0);
    }

    public interface MediaControllerGenerator {
        BaseMediaControllerHolder generateMediaController();
    }

    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        boolean isFullScreen();

        void toggleFullScreen();
    }
}
