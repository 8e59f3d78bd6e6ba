/*
 * Holds one segment of an animation path: an end point, an operation code and, for curves, control
 * points. The segment's start is the previous point, which PathEvaluator receives as startValue.
 * Instances come only from the static factories, each of which picks the private constructor that
 * sets the matching code.
 */
package com.dortefen.ralsavex.animation.path;

public class PathPoint {
    /**
     * The operation is a moveto
     */
    public static final int MOVE = 0;

    /**
     * The operation is a lineto
     */
    public static final int LINE = 1;

    /**
     * The operation is a 2 control curveto
     */
    public static final int CURVE = 2;

    /**
     * The control points and end point for the curve.
     */
    float mControl0X, mControl0Y, mControl1X, mControl1Y;

    /**
     * The operation performed
     */
    int mOperation;

    public float mX, mY; // end point
    private PathPoint(float c0x, float c0y, float c1x, float c1y, float x, float y) {
        this.mControl0X = c0x;
        this.mControl0Y = c0y;
        this.mControl1X = c1x;
        this.mControl1Y = c1y;
        this.mX = x;
        this.mY = y;
        this.mOperation = CURVE;
    }

    /**
     * The evaluator compares mOperation against CURVE (2), QUAD (3) and LINE (1); any other code
     * is treated as a jump.
     */
    public final static int QUAD = 3;

    /**
     * Only the first control point is set; mControl1X and mControl1Y stay 0 and are not read for
     * QUAD.
     */
    private PathPoint(float c0x, float c0y, float x, float y){
        this.mControl0X = c0x;
        this.mControl0Y = c0y;
        this.mX = x;
        this.mY = y;
        this.mOperation = QUAD;
    }

    /**
     * Used for MOVE and LINE, so all control points keep their default 0.
     */
    private PathPoint(int opcode, float x, float y) {
        this.mOperation = opcode;
        this.mX = x;
        this.mY = y;
    }
    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint lineTo(float x, float y) {
        return new PathPoint(LINE, x, y);
    }

    public static PathPoint curveTo(float c0x, float c0y, float c1x, float c1y, float x, float y) {
        return new PathPoint(c0x, c0y, c1x, c1y, x, y);
    }

    public static PathPoint quadTo(float c0x, float c0y, float x, float y){
        return new PathPoint(c0x, c0y, x, y);
    }
}
