package com.dortefen.ralsavex.components.photoedit.util;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import com.dortefen.ralsavex.components.photoedit.cropwindow.handle.Handle;

/**
 * Finds the crop-window handle under a touch and the offset between the touch and that handle.
 */
public final class HandleUtil {

    /** Radius of the touch zone around a handle, in dp. */
    private static final int TARGET_RADIUS_DP = 24;

    private HandleUtil() {
    }

    public static float getTargetRadius(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TARGET_RADIUS_DP,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The handle within targetRadius of (x, y): corners first, then sides, then the inside of the
     * window (CENTER); null when the touch is outside all of them.
     */
    public static Handle getPressedHandle(float x, float y, float left, float top, float right, float bottom,
                                          float targetRadius) {
        if (near(x, y, left, top, targetRadius)) {
            return Handle.TOP_LEFT;
        } else if (near(x, y, right, top, targetRadius)) {
            return Handle.TOP_RIGHT;
        } else if (near(x, y, left, bottom, targetRadius)) {
            return Handle.BOTTOM_LEFT;
        } else if (near(x, y, right, bottom, targetRadius)) {
            return Handle.BOTTOM_RIGHT;
        } else if (Math.abs(y - top) <= targetRadius && x > left && x < right) {
            return Handle.TOP;
        } else if (Math.abs(y - bottom) <= targetRadius && x > left && x < right) {
            return Handle.BOTTOM;
        } else if (Math.abs(x - left) <= targetRadius && y > top && y < bottom) {
            return Handle.LEFT;
        } else if (Math.abs(x - right) <= targetRadius && y > top && y < bottom) {
            return Handle.RIGHT;
        } else if (x > left && x < right && y > top && y < bottom) {
            return Handle.CENTER;
        }
        return null;
    }

    private static boolean near(float x, float y, float handleX, float handleY, float radius) {
        return Math.abs(x - handleX) <= radius && Math.abs(y - handleY) <= radius;
    }

    /**
     * How far the handle's exact point lies from the touch (handle minus touch); the window center
     * for CENTER.
     */
    public static Pair<Float, Float> getOffset(Handle handle, float x, float y, float left, float top,
                                               float right, float bottom) {
        float handleX = x;
        float handleY = y;
        if (handle != null) {
            switch (handle) {
                case TOP_LEFT:
                    handleX = left;
                    handleY = top;
                    break;
                case TOP_RIGHT:
                    handleX = right;
                    handleY = top;
                    break;
                case BOTTOM_LEFT:
                    handleX = left;
                    handleY = bottom;
                    break;
                case BOTTOM_RIGHT:
                    handleX = right;
                    handleY = bottom;
                    break;
                case LEFT:
                    handleX = left;
                    break;
                case TOP:
                    handleY = top;
                    break;
                case RIGHT:
                    handleX = right;
                    break;
                case BOTTOM:
                    handleY = bottom;
                    break;
                case CENTER:
                default:
                    handleX = (left + right) / 2;
                    handleY = (top + bottom) / 2;
                    break;
            }
        }
        return new Pair<>(handleX - x, handleY - y);
    }
}
