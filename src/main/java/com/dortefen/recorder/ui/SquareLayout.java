/*
 * A RelativeLayout whose height is its width times a ratio. The ratio is 1 by default, which makes
 * it square until setSizeRate changes it.
 */
package com.dortefen.recorder.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	private float mRatio = 1.f;

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Height is derived from the offered width and truncated by the cast; for example, a width
		// of 1080 with a ratio of 0.75 gives 810. The height spec also reuses the width's measure
		// mode.
		int height = (int) (width * mRatio);

		int widthNew = MeasureSpec.makeMeasureSpec(width, modeWidth);
		int heightNew = MeasureSpec.makeMeasureSpec(height, modeWidth);

		super.onMeasure(widthNew, heightNew);
	}

	/**
	 * Only stores the ratio, so it takes effect at the next measure pass.
	 */
	public void setSizeRate(float rate) {
		mRatio = rate;
	}

}
