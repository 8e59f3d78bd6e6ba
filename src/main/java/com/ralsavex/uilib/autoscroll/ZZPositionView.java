/*
 * Draws a row of count ring-shaped position markers, each a circle as tall as the view with a gap
 * of angle degrees, and shows the highlighted one from currentPercent. The setters store the
 * styling fields, and the AttributeSet constructor fills the same fields from AutoScrollStyleable.
 * setCurrentPercent stores the position and redraws. draw turns the fields into paths on every
 * frame: the rounded value of currentPercent picks the current marker, and its fraction sets how
 * much of that marker's ring is in each color. bgPath, percentPath and the two RectF are reused
 * across frames.
 */
package com.ralsavex.uilib.autoscroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.autoscroll.AutoScrollStyleable;

/**
 * 指示器
 */
public class ZZPositionView extends View {

    /**
     * Passed to PatchProxy.proxy at the top of each guarded method; when the result is supported,
     * that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by both paths; its color is set again before each drawPath.
     */
    public Paint paint = new Paint();
    /**
     * 角度
     */
    public float angle = 45;

    /**
     * 几个占位
     */
    public int count = 0;

    /**
     * 占位框之间间隔
     */
    public float itemSpace = UtilRegistry.getMathUtil().dp2px(20);

    /**
     * 弧形内外圈间隔
     */
    public float arcSpace = UtilRegistry.getMathUtil().dp2px(10);
    /**
     * 基本颜色
     */
    public int bgColor = Color.GRAY;
    /**
     * 百分百颜色
     */
    public int percentColor = Color.WHITE;

    /**
     * Rebuilt with reset() for every marker instead of being allocated per frame.
     */
    public Path bgPath = new Path();
    public Path percentPath = new Path();
    /**
     * Built on the first draw that has at least two markers, from the measured height. outerRect
     * is the full-height square and innerRect is inset by arcSpace on every side, so each ring is
     * arcSpace thick.
     */
    public RectF innerRect;
    public RectF outerRect;

    /**
     * Position in marker units, where 0 is the first marker and 1.0 the second; it wraps modulo
     * count, so 2.7 with 3 markers lights marker 0.
     */
    public float currentPercent;

