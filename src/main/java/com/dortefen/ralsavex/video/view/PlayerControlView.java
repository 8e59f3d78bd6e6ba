/*
 * A frame layout that inflates a control layout holding a progress bar, and mirrors a
 * MediaPlayerControl given through setPlayer onto that bar. show makes the view visible and
 * focused, refreshes the bar once and starts a runnable that re-posts itself every 100 ms while
 * the view is showing and the player is playing. hide, and detaching from the window, cancel that
 * runnable. Key events drive the player for play and pause keys, back hides the view unless
 * alwaysShow is set, and window visibility changes call show or hide. Without a player, keys take
 * the normal dispatch and progress updates do nothing.
 */
package com.dortefen.ralsavex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.video.MediaControllerWrapper;

/**
 * 播放控制布局
 */
public class PlayerControlView extends FrameLayout {

    /**
     * Holds the progress bar, looked up once from the inflated layout; it is built after inflate
     * so the lookup can find it.
     */
    private final ControlsHolder controls;

    /**
     * Null until setPlayer is called, so every method that reads it checks for null first.
     */
    private MediaController.MediaPlayerControl player;

    // 是否总是现实控件
    public boolean alwaysShow;
    /**
     * Set by show and cleared by hide; the progress runnable stops re-posting once it is false.
     */
    private boolean showing;

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view before
        // ControlsHolder searches them.
        inflate(getContext(), R.layout.a1g,
                this);
        controls = new ControlsHolder(this);
        // Skipped in the layout editor; a max of 1000 gives the bar the per-mille scale that
        // updateProgress writes.
        if (!isInEditMode()) {
            controls.progressBar.setMax(1000);
        }
    }

    // 播放器既不能后退也不能前进拖动时，禁用进度条
    private void updateSeekState() {
        if (WormholeHelper.shouldLog(1462854623)) {
            WormholeHelper.log("67a3e962d3a49a02d0627bf672f7d63b");
        }
        // Only a player that can seek in neither direction disables the bar; otherwise the enabled
        // state is left as it was.
        if (player == null || player.canSeekBackward() || player.canSeekForward()) {
            return;
        } else {
            controls.progressBar.setEnabled(false);
        }
    }

    /**
     * Returns the current position in the player's units, or 0 when there is no player.
     */
    private int updateProgress() {
        if (WormholeHelper.shouldLog(-264492679)) {
            WormholeHelper.log("8469dbbe4205c090d2b0a23e1e893ae5");
        }
        if (player == null) {
            return 0;
        }
        int pos = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            // The long 1000L keeps the product from overflowing int; e.g. position 30000 of
            // duration 120000 gives 250, a quarter of the bar. A zero or negative duration leaves
            // primary progress unchanged and avoids dividing by zero.
            long position = pos * 1000L / duration;
            controls.progressBar.setProgress((int) position);
        }
        int percent = player.getBufferPercentage();
        // A buffer percentage of 0 to 100 is scaled by 10 to the same 0 to 1000 range, e.g. 45
        // becomes 450.
        controls.progressBar.setSecondaryProgress(percent * 10);
        return pos;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (WormholeHelper.shouldLog(-373659683)) {
            WormholeHelper.log("ea8352a715b608fbfc9c49c86223f0c2");
        }
        if (player == null) {
            return super.dispatchKeyEvent(event);
        }

        // Only the first down event of a press acts, so repeats and up events do not trigger
        // playback again, yet they are still consumed below.
        boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // These keys only reveal the controls; playback is not toggled here.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_SPACE:
                if (uniqueDown) {
                    show();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Play starts only a stopped player, and stop or pause only pauses a playing one,
                // so repeated presses change nothing.
                if (uniqueDown && !player.isPlaying()) {
                    player.start();
                    show();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (uniqueDown && player.isPlaying()) {
                    player.pause();
                    show();
                }
                return true;
            // Volume and camera keys go straight to normal dispatch without showing the controls.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
            case KeyEvent.KEYCODE_CAMERA:
                return super.dispatchKeyEvent(event);
            case KeyEvent.KEYCODE_BACK:
                // With alwaysShow set, back is not consumed here and reaches normal dispatch.
                if (alwaysShow) {
                    return super.dispatchKeyEvent(event);
                }
                if (uniqueDown) {
                    hide();
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                return super.dispatchKeyEvent(event);
            // Any other key reveals the controls and is then dispatched normally.
            default:
                show();
                return super.dispatchKeyEvent(event);
        }

    }

    @Override
    public CharSequence getAccessibilityClassName() {
        if (WormholeHelper.shouldLog(-2001724004)) {
            WormholeHelper.log("1bd8bd6011f4b2717cdc0bb8bf9479f5");
        }
        return PlayerControlView.class.getName();
    }

    public MediaController getMediaControllerWrapper() {
        if (WormholeHelper.shouldLog(1034376213)) {
            WormholeHelper.log("faf7509b4c7f4e8106b753292b82dc1e");
        }
        // Each call returns a new wrapper around this view.
        return new MediaControllerWrapper(this);
    }

    public void hide() {
        if (WormholeHelper.shouldLog(-1500470398)) {
            WormholeHelper.log("69991994836ffa191589a1d08d5cd612");
        }
        // Both runnables are cancelled so no queued progress update runs on a hidden view.
        showing = false;
        removeCallbacks(hideAction);
        removeCallbacks(progressUpdater);
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        if (WormholeHelper.shouldLog(-1790311800)) {
            WormholeHelper.log("0c6000ecec21f5bb55bd21b132b029c0");
        }
        return showing;
    }

    @Override
    public void onDetachedFromWindow() {
        if (WormholeHelper.shouldLog(837994662)) {
            WormholeHelper.log("3a1493d56841b96fe7153bb1013bc89d");
        }
        super.onDetachedFromWindow();
        // Cancelling here stops the self-reposting progress loop once the view leaves the window.
        removeCallbacks(progressUpdater);
        removeCallbacks(hideAction);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (WormholeHelper.shouldLog(-759448987)) {
            WormholeHelper.log("9fffc6c7965b794d071617b393356271");
        }
        super.onWindowVisibilityChanged(visibility);
        // Any value other than VISIBLE, such as INVISIBLE or GONE, hides the controls.
        if (visibility == View.VISIBLE) {
            show();
        } else {
            hide();
        }
    }

    public void setAlwaysShow(boolean alwaysShow) {
        if (WormholeHelper.shouldLog(870717230)) {
            WormholeHelper.log("199d6e286bc3ea896de0068f6de94b6f");
        }
        this.alwaysShow = alwaysShow;
        // Turning alwaysShow on cancels a pending hide; turning it off does not schedule one.
        if (alwaysShow) {
            removeCallbacks(hideAction);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (WormholeHelper.shouldLog(479094773)) {
            WormholeHelper.log("ec55294fe0b672bf036f74d496351a4e");
        }
        // The bar is set first, and updateSeekState may then disable it again for a player that
        // cannot seek.
        controls.progressBar.setEnabled(enabled);
        updateSeekState();
        super.setEnabled(enabled);
    }

    public void setPlayer(MediaController.MediaPlayerControl player) {
        if (WormholeHelper.shouldLog(1039349324)) {
            WormholeHelper.log("ec5474a202fbe8d1e72973486a894cb1");
        }
        this.player = player;
    }

    public void show() {
        if (WormholeHelper.shouldLog(1570350124)) {
            WormholeHelper.log("fc77fce14d99c76b884f14fb13bdc3f7");
        }
        showing = true;
        setVisibility(View.VISIBLE);
        // Taking focus lets key events for the controls pass through this view's dispatchKeyEvent
        // while shown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        requestFocus();

        // An immediate update keeps the bar from being stale until the first posted run.
        updateProgress();
        updateSeekState();
        // Removing before posting keeps only one progress loop queued even when show is called
        // repeatedly.
        removeCallbacks(progressUpdater);
        post(progressUpdater);

        // Cancels any pending hide so the controls stay up.
        removeCallbacks(hideAction);

    }

    /**
     * Hides the controls when run; show and setAlwaysShow remove it from the queue.
     */
    private Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            if (WormholeHelper.shouldLog(1138924565)) {
                WormholeHelper.log("64b02b3708b371e52b4b3e8e636539b5");
            }
            PlayerControlView.this.hide();
        }
    };

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (WormholeHelper.shouldLog(1884944592)) {
                WormholeHelper.log("e431f1c9b614a0e7c8a05e598307c674");
            }
            updateProgress();
            // 100ms更新一次进度条
            if (showing && player != null && player.isPlaying()) {
                // The loop ends when the view is hidden, the player is cleared or playback stops;
                // a later show starts it again.
                postDelayed(progressUpdater, 100);
            }
        }
    };

    /**
     * Caches the child view looked up once in the constructor.
     */
    private static final class ControlsHolder {

        private final ProgressBar progressBar;

        private ControlsHolder(View rootView) {
            progressBar = (ProgressBar) rootView.findViewById(R.id.c80);
        }
    }

}
