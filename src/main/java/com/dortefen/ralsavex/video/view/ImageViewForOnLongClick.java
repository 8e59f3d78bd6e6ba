/*
 * Turns a press held on an image view into start and end signals for a listener. Each DOWN posts a
 * long-press check after the system long-press timeout; if the finger is still down and no newer
 * check is waiting, the listener gets true. Each UP or CANCEL posts an end check 150 ms later,
 * which sends false if true was sent. Both runnables and the touch handler share touchReleased,
 * longClickNotified and pendingPressCount, and all of them run on the UI thread.
 */
package com.dortefen.ralsavex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class ImageViewForOnLongClick extends ImageView {
    private boolean touchReleased;
    private OnLongRecordClickListener longRecordListener;
    private Runnable longPressRunnable;
    private Runnable longClickEndRunnable;
    private int longPressTimeout;
    private boolean longClickNotified;
    /**
     * Number of long-press checks posted and not yet run; only the check that brings it to zero
     * may fire.
     */
    private int pendingPressCount;

    public ImageViewForOnLongClick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewForOnLongClick(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The system long-press delay, read once at construction.
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    /**
     * Consumes every event so that UP keeps arriving after DOWN. Only DOWN, UP and CANCEL are acted on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
		if (WormholeHelper.check(1896054167)) {
			WormholeHelper.hook("2c59d1a44490f2fba4893068010b4595");
		}

        // super.dispatchTouchEvent is never called, so the view's own onTouchEvent and any touch
        // or click listeners do not run.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ++pendingPressCount;
                touchReleased = false;
                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                // The same runnable can be queued more than once. With two quick DOWNs the first
                // run drops the count from 2 to 1 and returns, and only the second run can notify.
                postDelayed(longPressRunnable, longPressTimeout);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchReleased = true;
                if (longClickEndRunnable == null) {
                    longClickEndRunnable = new LongClickEndRunnable();
                }
                // UP does not remove the queued long-press check; touchReleased makes that check
                // return instead. The end signal comes 150 ms after release.
                postDelayed(longClickEndRunnable, 150);
                break;
        }
        return true;
    }

    public void setOnLongRecordClickListener(OnLongRecordClickListener longRecordListener) {
		if (WormholeHelper.check(249453587)) {
			WormholeHelper.hook("65f1cce03e6f3ae2120eda421268c154");
		}

        this.longRecordListener = longRecordListener;
    }

    private class LongPressRunnable implements Runnable {

        @Override
        public void run() {
			if (WormholeHelper.check(941773778)) {
				WormholeHelper.hook("1b72b7fd804c558c221b2303fd99e146");
			}

            // Decremented on every run, even when it then returns, so the count stays in step with
            // the posts.
            --pendingPressCount;
            if (pendingPressCount > 0 || touchReleased) {
                return;
            }

            // longClickNotified stops true from being sent twice for one hold and tells the end
            // check whether false is owed.
            if (longRecordListener != null && !longClickNotified) {
                longClickNotified = true;
                longRecordListener.onLongClickChanged(true);
            }
        }
    }

    private class LongClickEndRunnable implements Runnable {

        @Override
        public void run() {
			if (WormholeHelper.check(-1594847338)) {
				WormholeHelper.hook("a3e9e0b6a55a19f36baa1d6e956f6459");
			}

            // Sends false only after a true, so a short tap that never reached the timeout
            // produces no signal.
            if (longRecordListener != null && longClickNotified) {
                longClickNotified = false;
                longRecordListener.onLongClickChanged(false);
            }
        }
    }

    /**
     * Called with true once a hold passes the long-press timeout, and with false after it ends.
     */
    public interface OnLongRecordClickListener {
        void onLongClickChanged(boolean longClicking);
    }
}
