/*
 * An abstract video-controller overlay that turns touches and seek-bar drags into calls on a
 * PlayerControl, and hides its controls after a period of no input. onTouchEvent passes every
 * event to a GestureDetector built in init. A single tap toggles the controls, and a double tap
 * toggles play or pause and then restarts the hide countdown. show and hide set the
 * controlsVisible flag and leave the actual view changes to the subclass's onShow and onHide. One
 * shared HideRunnable is cancelled on finger down or seek start and posted again on finger up or
 * seek stop. setVodController must be called before any play, pause or seek path runs, because
 * those paths use playerControl without a null check.
 */
package com.ralsavex.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public abstract class VodControllerBase extends RelativeLayout implements PointSeekBar.OnSeekBarChangeListener {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever that call reports isSupported,
     * the method returns at once (with the proxy's result where it has one) and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 回调接口
     */
    protected PlayerControl playerControl;
    protected LayoutInflater mLayoutInflater;
    protected TextView currentTimeView;
    protected TextView durationView;
    protected PointSeekBar seekBar;
    protected ProgressBar loadingBar;
    /**
     * 是否显示控制条
     */
    private boolean controlsVisible;
    /**
     * 是否禁止播放控制
     */
    protected boolean controlsLocked;

    /**
     * Kept as one instance because removeCallbacks cancels only that exact object, so every post
     * and cancel must use the same reference.
     */
    protected HideRunnable hideRunnable;
    protected GestureDetector mGestureDetector;
    /**
     * Milliseconds from the last interaction to the automatic hide.
     */
    protected long hideDelayMillis = 5000;


    public VodControllerBase(Context context) {
        super(context);
        init();
    }

    public VodControllerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs inside the superclass constructor, before any subclass constructor body, so subclass
     * views such as seekBar are still null here; only the inflater, the hide runnable and the
     * detector are created.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60548, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideRunnable = new HideRunnable(this);
        mLayoutInflater = LayoutInflater.from(getContext());
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 60560, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Fires only after the double-tap timeout has passed, so the taps of a double tap
                // do not also toggle the controls.
                toggleControls();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (controlsLocked) {
                    return true;
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (controlsLocked) {
                    return false;
                }
                // A scroll is claimed only when both events are present; e1 can be null when the
                // detector never saw the matching down event.
                return !(e1 == null || e2 == null);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 60559, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                if (controlsLocked) {
                    return false;
                }
                togglePlayPause();
                show();
                if (hideRunnable != null) {
                    // The pending hide is removed before it is posted again, so the controls hide
                    // hideDelayMillis after this tap and not at an earlier deadline.
                    getHandler().removeCallbacks(hideRunnable);
                    getHandler().postDelayed(hideRunnable, hideDelayMillis);
                }
                return true;
            }

        });
        // With long press off, holding a finger still never triggers onLongPress, and movement
        // after the hold still arrives as onScroll.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    public void updateProgress(long position, long duration) {
        if (PatchProxy.proxy(new Object[]{new Long(position), new Long(duration)}, this, changeQuickRedirect, false, 60549, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative inputs are clamped to zero. Example: position 30000 and duration 120000 give
        // progress 0.25, which becomes 25 on a max of 100. A duration of 0 with a positive
        // position gives 1, a full bar. A position of 0 always gives 0. A position past the
        // duration, such as 130000 of 120000 (1.08), updates only the current-time text and leaves
        // the bar and the duration text unchanged.
        if (position < 0) {
            position = 0;
        }
        if (duration < 0) {
            duration = 0;
        }
        if (currentTimeView != null) {
            currentTimeView.setText(TimeFormatter.formatTime(position));
        }
        float progress = (duration > 0) ? (float) position / duration : 1f;
        if (position == 0) {
            progress = 0f;
        }
        if (progress >= 0 && progress <= 1) {
            if (seekBar != null) {
                int rate = Math.round(progress * seekBar.getMax());
                seekBar.setProgress(rate);
            }
            if (durationView != null) {
                durationView.setText(TimeFormatter.formatTime(duration));
            }
        }
    }

    public void setVodController(PlayerControl playerControl) {
        this.playerControl = playerControl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 60550, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        // A finger down stops the countdown, and lifting the finger starts a fresh one, so the
        // controls stay up while they are touched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 手指按下时，禁止隐藏
            getHandler().removeCallbacks(hideRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 手指离开时，恢复隐藏
            getHandler().postDelayed(hideRunnable, hideDelayMillis);
        }
        // Always returns true so this view keeps getting the rest of each gesture after its down
        // event.
        return true;
    }

    public void release() {

    }

    public void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(PointSeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 60551, new Class[]{PointSeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stops the auto-hide while the user drags the seek bar.
        getHandler().removeCallbacks(hideRunnable);
    }

    @Override
    public void onStopTrackingTouch(PointSeekBar seekBar) {
        if (PatchProxy.proxy(new Object[]{seekBar}, this, changeQuickRedirect, false, 60552, new Class[]{PointSeekBar.class}, Void.TYPE).isSupported) {
            return;
        }
        // Maps the bar position to player time. Example: progress 25 of max 100 with a duration of
        // 120000 gives a seek to 30000, and the int cast drops fractions. Playback then resumes
        // even if it was paused, and the hide countdown restarts.
        int progress = seekBar.getProgress();
        int maxProgress = seekBar.getMax();
        if (progress >= 0 && progress <= maxProgress) {
            float rate = (float) progress / maxProgress;
            float duration = playerControl.getDuration();
            int seek = (int) (duration * rate);
            playerControl.seekTo(seek);
            playerControl.resume();
        }
        getHandler().postDelayed(hideRunnable, hideDelayMillis);
    }

    /**
     * Shows the controls in both cases but does not restart the hide countdown itself; onDoubleTap
     * does that after calling this method.
     */
    public void togglePlayPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (playerControl.isPlaying()) {
            playerControl.pause();
            show();
        } else if (!playerControl.isPlaying()) {
            playerControl.resume();
            show();
        }
    }

    /**
     * Showing restarts the hide countdown; hiding leaves any hideRunnable already posted in place.
     */
    public void toggleControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!controlsLocked) {
            if (controlsVisible) {
                hide();
            } else {
                show();
                if (hideRunnable != null) {
                    getHandler().removeCallbacks(hideRunnable);
                    getHandler().postDelayed(hideRunnable, hideDelayMillis);
                }
            }
        }
    }

    /**
     * Subclass hooks that do the actual view work; show and hide update controlsVisible before
     * calling them.
     */
    abstract void onShow();

    abstract void onHide();

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        controlsVisible = true;
        onShow();
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        controlsVisible = false;
        onHide();
    }

    /**
     * Static, and holds the controller only through a WeakReference, so an instance that is posted
     * but has not yet run does not keep the controller reachable; once the controller is
     * collected, run does nothing.
     */
    public static class HideRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public WeakReference<VodControllerBase> controllerRef;

        public HideRunnable(VodControllerBase controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60561, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (controllerRef != null && controllerRef.get() != null) {
                controllerRef.get().hide();
            }
        }
    }


    /**
     * 播放控制接口
     */
    public interface PlayerControl {

        void resume();

        void pause();

        /**
         * The duration is a float while seekTo takes an int, so onStopTrackingTouch multiplies a
         * float and truncates the result.
         */
        float getDuration();

        boolean isPlaying();

        void seekTo(int msec);

    }
}
