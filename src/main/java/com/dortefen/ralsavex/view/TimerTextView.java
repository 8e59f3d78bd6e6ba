/*
 * A clickable TextView that counts down to a deadline and shows the text an OnCountDownListener
 * returns at start, on each tick, at the finish and on cancel. start() sets an absolute deadline
 * on the SystemClock.elapsedRealtime clock and posts a message to mHandler. Each handled message
 * works out the time left, shows the tick text and schedules the next message until the deadline
 * passes. The flags mRetry and mCancelled are guarded by the view's monitor and tell start,
 * cancel, the handler and the attach callbacks whether a countdown is running.
 */
package com.dortefen.ralsavex.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView {

	/**
	 * Total countdown length in ms; a value of zero or less makes start() finish at once.
	 */
	private long mMillisInFuture = 60000;
	long mCountdownInterval = 1000;
	OnCountDownListener mOnCountDownListener;
	/**
	 * Absolute deadline on the elapsedRealtime clock, set by start(); time left is measured
	 * against it, so time spent detached still counts.
	 */
	long mStopTimeInFuture;
	boolean mCancelled = false;
	/**
	 * False only while a countdown runs: start() clears it, and cancel() or a finish with a
	 * listener sets it again.
	 */
	boolean mRetry = true;
	private boolean mClickRetry = true;

	private void init() {
		setClickable(true);
		setFocusable(true);
	}

	public TimerTextView(Context context) {
		super(context);
		init();
	}

	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Cancel the countdown.
	 */
	public synchronized final void cancel() {
		// Any message already waiting on the lock then returns early, and removing MSG drops the
		// ticks still queued.
		mCancelled = true;
		mRetry = true;
		mHandler.removeMessages(MSG);
		if (mOnCountDownListener != null) {
			mRetry = true;
			setText(mOnCountDownListener.onCancel());
		}
	}

	/**
	 * Sets whether start() may restart a countdown that is still running.
	 */
	public void setClickRetry(boolean clickRetry) {
		// Stored inverted: passing true stores false, which turns off the guard in start() so a
		// running countdown restarts.
		this.mClickRetry = !clickRetry;
	}

	/**
	 * Sets the total countdown time and the interval between ticks.
	 * 
	 * @param millisInFuture
	 *            total countdown time in milliseconds
	 * @param countDownInterval
	 *            interval in milliseconds between calls to onTick(long)
	 */
	public void setCountDownTimer(long millisInFuture, long countDownInterval) {
		// A running countdown keeps its deadline, but the handler reads the new interval from the
		// next tick on.
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;
	}

	public void setOnCountDownListener(
			OnCountDownListener onCountDownListener) {
		mOnCountDownListener = onCountDownListener;
	}

	/**
	 * Start the countdown.
	 */
	public synchronized final void start() {
		// With the default guard, a call while a countdown runs (mRetry false) is ignored.
		if (mClickRetry && !mRetry) {
			return;
		}
		mRetry = false;
		mCancelled = false;
		if (mOnCountDownListener != null) {
			mOnCountDownListener.onStart();
		}
		if (mMillisInFuture <= 0) {
			if (mOnCountDownListener != null) {
				mRetry = true;
				setText(mOnCountDownListener.onFinish());
			}
			mHandler.removeMessages(MSG);
			return;
		}
		mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
		mHandler.removeMessages(MSG);
		// Clearing pending messages first stops a restart from running two tick chains; the first
		// message has no delay, so the first tick shows at once.
		mHandler.sendMessage(mHandler.obtainMessage(MSG));
	}

	/**
	 * One message code for every tick, so removeMessages(MSG) clears them all.
	 */
	private final int MSG = 58;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			synchronized (TimerTextView.this) {
				if (mCancelled) {
					return;
				}

				final long millisLeft = mStopTimeInFuture
						- SystemClock.elapsedRealtime();

				// If the deadline has passed, the finish text is shown and nothing is rescheduled;
				// less than one interval left gets one delayed message and no tick.
				if (millisLeft <= 0) {
					if (mOnCountDownListener != null) {
						mRetry = true;
						setText(mOnCountDownListener.onFinish());
					}
				} else if (millisLeft < mCountdownInterval) {
					// no tick, just delay until done
					sendMessageDelayed(obtainMessage(MSG), millisLeft);
				} else {
					long lastTickStart = SystemClock.elapsedRealtime();
					if (mOnCountDownListener != null) {
						setText(mOnCountDownListener.onTick(millisLeft));
					}

					// take into account user's onTick taking time to execute
					long delay = lastTickStart + mCountdownInterval
							- SystemClock.elapsedRealtime();

					// special case: user's onTick took more than interval to
					// complete, skip to next interval

					while (delay < 0)
						delay += mCountdownInterval;

					// Example: with an interval of 1000 and an onTick taking 1300 ms, delay is
					// -300 and is raised to 700, so ticks stay on the interval grid.
					sendMessageDelayed(obtainMessage(MSG), delay);
				}
			}
		}
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		synchronized (this) {
			// Reposts only if a countdown was running when the view was detached; the time left is
			// then recomputed from the fixed deadline.
			if (!mRetry && !mCancelled) {
				mHandler.removeMessages(MSG);
				mHandler.sendMessage(mHandler.obtainMessage(MSG));
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		synchronized (this) {
			// Pending ticks are dropped while the view is detached, but the flags are kept for
			// onAttachedToWindow.
			mHandler.removeMessages(MSG);
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Every callback except onStart returns the text the view then shows.
	 */
	public interface OnCountDownListener {
		CharSequence onTick(long millisUntilFinished);

		CharSequence onFinish();

		CharSequence onCancel();

		void onStart();
	}
}
