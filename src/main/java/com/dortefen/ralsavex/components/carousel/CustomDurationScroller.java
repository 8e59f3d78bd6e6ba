/*
 * Scroller that scales the duration of each five-argument startScroll call by a settable factor,
 * which starts at 1 so durations stay unchanged until it is set.
 */
package com.dortefen.ralsavex.components.carousel;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller{
	private double scrollFactor = 1;

	public CustomDurationScroller(Context context) {
		super(context);
	}

	/**
	 * Set the factor by which the duration will change
	 */
	public void setScrollDurationFactor(double scrollFactor) {
		// Only scrolls started after this call use the new factor.
		this.scrollFactor = scrollFactor;
	}

	public CustomDurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The int cast truncates, so 250 ms at factor 1.5 gives 375 ms, and 100 ms at 0.333 gives
		// 33 ms.
		super.startScroll(startX, startY, dx, dy, (int)(duration * scrollFactor));
	}
}