    public void setCurrentPercent(float currentPercent) {
        if (PatchProxy.proxy(new Object[]{currentPercent}, this, changeQuickRedirect, false, 90185, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.currentPercent = currentPercent;
        // Only this setter redraws; the other setters take effect at the next draw.
        invalidate();
    }

    public void setArcSpace(float arcSpace) {
        this.arcSpace = arcSpace;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setItemSpace(float itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setPercentColor(int percentColor) {
        this.percentColor = percentColor;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public ZZPositionView(Context context) {
        super(context);
    }

    public ZZPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each current field value is passed as the fallback, so any attribute missing from the
        // XML keeps its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, AutoScrollStyleable.AutoScroll);
        setAngle(ta.getFloat(AutoScrollStyleable.AutoScroll_angle, angle));
        setItemSpace(ta.getDimension(AutoScrollStyleable.AutoScroll_itemSpace, itemSpace));
        setArcSpace(ta.getDimension(AutoScrollStyleable.AutoScroll_arcSpace, arcSpace));
        setBgColor(ta.getColor(AutoScrollStyleable.AutoScroll_bgColor, bgColor));
        setPercentColor(ta.getColor(AutoScrollStyleable.AutoScroll_percentColor, percentColor));
        // The TypedArray must not be read after it is recycled.
        ta.recycle();
    }

    public ZZPositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90186, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.draw(canvas);

        // With fewer than two markers nothing is drawn, which also keeps the rotation divisor
        // count - 1 from being zero.
        if (count < 2) {
            return;
        }
        if (outerRect == null) {
            outerRect = new RectF(0, 0, getMeasuredHeight(), getMeasuredHeight());
        }
        if (innerRect == null) {
            innerRect = new RectF(arcSpace, arcSpace, getMeasuredHeight() - arcSpace, getMeasuredHeight() - arcSpace);
        }

        for (int i = 0; i < count; ++i) {
            // A supported result takes over the drawing of marker i, and the default drawing below
            // is skipped for it.
            if (PatchProxy.proxy(new Object[]{canvas, new Integer(i)}, this, changeQuickRedirect, false, 90187, new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE).isSupported) {
                continue;
            }

            float ani = 0;
            int color0 = bgColor;
            int color1 = 0;

            // Rounds to the nearest marker: 1.2 with count 3 gives floor(1.7) = 1, so marker 1 is
            // current.
            boolean isCurrent = Math.floor(currentPercent + 0.5f) % count == i;

            if (isCurrent) {
                // From the half step on the highlight has moved onto the next item, which fills
                // from its start: 1.6 on item 2 gives 2.1 - 2 = 0.1, doubled below to 0.2.
                if (currentPercent - Math.floor(currentPercent) >= 0.5) {
                    double floor = currentPercent + 0.5;
                    // Wraps past the last marker: 2.7 with 3 markers gives 3.2 - 3 = 0.2 on marker
                    // 0.
                    if (floor >= count) {
                        floor -= count;
                    }
                    ani = (float) (floor - i);
                    color1 = percentColor;
                    color0 = bgColor;
                } else {
                    // Before the half step, percentColor covers the (1 - ani) part and shrinks:
                    // 1.2 on marker 1 gives 0.2, which is doubled to 0.4.
                    ani = 1.0f * currentPercent - i;
                    color1 = bgColor;
                    color0 = percentColor;
                }
                // 动画程度
                ani = 2 * ani;
            }

            // 画背景框
            {
                bgPath.reset();
                canvas.save();

                // The width left over once count squares of the view's height are placed.
                // affineFloatSub combines it with the spacing into the row's starting offset,
                // which is then floored at 0.
                int restWidth = getMeasuredWidth() - getMeasuredHeight() * count;
                float moveTo = StringUtils2.affineFloatSub(itemSpace, count - 1, restWidth, 2.0f);
                if (moveTo < 0) {
                    moveTo = 0;
                }
                // 贴边
                float itemWidth = getMeasuredHeight() + itemSpace;
                // Each marker advances by one square plus itemSpace; with height 40 and itemSpace
                // 20, marker 2 starts 120 px after moveTo.
                canvas.translate(moveTo + itemWidth * i, 0);

                // The rotation is about the square's center. With angle 45 and count 3, the step
                // is (360 - 135) / 2 + 45 = 157.5 degrees, so marker 2 is turned 315 degrees.
                canvas.rotate(((360 - angle * count) / (count - 1) + angle) * i, getMeasuredHeight() / 2, getMeasuredHeight() / 2);

                paint.setAntiAlias(true);
                bgPath.setFillType(Path.FillType.WINDING);
                // The ring runs from angle + 90 round to 90 + 360, leaving the gap between 90 and
                // angle + 90, and ani trims its start. With angle 45 and ani 0.4, the inner arc
                // starts at 135 + 126 = 261 and sweeps 189. The outer arc goes back from 90 by the
                // same sweep, and arcTo joins the ends with straight lines.
                bgPath.arcTo(innerRect, angle + 90 + (360 - angle) * ani, (360 - angle) * (1 - ani));
                bgPath.arcTo(outerRect, 90f, -(360 - angle) * (1 - ani));
                bgPath.close();
                paint.setColor(color0);
                canvas.drawPath(bgPath, paint);

                if (isCurrent) {
                    canvas.save();
                    percentPath.reset();
                    percentPath.setFillType(Path.FillType.WINDING);
                    // Fills the piece trimmed from bgPath, from the same start back to angle + 90
                    // (261 down to 135 in the example), so the two paths together cover the whole
                    // ring.
                    percentPath.arcTo(innerRect, angle + 90 + (360 - angle) * ani, (360 - angle) * -ani);
                    percentPath.arcTo(outerRect, angle + 90f, (360 - angle) * ani);
                    percentPath.close();
                    paint.setColor(color1);
                    canvas.drawPath(percentPath, paint);
                    canvas.restore();
                }
                // Undoes this marker's translate and rotate so the next marker starts from the
                // canvas origin.
                canvas.restore();
            }
        }
    }

}
