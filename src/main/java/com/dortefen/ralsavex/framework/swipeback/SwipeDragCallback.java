/*
 * A ViewDragHelper callback that drives SwipeBackLayout. A capture starts only from a left-edge
 * drag, and each move writes the content's left offset and width fraction into the layout. On
 * release the content settles either just past the right edge or back to 0. Reaching a fraction of
 * 1 stops and finishes the activity.
 */
package com.dortefen.ralsavex.framework.swipeback;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.view.View;

class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipeBackLayout swipeLayout;
    private SwipeDragCallback(SwipeBackLayout swipeLayout) {
        super();
        this.swipeLayout = swipeLayout;
    }
    SwipeDragCallback(SwipeBackLayout swipeLayout, SwipeCtorMarker swipeCtorMarker) {
        this(swipeLayout);
    }
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A touch never captures a view here. The overridden onEdgeDragStarted captures contentView explicitly.
        return false;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        swipeLayout.scrollOffset = left;
        // Example: left = 540 on a width of 1080 gives scrollPercent = 0.5.
        swipeLayout.scrollPercent = Math.abs((float) left / (float) swipeLayout.contentView.getWidth());
        if (swipeLayout.scrollPercent >= 1) {
            // Settling continues past the width, so this guard stops onStop and finish from
            // running again on later position updates.
            if (swipeLayout.activity.isFinishing()) return;
            swipeLayout.activity.onStop();
            swipeLayout.activity.finish();
        }
        ViewCompat.postInvalidateOnAnimation(swipeLayout);
    }

    @Override
    public void onEdgeDragStarted(int state, int pointerId) {
        swipeLayout.dragHelper.captureChildView(swipeLayout.contentView, pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        left = Math.max(left, 0);
        // The content's left edge is kept between 0 and its own width, so it can only move right.
        left = Math.min(child.getWidth(), left);
        return left;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Any positive range marks the child as draggable horizontally for ViewDragHelper's
        // touch-slop check.
        return 1;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {

        int left = releasedChild.getWidth();

        // Example: with a width of 1000, a release at left = 450 (0.45) with no velocity settles
        // to 1010; a release at 300 with leftward velocity returns to 0.
        boolean slideEnd = xvel > 0 || swipeLayout.scrollPercent > 0.4f;
        // The extra 10 px places the target past the width, and settleCapturedViewAt does not
        // clamp, so the final position gives scrollPercent ≥ 1 and the activity finishes.
        if (slideEnd) left += 10;
        else left = 0;

        swipeLayout.dragHelper.settleCapturedViewAt(left, 0);
        ViewCompat.postInvalidateOnAnimation(swipeLayout);
    }
}
