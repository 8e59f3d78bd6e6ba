/*
 * Declares hooks for per-item duration, drawing each item at a progress percent, middle-index and
 * offset changes, and touch locking.
 */
package com.ralsavex.uilib.autoscroll;

import android.graphics.Canvas;
import android.view.View;

public interface AutoScrollCallback {

	long getItemDuration(int index);

	void drawItem(Canvas canvas, View item, int index, float percent, int currentIndex, int total, boolean drawReverse);

	void onMiddleIndexChanged(int middleIndex);

	void onScrollOffset(float deltaOffset, float currentPostion);

	boolean isTouchLocked();
}
