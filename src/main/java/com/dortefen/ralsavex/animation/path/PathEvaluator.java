/*
 * Interpolates between two path points for an animator, using the segment type stored on endValue.
 * The segment runs from startValue's end point to endValue's end point.
 */
package com.dortefen.ralsavex.animation.path;

import com.nineoldandroids.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {
    private static final String TAG = PathEvaluator.class.getSimpleName();
    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue){
        float x, y;
        if (endValue.mOperation == PathPoint.CURVE) {
            float oneMinusT = 1 - t;
            x = oneMinusT * oneMinusT * oneMinusT * (startValue.mX)
                    + 3 * oneMinusT * oneMinusT * t * (endValue.mControl0X)
                    + 3 * oneMinusT * t * t * (endValue.mControl1X)
                    + t * t * t * (endValue.mX);
            y = oneMinusT * oneMinusT * oneMinusT * (startValue.mY)
                    + 3 * oneMinusT * oneMinusT * t * (endValue.mControl0Y)
                    + 3 * oneMinusT * t * t * (endValue.mControl1Y)
                    + t * t * t * (endValue.mY);
        }else if (endValue.mOperation == PathPoint.QUAD) {
            float oneMinusT = 1 - t;
            // Quadratic Bezier, e.g. start 0, control 10, end 0 at t = 0.5 gives 0.25*0 +
            // 2*0.5*0.5*10 + 0.25*0 = 5.
            x = oneMinusT * oneMinusT * (startValue.mX)
                    + 2 * oneMinusT * t * (endValue.mControl0X)
                    + t * t * (endValue.mX);
            y = oneMinusT * oneMinusT * (startValue.mY)
                    + 2 * oneMinusT * t * (endValue.mControl0Y)
                    + t * t * (endValue.mY);

        }else if (endValue.mOperation == PathPoint.LINE) {
            // Straight line, e.g. from (0,0) to (10,20) at t = 0.5 gives (5,10).
            x = startValue.mX + t * (endValue.mX - startValue.mX);
            y = startValue.mY + t * (endValue.mY - startValue.mY);
        }else {
            // A MOVE segment, or any unrecognised code, jumps to its end point for every t.
            x = endValue.mX;
            y = endValue.mY;
        }
        return PathPoint.moveTo(x, y);
    }
}
