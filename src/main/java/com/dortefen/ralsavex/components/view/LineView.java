/*
 * Draws a horizontal progress bar as two stroked lines along the view's vertical center: a
 * gradient segment for the filled fraction and a flat segment for the rest. Construction sets
 * defaults, overrides them from LineView styleable attributes, then copies size and color into the
 * paints. onDraw scales mRealWidth, stored by onMeasure, by progress over max.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LineView extends ProgressBar {
	/**
	 * Width between left and right padding; zero until onMeasure runs.
	 */
	protected int mRealWidth;

	protected Paint mUnReachedPaint = new Paint();
	protected Paint mReachedPaint = new Paint();
	protected String mText = "";
	protected int mTextColor;
	protected int mTextSize;
	protected int mReachedProgressBarHeight;

	protected int mReachedBarColor;
	protected int mReachedBarBeginColor;
	protected int mReachedBarEndColor;
	protected int mUnReachedBarColor;
	protected int mUnReachedProgressBarHeight;

	/**
	 * Compared with the integer visibility attribute; any other value turns text drawing off.
	 */
	protected static final int VISIBLE = 0;

	protected boolean mIfDrawText = true;

	private static final int DEFAULT_TEXT_SIZE = 10;
	private static final int DEFAULT_TEXT_COLOR = 0xfffc00d1;
	private static final int DEFAULT_COLOR_UNREACHED_COLOR = 0xffd3d6da;

	private static final int DEFAULT_HEIGHT_REACHED_PROGRESS_BAR = 1;
	private static final int DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR = 1;
	public LineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Defaults are assigned first because the attribute reads use the current text size and bar
	 * heights as fallbacks.
	 */
	public LineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mTextColor = DEFAULT_TEXT_COLOR;
		mTextSize = sp2px(DEFAULT_TEXT_SIZE);

		mReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_REACHED_PROGRESS_BAR);
		mReachedBarColor = DEFAULT_TEXT_COLOR;
		mReachedBarBeginColor = DEFAULT_TEXT_COLOR;
		mReachedBarEndColor = DEFAULT_TEXT_COLOR;
		mUnReachedBarColor = DEFAULT_COLOR_UNREACHED_COLOR;
		mUnReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR);

		obtainStyledAttributes(attrs);

		// Paints are set up only after attributes are read so they carry the final size and
		// colors.
		mUnReachedPaint.setTextSize(mTextSize);
		mUnReachedPaint.setColor(mUnReachedBarColor);

		mReachedPaint.setTextSize(mTextSize);
		mReachedPaint.setColor(mReachedBarColor);
	}

	LinearGradient gradient;

	private void obtainStyledAttributes(AttributeSet attrs) {
		if (Wormhole.check(556851552)) {
			Wormhole.hook("9f470c2677304195a7888d85a400ddc4");
		}
		// 获取自定义属性
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				R.styleable.LineView);

		mText = ta.getString(6);
		if (mText == null) {
			mText = "";
		}

		mTextColor = ta.getColor(8,
				DEFAULT_TEXT_COLOR);
		mTextSize = (int) ta.getDimension(7,
				mTextSize);
		// Reached, begin and end colors fall back to the text color just read, not to a fixed
		// default.
		mReachedBarColor = ta.getColor(
				1, mTextColor);
		mReachedBarBeginColor = ta.getColor(
				2, mTextColor);
		mReachedBarEndColor = ta.getColor(
				3, mTextColor);

		mUnReachedBarColor = ta.getColor(
				0,
				DEFAULT_COLOR_UNREACHED_COLOR);

		mReachedProgressBarHeight = (int) ta.getDimension(
				4,
				mReachedProgressBarHeight);

		mUnReachedProgressBarHeight = (int) ta.getDimension(
				5,
				mUnReachedProgressBarHeight);

		// Default 0 equals VISIBLE, so omitting the attribute keeps mIfDrawText true.
		int textVisible = ta.getInt(10, 0);
		if (textVisible != VISIBLE) {
			mIfDrawText = false;
		}

		ta.recycle();
	}

	protected int dp2px(int dp) {
		if (Wormhole.check(578859183)) {
			Wormhole.hook("f5b43d7b8a4c81f07ea830af5de42b79");
		}
		// Casting truncates: 1 dp at density 1.5 gives 1.5, stored as 1.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.save();

		// Origin moves to the left padding and vertical middle, so lines drawn at y 0 sit
		// centered.
		canvas.translate(getPaddingLeft(), getHeight() / 2);

		// Example: progress 30, max 100, mRealWidth 200 gives 60; the int cast drops fractional
		// pixels.
		float progressRealWidth = (int) (getProgress() * 1.0f / getMax() * mRealWidth);
		if (progressRealWidth > 0) {
			// Rebuilt each draw across only the filled length, so the end color sits at the fill's
			// right edge.
			gradient = new LinearGradient(0, 0, progressRealWidth, 0,
					mReachedBarBeginColor, mReachedBarEndColor,
					Shader.TileMode.MIRROR);
			mUnReachedPaint.setShader(gradient);
			mUnReachedPaint.setStyle(Paint.Style.STROKE);
			mUnReachedPaint.setStrokeWidth(mReachedProgressBarHeight);
			canvas.drawLine(0, 0, progressRealWidth,
					0, mUnReachedPaint);
		}

		// The remainder uses mReachedPaint recolored to the unreached color, starting where the
		// filled segment stops.
		mReachedPaint.setColor(mUnReachedBarColor);
		mReachedPaint.setStrokeWidth(mUnReachedProgressBarHeight);
		canvas.drawLine(progressRealWidth, 0, mRealWidth, 0, mReachedPaint);

		canvas.restore();
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Spec sizes are used as given, whatever the measure mode.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(width, height);

		// Example: measured width 300 with 10 px padding on each side gives 280.
		mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
	}

	protected int sp2px(int sp) {
		if (Wormhole.check(1375999190)) {
			Wormhole.hook("b7ccb24772aa8151d7d2bb41043850ea");
		}
		// Truncates like dp2px, but the result also follows the font scale setting.
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, sp, getResources()
						.getDisplayMetrics());
	}

}
