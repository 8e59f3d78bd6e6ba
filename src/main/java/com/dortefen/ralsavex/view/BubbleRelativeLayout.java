/*
 * Draws a speech-bubble background behind a RelativeLayout's children: an upward-pointing triangle
 * on the top edge, an optional top-to-bottom gradient body below it, and an optional border that
 * runs along the body's edges and climbs over the triangle. Sizes and colors are read once from
 * XML attributes in the constructor. draw computes the inner box, which is the measured size minus
 * padding and border width, and hands it to the three drawing helpers in turn before the children
 * are drawn. The helpers share mPaint, and each sets the color and style it needs; the border
 * lines also share the path field.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import app.core.base.Styleable;

public class BubbleRelativeLayout extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Paint mPaint;
    /**
     * Border stroke width in pixels. It also insets the drawn shapes on every side, and zero turns
     * the border off.
     */
    private float borderSize = 0;
    private int startColor;
    private int endColor;

    private boolean leftBorder = true;
    private boolean topBorder = true;
    private boolean rightBorder = true;
    private boolean bottomBorder = true;

    private int borderColor = Color.WHITE;
    private float triangleHeight = 0;//三角形高度
    private float triangleWidth = 0;//三角形底宽度
    private float triangleLeft = 0;//三角形距离左边的长度
    public Path path = new Path();

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Style.STROKE);
        // ViewGroups skip their own drawing by default; clearing that flag makes the framework
        // call the draw override below instead of going straight to the children.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.BubbleRelativeLayout);
            if (typedArray != null) {
                // Indices follow the order of the Styleable.BubbleRelativeLayout array, not the
                // field order, so any change to that array means changing these indices.
                borderSize = typedArray.getDimension(0, 0);
                leftBorder = typedArray.getBoolean(4, true);
                topBorder = typedArray.getBoolean(7, true);
                rightBorder = typedArray.getBoolean(5, true);
                bottomBorder = typedArray.getBoolean(1, true);
                borderColor = typedArray.getColor(2, Color.WHITE);
                triangleHeight = typedArray.getDimension(8, 0);
                triangleWidth = typedArray.getDimension(10, 0);
                triangleLeft = typedArray.getDimension(9, 0);

                startColor = typedArray.getColor(6, Color.WHITE);
                // endColor falls back to startColor, so a layout that sets only the start color
                // gets a flat fill rather than a gradient.
                endColor = typedArray.getColor(3, startColor);
                typedArray.recycle();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // When PatchProxy.proxy reports the call as supported, the whole body is skipped,
        // including super.draw; every method in this class starts with the same check.
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29876, new Class[]{Canvas.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        //获取父容器的长宽(去除padding)
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Example: measured 100x60 with zero padding and borderSize 2 gives left 2, top 2, right
        // 98 and bottom 58.
        float left = getPaddingLeft() + borderSize;
        float right = getMeasuredWidth() - getPaddingRight() - borderSize;
        float top = getPaddingTop() + borderSize;
        float bottom = getMeasuredHeight() - getPaddingBottom() - borderSize;
        // Order matters: the body starts triangleHeight below top so that it meets the triangle's
        // base, the border is stroked over both, and super.draw comes last so the children paint
        // over the bubble.
        drawTriangle(canvas, left, top);
        drawContentColor(canvas, left, top + triangleHeight, right, bottom);
        drawBorder(canvas, width, height, left, top, right, bottom);
        super.draw(canvas);
    }

    private void drawTriangle(Canvas canvas, float left, float top) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{canvas, left, top}, this, changeQuickRedirect, false, 29877, new Class[]{Canvas.class, float.class, float.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        mPaint.setColor(startColor);//设置填充颜色

        // Vertices are base left, apex and base right. With left 2, top 2, triangleLeft 20,
        // triangleWidth 30 and triangleHeight 10 they come out as (22,12), (37,2) and (52,12); the
        // float coordinates are truncated to int.
        Point p1 = new Point((int) (left + triangleLeft), (int) (top + triangleHeight));
        Point p2 = new Point((int) (left + triangleLeft + triangleWidth / 2), (int) top);
        Point p3 = new Point((int) (left + triangleLeft + triangleWidth), (int) (top + triangleHeight));
        mPaint.setStyle(Style.FILL);
        //设置路径
        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.close(); // 使这些点构成封闭的多边形
        //根据路径画图
        canvas.drawPath(path, mPaint);
    }

    private void drawContentColor(Canvas canvas, float left, float top, float right ,float bottom) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{canvas, left, top, right, bottom}, this, changeQuickRedirect, false, 29880, new Class[]{Canvas.class, float.class, float.class, float.class, float.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // A white start color means no body fill, although the triangle is still filled with it.
        if(startColor == Color.WHITE){
            return;
        }
        int[] colors = new int[]{startColor, endColor};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The rectangle's top is the triangle's base line, so the gradient runs from startColor
        // where it meets the triangle down to endColor at the bottom.
        drawable.setBounds(new Rect((int) left, (int) top, (int) right, (int) bottom));
        drawable.draw(canvas);
    }

    private void drawBorder(Canvas canvas, int width, int height, float left, float top, float right, float bottom) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{canvas, width, height, left, top, right, bottom}, this, changeQuickRedirect, false, 29878, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // A zero width or a white border color draws no border at all.
        if (borderSize == 0 || borderColor == Color.WHITE) {
            return;
        }
        mPaint.setColor(borderColor);
        mPaint.setStrokeWidth(borderSize);
        // The style must be set back to STROKE because drawTriangle left the shared paint on FILL.
        mPaint.setStyle(Style.STROKE);
        Point leftTop = new Point((int) left, (int) (top + triangleHeight));
        Point rightTop = new Point((int) right, (int) (top + triangleHeight));
        Point rightBottom = new Point((int) right, (int) bottom);
        Point leftBottom = new Point((int) left, (int) bottom);
        //左边
        if (leftBorder) {
            drawLine(canvas, leftTop, leftBottom);
        }
        //上边(添加三角图画)
        if (topBorder) {
            Point p1 = new Point((int) (left + triangleLeft), (int) (top + triangleHeight));//左边坐标
            Point p2 = new Point((int) (left + triangleLeft + triangleWidth / 2), (int) top);//上部坐标
            Point p3 = new Point((int) (left + triangleLeft + triangleWidth), (int) (top + triangleHeight));//右边坐标
            // The top edge is a single polyline: from the left corner along the base line to the
            // triangle, up to the apex, down again and on to the right corner, which leaves the
            // triangle's base open into the body.
            drawLine(canvas, leftTop, p1, p2, p3, rightTop);
        }
        //右边
        if (rightBorder) {
            drawLine(canvas, rightTop, rightBottom);
        }
        //下边
        if (bottomBorder) {
            drawLine(canvas, leftBottom, rightBottom);
        }
    }


    private void drawLine(Canvas canvas, Point... points) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{canvas, points}, this, changeQuickRedirect, false, 29879, new Class[]{Canvas.class, Point[].class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                if (i == 0) {
                    // The first point clears the shared path field, so each call strokes only its
                    // own points and none from earlier calls.
                    path.reset();
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            // The path is never closed, so two points give one segment and the five top-edge
            // points give four.
            canvas.drawPath(path, mPaint);
        }
    }
}
