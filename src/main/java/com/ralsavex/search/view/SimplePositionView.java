/*
 * Draws a row of page-indicator dots. Every slot first gets an inactive circle, then one active
 * circle is drawn over the slot nearest to currentPercent. Dots are sized to the view height,
 * spaced by itemGap, and shifted right by a left margin computed from the leftover width. When
 * followTouch is set, the active dot slides between its slot and a neighbour by the fractional
 * part of currentPercent, clipped to those two slots, and it wraps from the last slot to the first
 * and back. Callers set count, then push positions through setCurrentPercent, which triggers the
 * redraw.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.core.UtilExport;
import app.func.math.helper.StringUtils;

public class SimplePositionView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gap between neighbouring dots in pixels, 10dp by default; setItemGap replaces it with a raw
     * pixel value.
     */
    public float itemGap = UtilExport.getMath().dp2px(10.0F);
    /**
     * Page position as a float, e.g. 1.3 is 30% of the way from slot 1 to slot 2; values past
     * count wrap through the modulo in drawActivePoint.
     */
    public float currentPercent;
    /**
     * Number of dots; below 2 nothing is drawn at all.
     */
    public int count = 0;
    public Paint activePaint;
    public Paint inactivePaint;
    // 先跟余数，再跟整数
    public Path currentPath;
    /**
     * Both clip paths are created on first use and reset on every draw instead of being
     * reallocated.
     */
    public Path neighborPath;


    public int activeColor = Color.parseColor("#FFFFFFFF");
    /**
     * Same white with 0x88 alpha, about half opacity, for the slots that are not current.
     */
    public int inactiveColor = Color.parseColor("#88FFFFFF");
    /**
     * When false the active dot snaps to the nearest slot instead of sliding.
     */
    public boolean followTouch = true;

    public SimplePositionView(Context context) {
        this(context, null);
    }

    public SimplePositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UtilExport.getMath().dp2px(2.0F);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 84988, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The paints take their colours only here, so changing activeColor or inactiveColor later
        // does not recolour them.
        inactivePaint = new Paint();
        activePaint = new Paint();
        inactivePaint.setColor(inactiveColor);
        activePaint.setColor(activeColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 84990, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // With zero or one dot there is no position to show.
        if (count < 2) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Inactive dots go first so the active one is painted on top of its slot.
        drawInactivePoint(canvas, measuredWidth, measuredHeight);
        drawActivePoint(canvas, measuredWidth, measuredHeight);
    }

    private void drawActivePoint(Canvas canvas, int measuredWidth, int measuredHeight) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(measuredWidth), new Integer(measuredHeight)}, this, changeQuickRedirect, false, 84992, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        float actualCenter;
        int aimed;
        float bigR;
        float diameter;
        float smallR;
        // The clip set further down lasts only until the matching restore at the end.
        canvas.save();
        bigR = measuredHeight / 2f;
        diameter = 2 * bigR;
        // smallR is the left margin before the first slot, computed the same way as in
        // drawInactivePoint so the active dot lines up with the inactive ones.
        smallR = StringUtils.affineFloatSub(itemGap, count - 1, measuredWidth - diameter * count, 2f);
        // Rounds to the nearest slot and wraps it into range: with count 3, currentPercent 1.7
        // gives floor(2.2) = 2, and 3.2 gives 3 % 3 = 0.
        aimed = (int) (Math.floor(currentPercent + 0.5f) % count);
        if (!followTouch) {
            actualCenter = diameter * aimed + itemGap * aimed + smallR + bigR;
            canvas.drawCircle(actualCenter, bigR, bigR, activePaint);
        } else {
            // Signed offset from the chosen slot: 1.7 - 2 = -0.3 means moving left; after
            // wrapping, currentPercent minus aimed can exceed 1 and is cut back to its fraction.
            float yushu = currentPercent - aimed;
            if (yushu > 1) {
                yushu -= (int) yushu;
            }
            float base = aimed * diameter + itemGap * aimed;
            // 点中心点x
            actualCenter = base + smallR + bigR;
            if (currentPath == null) {
                currentPath = new Path();
            }
            if (neighborPath == null) {
                neighborPath = new Path();
            }
            currentPath.reset();
            neighborPath.reset();
            // 创建当前点的圆
            currentPath.addCircle(actualCenter, bigR, bigR, Path.Direction.CW);
            // 辅助点的中心点x位置
            float targetCenter = actualCenter;
            // Picks the slot the dot is moving toward; at either end the neighbour wraps to the
            // slot at the opposite end.
            if (yushu >= 0 && aimed < count - 1) {
                // 向右滑
                targetCenter += (itemGap + diameter);
            } else if (yushu < 0 && aimed > 0) {
                // 向左滑
                targetCenter -= (2 * bigR + itemGap);
            } else if (yushu >= 0 && aimed == count - 1) {
                // 最右边 向右滑
                targetCenter = smallR + bigR;
            } else if (yushu < 0 && aimed == 0) {
                // 最左边 向左滑
                targetCenter = (count - 1) * diameter + (count - 1) * itemGap + targetCenter;
            }

            neighborPath.addCircle(targetCenter, bigR, bigR, Path.Direction.CW);

            // 两个圆叠加区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                currentPath.op(neighborPath, Path.Op.UNION);
            }
            canvas.clipPath(currentPath, Region.Op.INTERSECT);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                canvas.clipPath(neighborPath, Region.Op.UNION);
            }

            // Once the offset reaches half a slot, base and targetCenter both move back one slot
            // step, so the slide is measured from the slot to the left.
            if (Math.abs(yushu) >= 0.5f) {
                targetCenter = targetCenter - itemGap - diameter;
                base = base - itemGap - diameter;
            }
            // 画当前点
            canvas.drawCircle(base + smallR + bigR + yushu * (itemGap + diameter), bigR, bigR, activePaint);

            // At the ends a second dot enters the wrapped-to slot from outside: with yushu 0.2 at
            // the last slot it sits 0.8 of a slot step left of the first slot's centre, so only
            // its clipped edge shows while the main dot leaves on the right.
            if (yushu >= 0 && aimed == count - 1) {
                // 最右边 向右滑
                canvas.drawCircle(targetCenter - (1 - yushu) * (diameter + itemGap), bigR, bigR, activePaint);
            } else if (yushu < 0 && aimed == 0) {
                // 最左边 向左滑
                canvas.drawCircle(targetCenter + (1 + yushu) * (diameter + itemGap), bigR, bigR, activePaint);
            }
        }
        canvas.restore();
    }

    private void drawInactivePoint(Canvas canvas, int measuredWidth, int measuredHeight) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(measuredWidth), new Integer(measuredHeight)}, this, changeQuickRedirect, false, 84991, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        float centerX;
        int i;
        float bigR;
        float diameter;
        float smallR;
        bigR = measuredHeight / 2f;
        diameter = 2 * bigR;
        // 平均余量
        smallR = StringUtils.affineFloatSub(itemGap, count - 1, measuredWidth - count * diameter, 2);
        for (i = 0; i < count; i++) {
            // 点中心点x
            centerX = diameter * i + smallR + bigR + itemGap * i;
            canvas.drawCircle(centerX, bigR, bigR, inactivePaint);
        }
    }

    /**
     * Does not request a redraw; the new count appears on the next draw, such as the one
     * setCurrentPercent triggers.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setItemGap(float itemGap) {
        this.itemGap = itemGap;
    }

    public void setCurrentPercent(float currentPercent) {
        if (PatchProxy.proxy(new Object[]{new Float(currentPercent)}, this, changeQuickRedirect, false, 84994, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.currentPercent = currentPercent;
        // Redraws at once so the dot can follow a drag frame by frame.
        invalidate();
    }

    public void setIsFollowTouch(boolean followTouch) {
        if (PatchProxy.proxy(new Object[]{new Byte(followTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84993, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.followTouch = followTouch;
        invalidate();
    }

}
