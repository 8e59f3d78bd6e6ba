/*
 * Draws a fixed-size HH MM SS countdown as three white rounded boxes, with dot pairs between them
 * and the digits in colour R.color.qg. setSecondInFuture cancels any running timer and starts a
 * CountDownTimer for the given seconds. On each one-second tick, the remaining time is split into
 * three zero-padded strings and the view redraws. onFinish shows all zeros and calls the
 * completion callback. A start value of zero or less only calls the callback.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class CountDownView extends View {
	private CountDownTimer countDownTimer;
	/**
	 * Pixel sizes are precomputed once in the constructor, so onDraw does no density work; px3
	 * holds 1.5 dp.
	 */
	private int px3, dp5, dp13, dp16, dp24, dp95;
	private Paint mPanit;
	private int mTextColor;
	private String mHour = "00";
	private String mMinute = "00";
	private String mSecond = "00";
	private CountDownCompleteCallback mCountDownCompleteCallback;

	public CountDownView(Context context) {
		this(context, null);
	}

	public CountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel; at density 2 this gives px3
		// = (int) 3.5 = 3, dp5 = 10, dp24 = 48 and dp95 = 190.
		px3 = (int) (1.5 * density + 0.5);
		dp5 = (int) (5 * density + 0.5f);
		dp13 = (int) (13 * density + 0.5f);
		dp16 = (int) (16 * density + 0.5f);
		dp24 = (int) (24 * density + 0.5f);
		dp95 = (int) (95 * density + 0.5f);
		mPanit = new Paint();
		mPanit.setAntiAlias(true);
		mPanit.setTextSize(dp13);
		mTextColor = getResources().getColor(R.color.qg);
	}

	private void formatSecond(long second) {
		if (WormholeHelper.isEnabled(1021063828)) {
			WormholeHelper.trace("42f45e66a0f7b9afc308ab71893ef716");
		}
		// For example, 3725 seconds gives hh = 1, mm = 2 and ss = 5, shown as "01", "02" and "05".
		// Hours are not wrapped, so 100 hours prints as "100".
		int ss = (int) (second % 60);
		int mm = (int) (second / 60 % 60);
		int hh = (int) (second / 3600);
		mSecond = String.valueOf(ss);
		mMinute = String.valueOf(mm);
		mHour = String.valueOf(hh);
		if (mSecond.length() < 2) {
			mSecond = "0" + mSecond;
		}
		if (mMinute.length() < 2) {
			mMinute = "0" + mMinute;
		}
		if (mHour.length() < 2) {
			mHour = "0" + mHour;
		}

		// The redraw picks up the new strings; onDraw only reads these fields.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPanit.setColor(Color.WHITE);
		// Each box is dp24 wide and starts px3 + 2·dp5 after the previous box's right edge. At
		// density 2 the boxes span 0–48, 71–119 and 142–190, so the last edge equals dp95.
		RectF mLeftRectF = new RectF(0, 0, dp24, dp16);
		canvas.drawRoundRect(mLeftRectF, px3, px3, mPanit);
		RectF mCenterRectF = new RectF(mLeftRectF.right + px3 + 2 * dp5, 0, mLeftRectF.right + px3 + dp24 + 2 * dp5, dp16);
		canvas.drawRoundRect(mCenterRectF, px3, px3, mPanit);
		RectF mRightRectF = new RectF(mCenterRectF.right + px3 + 2 * dp5, 0, mCenterRectF.right + px3 + dp24 + 2 * dp5, dp16);
		canvas.drawRoundRect(mRightRectF, px3, px3, mPanit);

		float stopCircleRadius = px3 / 2f;
		// Each dot sits dp5 past a box's right edge, with one dot at a third and one at two thirds
		// of the height.
		float stopCircle1X = mLeftRectF.right + dp5 + stopCircleRadius;
		float stopCircle2X = mCenterRectF.right + dp5 + stopCircleRadius;
		canvas.drawCircle(stopCircle1X, dp16 / 3f, stopCircleRadius, mPanit);
		canvas.drawCircle(stopCircle1X, dp16 * 2 / 3f, stopCircleRadius, mPanit);
		canvas.drawCircle(stopCircle2X, dp16 / 3f, stopCircleRadius, mPanit);
		canvas.drawCircle(stopCircle2X, dp16 * 2 / 3f, stopCircleRadius, mPanit);

		mPanit.setColor(mTextColor);
		mPanit.setTextAlign(Paint.Align.CENTER);
		// A third of the text size is added below the box centre so the centred digits sit roughly
		// in the middle of the box.
		float drawY = mCenterRectF.centerY() + dp13 / 3f;
		canvas.drawText(mHour, mLeftRectF.centerX(), drawY, mPanit);
		canvas.drawText(mMinute, mCenterRectF.centerX(), drawY, mPanit);
		canvas.drawText(mSecond, mRightRectF.centerX(), drawY, mPanit);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The parent's measure spec is ignored, and the size is always dp95 by dp16, which matches
		// the span of the three boxes.
		setMeasuredDimension(dp95, dp16);
	}

	public void setCountDownCompleteCallback(CountDownCompleteCallback countDownCompleteCallback) {
		if (WormholeHelper.isEnabled(-411008408)) {
			WormholeHelper.trace("7774c0a70247aaed6c6828eddd30ed2f");
		}
		this.mCountDownCompleteCallback = countDownCompleteCallback;
	}

	public void setSecondInFuture(long second) {
		if (WormholeHelper.isEnabled(-2030997347)) {
			WormholeHelper.trace("349e5f2b0e57a540a87335f17d0ef8b6");
		}
		if (second <= 0) {
			if (mCountDownCompleteCallback != null) {
				mCountDownCompleteCallback.onCountDownCompleted();
			}
			return;
		}
		if (getVisibility() != View.VISIBLE) {
			setVisibility(View.VISIBLE);
		}
		// Cancelling first means only one timer ever writes the strings, even when a new time is
		// set during a countdown.
		stopCountDown();
		formatSecond(second);
		// Ticks come every 1000 ms over second·1000 ms in total; integer division floors the
		// remainder, so 2999 ms left shows as 2 seconds.
		countDownTimer = new CountDownTimer(second * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (WormholeHelper.isEnabled(-754032987)) {
					WormholeHelper.trace("cf757638f5aefaa86233fceaecc37b6c");
				}
				formatSecond(millisUntilFinished / 1000);
			}

			@Override
			public void onFinish() {
				if (WormholeHelper.isEnabled(-1805723697)) {
					WormholeHelper.trace("ed770d59e10d51e22928b57b28d70506");
				}
				// Forcing zero makes the display end at 00 00 00 even if the last tick reported a
				// larger value.
				formatSecond(0);
				if (mCountDownCompleteCallback != null) {
					mCountDownCompleteCallback.onCountDownCompleted();
				}
			}
		};
		countDownTimer.start();
	}

	public void stopCountDown() {
		if (WormholeHelper.isEnabled(237805581)) {
			WormholeHelper.trace("bb3fef41e2e02ef8eff913e478cf8086");
		}
		// The field is set to null after cancel, so a repeat call, or a call with no timer
		// running, does nothing.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	public interface CountDownCompleteCallback {
		void onCountDownCompleted();
	}
}
