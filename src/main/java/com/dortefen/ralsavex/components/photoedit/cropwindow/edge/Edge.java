package com.dortefen.ralsavex.components.photoedit.cropwindow.edge;

import android.graphics.Rect;

/**
 * The four edges of the crop window, each holding its coordinate in view pixels (x for LEFT and
 * RIGHT, y for TOP and BOTTOM).
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    /** The crop window is never narrower or lower than this, in pixels. */
    public static final int MIN_CROP_LENGTH_PX = 40;

    private float mCoordinate;

    public float getCoordinate() {
        return mCoordinate;
    }

    public void setCoordinate(float coordinate) {
        mCoordinate = coordinate;
    }

    public void offset(float distance) {
        mCoordinate += distance;
    }

    public static float getWidth() {
        return RIGHT.getCoordinate() - LEFT.getCoordinate();
    }

    public static float getHeight() {
        return BOTTOM.getCoordinate() - TOP.getCoordinate();
    }

    /**
     * Moves this edge to the touch (x for LEFT and RIGHT, y for TOP and BOTTOM), kept inside the
     * image and at least MIN_CROP_LENGTH_PX from the opposite edge; within snapRadius of the image
     * border it snaps to that border.
     */
    public void adjustCoordinate(float x, float y, Rect imageRect, float snapRadius) {
        switch (this) {
            case LEFT: {
                float v = x - imageRect.left < snapRadius ? imageRect.left : x;
                mCoordinate = Math.max(imageRect.left, Math.min(v, RIGHT.mCoordinate - MIN_CROP_LENGTH_PX));
                break;
            }
            case RIGHT: {
                float v = imageRect.right - x < snapRadius ? imageRect.right : x;
                mCoordinate = Math.min(imageRect.right, Math.max(v, LEFT.mCoordinate + MIN_CROP_LENGTH_PX));
                break;
            }
            case TOP: {
                float v = y - imageRect.top < snapRadius ? imageRect.top : y;
                mCoordinate = Math.max(imageRect.top, Math.min(v, BOTTOM.mCoordinate - MIN_CROP_LENGTH_PX));
                break;
            }
            case BOTTOM:
            default: {
                float v = imageRect.bottom - y < snapRadius ? imageRect.bottom : y;
                mCoordinate = Math.min(imageRect.bottom, Math.max(v, TOP.mCoordinate + MIN_CROP_LENGTH_PX));
                break;
            }
        }
    }
}
