/*
 * GradientDrawable that skips repeated color updates by caching the last color it applied.
 */
package com.ralsavex.liveroom.view;

import android.graphics.drawable.GradientDrawable;

/**
 * 颜色变化时才更新的GradientDrawable
 *
 */
public class DistinctColorDrawable extends GradientDrawable {

	private int color = 0;

	@Override
	public void setColor(int argb) {
		// The cache starts at 0, so a first setColor(0) never reaches the superclass.
		if (color != argb) {
			color = argb;
			super.setColor(argb);
		}
	}
}
