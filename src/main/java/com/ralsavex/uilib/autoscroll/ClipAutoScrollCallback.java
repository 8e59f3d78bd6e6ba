/*
 * Switches between two adjacent items by clipping the canvas to a circle that grows from the left
 * or right edge, with drawReverse choosing the side. Only drawItem does work; the other callbacks
 * return zero or false or do nothing. Items outside the pair are clipped to an empty rectangle,
 * and one shared Path is reset before each circle.
 */
package com.ralsavex.uilib.autoscroll;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import app.util.impl.UtilRegistry;

/**
 * 两个item之间通过左右切开的方式切换
 */

public class ClipAutoScrollCallback implements AutoScrollCallback {
	private Path path = new Path();

	@Override
	public long getItemDuration(int index) {
		return 0;
	}

	@Override
	public void onMiddleIndexChanged(int middleIndex) {

	}

	@Override
	public boolean isTouchLocked() {
		return false;
	}

	@Override
	public void onScrollOffset(float deltaOffset, float currentPostion) {

	}

	@Override
	public void drawItem(Canvas canvas, View item, int index, float percent, int currentIndex, int total, boolean drawReverse) {
		if (drawReverse) {
			clipLeft(canvas, item, index, percent, currentIndex, total);
		} else {
			clipRight(canvas, item, index, percent, currentIndex, total);
		}
	}

	private void clipLeft(Canvas canvas, View item, int index, float percent, int currentIndex, int total) {
		// The item before currentIndex draws unclipped here; total must be non-zero because it is
		// the modulus.
		if ((index + 1) % total == currentIndex || item == null) {
			return;
		}
		// This mirrors the clipRight curve on 1 - percent: percent 0.4 gives 1.0^3 - 0.07 = 0.93
		// of the diagonal.
		float radiusRadio = (1 - percent + 0.4f) * (1 - percent + 0.4f) * (1 - percent + 0.4f) - 0.07f;
		radiusRadio = radiusRadio > 1f ? 1f : radiusRadio;
		radiusRadio = radiusRadio < 0 ? 0 : radiusRadio;
		float radius = (float) Math.sqrt(item.getMeasuredWidth() * item.getMeasuredWidth() + item.getMeasuredHeight() * item.getMeasuredHeight());
		if (index == currentIndex) {
			path.reset();
			path.addCircle(0-UtilRegistry.getMathUtil().dp2px(10f), item.getMeasuredHeight() / 2f, radius * radiusRadio, Path.Direction.CW);
			canvas.clipPath(path);
		} else {
			canvas.clipRect(0, 0, 0, 0);
		}
	}

	private void clipRight(Canvas canvas, View item, int index, float percent, int currentIndex, int total) {
		if (index == currentIndex || item == null) {
			return;
		}
		// At percent 0 the ratio is 0.064 - 0.07, clamped to 0; near percent 0.63 it passes 1, as
		// 1.03^3 - 0.07 ≈ 1.02, and is clamped.
		float radiusRadio = (percent + 0.4f) * (percent + 0.4f) * (percent + 0.4f) - 0.07f;
		radiusRadio = radiusRadio > 1f ? 1f : radiusRadio;
		radiusRadio = radiusRadio < 0 ? 0 : radiusRadio;
		float radius = (float) Math.sqrt(item.getMeasuredWidth() * item.getMeasuredWidth() + item.getMeasuredHeight() * item.getMeasuredHeight());

		// The item just before currentIndex is revealed from the right edge.
		if ((index + 1) % total == currentIndex) {
			path.reset();
			path.addCircle(item.getMeasuredWidth() + UtilRegistry.getMathUtil().dp2px(10f), item.getMeasuredHeight() / 2f, radiusRadio * radius, Path.Direction.CW);
			canvas.clipPath(path);
		} else {
			canvas.clipRect(0, 0, 0, 0);
		}
	}
}
