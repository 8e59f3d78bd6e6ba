package com.dortefen.ralsavex.components.photoedit.mosaic;

import android.graphics.Rect;

/**
 * Geometry tests of the mosaic brush.
 */
public final class GeometryHelper {

    private GeometryHelper() {
    }

    /**
     * True when the segment from a to b touches the rectangle: an end lies inside it, or the
     * segment crosses one of its sides.
     */
    public static boolean IsLineIntersectRect(Point a, Point b, Rect rect) {
        if (contains(rect, a) || contains(rect, b)) {
            return true;
        }
        float l = rect.left, t = rect.top, r = rect.right, btm = rect.bottom;
        return segmentsIntersect(a.x, a.y, b.x, b.y, l, t, r, t)
                || segmentsIntersect(a.x, a.y, b.x, b.y, r, t, r, btm)
                || segmentsIntersect(a.x, a.y, b.x, b.y, r, btm, l, btm)
                || segmentsIntersect(a.x, a.y, b.x, b.y, l, btm, l, t);
    }

    private static boolean contains(Rect rect, Point p) {
        return p.x >= rect.left && p.x <= rect.right && p.y >= rect.top && p.y <= rect.bottom;
    }

    private static float cross(float ax, float ay, float bx, float by, float cx, float cy) {
        return (bx - ax) * (cy - ay) - (by - ay) * (cx - ax);
    }

    private static boolean onSegment(float ax, float ay, float bx, float by, float px, float py) {
        return Math.min(ax, bx) <= px && px <= Math.max(ax, bx) && Math.min(ay, by) <= py && py <= Math.max(ay, by);
    }

    private static boolean segmentsIntersect(float x1, float y1, float x2, float y2,
                                             float x3, float y3, float x4, float y4) {
        float d1 = cross(x3, y3, x4, y4, x1, y1);
        float d2 = cross(x3, y3, x4, y4, x2, y2);
        float d3 = cross(x1, y1, x2, y2, x3, y3);
        float d4 = cross(x1, y1, x2, y2, x4, y4);
        if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
            return true;
        }
        return (d1 == 0 && onSegment(x3, y3, x4, y4, x1, y1))
                || (d2 == 0 && onSegment(x3, y3, x4, y4, x2, y2))
                || (d3 == 0 && onSegment(x1, y1, x2, y2, x3, y3))
                || (d4 == 0 && onSegment(x1, y1, x2, y2, x4, y4));
    }
}
