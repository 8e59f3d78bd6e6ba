package com.dortefen.ralsavex.components.photoedit.cropwindow.handle;

import android.graphics.Rect;

import com.dortefen.ralsavex.components.photoedit.cropwindow.edge.Edge;

/**
 * The parts of the crop window a finger can drag: a corner moves its two edges, a side its one
 * edge, and the center moves the whole window.
 */
public enum Handle {
    TOP_LEFT(Edge.LEFT, Edge.TOP),
    TOP_RIGHT(Edge.RIGHT, Edge.TOP),
    BOTTOM_LEFT(Edge.LEFT, Edge.BOTTOM),
    BOTTOM_RIGHT(Edge.RIGHT, Edge.BOTTOM),
    LEFT(Edge.LEFT, null),
    TOP(null, Edge.TOP),
    RIGHT(Edge.RIGHT, null),
    BOTTOM(null, Edge.BOTTOM),
    CENTER(null, null);

    private final Edge mHorizontalEdge;
    private final Edge mVerticalEdge;

    Handle(Edge horizontalEdge, Edge verticalEdge) {
        mHorizontalEdge = horizontalEdge;
        mVerticalEdge = verticalEdge;
    }

    /**
     * Applies a drag to (x, y), within imageRect; edges within snapRadius of the image border snap
     * to it.
     */
    public void updateCropWindow(float x, float y, Rect imageRect, float snapRadius) {
        if (this == CENTER) {
            moveWindow(x, y, imageRect, snapRadius);
            return;
        }
        if (mHorizontalEdge != null) {
            mHorizontalEdge.adjustCoordinate(x, y, imageRect, snapRadius);
        }
        if (mVerticalEdge != null) {
            mVerticalEdge.adjustCoordinate(x, y, imageRect, snapRadius);
        }
    }

    /** Centers the window on (x, y), keeping its size and keeping it inside the image. */
    private static void moveWindow(float x, float y, Rect imageRect, float snapRadius) {
        float width = Edge.getWidth();
        float height = Edge.getHeight();
        float left = x - width / 2;
        float top = y - height / 2;
        if (left - imageRect.left < snapRadius) {
            left = imageRect.left;
        }
        if (imageRect.right - (left + width) < snapRadius) {
            left = imageRect.right - width;
        }
        if (top - imageRect.top < snapRadius) {
            top = imageRect.top;
        }
        if (imageRect.bottom - (top + height) < snapRadius) {
            top = imageRect.bottom - height;
        }
        left = Math.max(imageRect.left, Math.min(left, imageRect.right - width));
        top = Math.max(imageRect.top, Math.min(top, imageRect.bottom - height));
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(left + width);
        Edge.BOTTOM.setCoordinate(top + height);
    }
}
