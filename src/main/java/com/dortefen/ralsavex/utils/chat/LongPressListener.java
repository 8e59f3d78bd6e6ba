/*
 * Reports a long press when the finger stays down for delayTime ms without a jump of 20 px or more
 * between events, and hands events on to an optional wrapped listener. ACTION_DOWN stamps
 * lastTouchTime and posts a check. A large move, a release or a cancel changes the stamp, and the
 * check calls back only if the stamp still matches.
 */
package com.dortefen.ralsavex.utils.chat;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.log.Logger;

public class LongPressListener implements View.OnTouchListener {
    /**
     * Default delay in milliseconds, used by the one-argument constructor.
     */
    public final static long LONG_PRESS_TIMEOUT = 600;
    private final int TOUCH_COMPAT_RANGE = 20;
    final String TAG = getClass().getSimpleName();

    long delayTime = LONG_PRESS_TIMEOUT;
    Callback callback;
    View.OnTouchListener listener = null;

    long lastTouchTime;
    float lastX;
    float lastY;

    public LongPressListener(Callback callback) {
        this(LONG_PRESS_TIMEOUT, callback, null);
    }

    public LongPressListener(long delayTime, Callback callback, View.OnTouchListener listener) {
        this.delayTime = delayTime;
        this.callback = callback;
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        boolean handle = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.d(TAG, "ACTION_DOWN lastTouch:" + lastTouchTime);
                lastX = event.getX();
                lastY = event.getY();
                lastTouchTime = System.currentTimeMillis();
                // Consuming DOWN makes the view send the rest of the gesture here, so move, up and
                // cancel can change the stamp.
                handle = true;
                v.postDelayed(new Runnable() {
                    long curDownTime = lastTouchTime;
                    // A copy, because the framework may reuse the original event after onTouch
                    // returns; it is recycled in finally whether or not the callback runs.
                    final MotionEvent downEvent = MotionEvent.obtain(event);

                    @Override
                    public void run() {
                        Logger.d(TAG, "ACTION_DOWN_DELAYED lastTouch:" + lastTouchTime + " curDownTime:" + curDownTime);
                        try {
                            // A press at t=1000 with a delay of 600 calls back at t=1600 only if
                            // no large move, up, cancel or newer press has changed lastTouchTime
                            // since then.
                            if (curDownTime == lastTouchTime && LongPressListener.this.callback != null) {
                                LongPressListener.this.callback.onLongPress(v, downEvent);
                            }
                        } finally {
                            downEvent.recycle();
                        }
                    }
                }, delayTime);
                break;

            case MotionEvent.ACTION_MOVE:
                Logger.d(TAG, "ACTION_MOVE lastTouch:" + lastTouchTime);

                if (!isNearBy(event.getX(), event.getY())) {
                    // A jump of 20 px or more from the previous event restamps lastTouchTime and
                    // voids the pending check; a slow drag in steps under 20 px does not.
                    lastTouchTime = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                Logger.d(TAG, "ACTION_CANCEL lastTouch:" + lastTouchTime);
                lastTouchTime = System.currentTimeMillis();
                cancel();
                break;

            case MotionEvent.ACTION_UP:
                Logger.d(TAG, "ACTION_UP lastTouch:" + lastTouchTime);
                handle = false;
                lastTouchTime = System.currentTimeMillis();
                cancel();
                break;
        }

        // DOWN is always consumed. For other actions the result is whatever the wrapped listener
        // returns, or false when there is none.
        return handle || (listener != null && listener.onTouch(v, event));
    }

    public void cancel() {
        // Zero never equals a stamp taken from the clock, so any pending check is voided.
        lastTouchTime = 0;
    }


    private boolean isNearBy(float curX, float curY) {
        boolean isNearBy = Math.abs(curX - lastX) < TOUCH_COMPAT_RANGE && Math
                .abs(curY - lastY) < TOUCH_COMPAT_RANGE;
        lastX = curX;
        lastY = curY;
        return isNearBy;
    }

    public interface Callback {
        void onLongPress(View v, MotionEvent event);
    }
}
