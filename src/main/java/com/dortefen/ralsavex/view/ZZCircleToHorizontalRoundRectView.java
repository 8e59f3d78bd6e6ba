/*
 * Draws a horizontal row of page indicators, one slot per page, where each slot is a rounded
 * rectangle that changes from a circle into a wider pill as pages scroll. setNumbers fills two
 * parallel per-slot lists, widths and fill colors, with the base circle state. setHighLightCircle,
 * fed by onPageScrolled, rewrites the entries for the slot being left and the slot being entered
 * from a percent. onDraw then paints every slot from those lists. setNumbers must run before
 * drawing, since drawing reads the lists by index, and with zero or one slot nothing is painted.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.home.CenterViewPager;

import app.util.text.StringUtils2;
import app.core.base.Styleable;
import app.util.DisplayUtils;

import java.util.Vector;

/**
 * 代表状态的View，可通过scrollListener自动联动
 */
public class ZZCircleToHorizontalRoundRectView extends View implements CenterViewPager.OnPageChangeListener, ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int circle_stoke_color = Color.WHITE;
    /**
     * Fully transparent white by default, so an unhighlighted slot shows only its stroke unless
     * another fill is set.
     */
    private int circle_fill_color = 0x00FFFFFF;
    private int rect_fill_color = Color.WHITE;
    /**
     * Replaced by the view height on every onDraw, so the default and the attribute value only
     * matter for widths computed before the first draw.
     */
    private int circleWH = DisplayUtils.dpToPx(4);// 圆的宽高
    private int rectMaxWidth = DisplayUtils.dpToPx(15);// 最终宽高
    private int space = DisplayUtils.dpToPx(15);// 间距

    private int number;// 个数
    /**
     * Indexed by slot; after setNumbers both lists hold exactly number entries, which the modulo
     * in setHighLightCircle and the index reads during drawing rely on.
     */
    private Vector<Integer> currWidths = new Vector<>();// 第几个的宽度
    private Vector<Integer> currColor = new Vector<>();// 第几个的填充色
    public Paint paint = new Paint();
    public Paint paint_stroke = new Paint();
    public RectF rectF = new RectF();


    public ZZCircleToHorizontalRoundRectView(Context context) {
        super(context);
    }

    public ZZCircleToHorizontalRoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from Styleable.CircleView; rectMaxWidth is not read here,
        // and the one- and three-argument constructors read no attributes at all, keeping the
        // field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CircleView);
        circleWH = (int) typedArray.getDimension(2, circleWH);
        space = (int) typedArray.getDimension(4, space);
        // One attribute sets both the stroke color and the highlighted fill color.
        circle_stoke_color = rect_fill_color = typedArray.getColor(3, rect_fill_color);
        circle_fill_color = typedArray.getColor(0, circle_fill_color);
        typedArray.recycle();
    }

    public ZZCircleToHorizontalRoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 颜色的渐变
     */
    private int getColorValue(float percent) {
        // Blends each ARGB channel linearly from circle_fill_color at percent 0 to rect_fill_color
        // at percent 1, truncating each step; e.g. alpha going from 0 to 255 at 0.5 gives 0 +
        // (int) 127.5 = 127. Callers pass percents in 0..1.
        int a = circle_fill_color >> 24 & 0xFF;
        int r = circle_fill_color >> 16 & 0xFF;
        int g = circle_fill_color >> 8 & 0xFF;
        int b = circle_fill_color & 0xFF;
        int _a = rect_fill_color >> 24 & 0xFF;
        int _r = rect_fill_color >> 16 & 0xFF;
        int _g = rect_fill_color >> 8 & 0xFF;
        int _b = rect_fill_color & 0xFF;
        return ((a + (int) ((_a - a) * percent)) << 24)
                | ((r + (int) ((_r - r) * percent)) << 16)
                | ((g + (int) ((_g - g) * percent)) << 8)
                | (b + (int) ((_b - b) * percent));
    }

    /**
     * 宽度的计算
     */
    private int getWidthValue(float percent) {
        // Interpolates from circleWH to rectMaxWidth and rounds the added part; e.g. circleWH 10,
        // rectMaxWidth 30 and percent 0.5 give (int)(20 * 0.5 + 0.5) + 10 = 20.
        return (int) ((rectMaxWidth - circleWH) * percent + 0.5f) + circleWH;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When PatchProxy.proxy reports isSupported, this and every method below returns at once
        // (or returns the proxied result) and the rest of the body does not run.
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30659, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Shapes are as tall as the view, and widths and positions computed after this use the new
        // value.
        circleWH = getHeight();
        // A single slot draws nothing, so a single page shows no indicator.
        if (number == 1) {
            return;
        }
        for (int i = 0; i < number; i++) {
            drawViewAtPosition(canvas, i);
        }
    }

    private void drawViewAtPosition(Canvas canvas, int position) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(position)}, this, changeQuickRedirect, false, 30660, new Class[]{Canvas.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position must be below the list size, which is why setNumbers has to come first.
        paint.setColor(currColor.get(position));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int left = getCurrPositionLeft(position);    // 每个图形的左边界
        int top = getCurrPositionTop(position);    // 上边界
        int right = getCurrPositionRight(position); // 右边界
        int bottom = getCurrPositionBottom(position);  // 下边界
        rectF.set(left, top, right, bottom);
        // The corner radius is half the height in integer division plus 0.5, e.g. height 9 gives
        // 4.5, so a slot whose width equals the height draws as a circle.
        canvas.drawRoundRect(rectF, circleWH / 2 + 0.5f, circleWH / 2 + 0.5f, paint);
        paint_stroke.setAntiAlias(true);
        paint_stroke.setColor(circle_stoke_color);
        paint_stroke.setStyle(Paint.Style.STROKE);
        // The same rectangle is then outlined in the stroke color, which is read on every draw
        // rather than stored per slot.
        canvas.drawRoundRect(rectF, circleWH / 2 + 0.5f, circleWH / 2 + 0.5f, paint_stroke);
    }

    private int getCurrPositionTop(int position) {
        return 0;
    }

    private int getCurrPositionBottom(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 30661, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Every slot spans the full view height, from top 0 down to this bottom.
        return getHeight();
    }

    private int getCurrPositionRight(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 30662, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int left = getCurrPositionLeft(position);
        return left + currWidths.get(position);
    }

    /**
     * 每个view水平位置的计算
     */
    private int getCurrPositionLeft(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 30663, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Slot i's circle-sized cell starts at offset + i * (space + circleWH). The shape is then
        // shifted by half the difference between cell and current width, so it stays centred on
        // its cell. E.g. with circleWH 10 and width 16, (10 - 16) / 2 is -3 in integer math, and
        // adding 0.5 then truncating gives -2, so the pill starts 2 px left of the cell.
        int offset = getOffset();
        if (position == 0) {
            return offset + (int) ((circleWH - currWidths.get(position)) / 2 + 0.5f);
        }
        return offset + position * space + position * circleWH + (int) ((circleWH - currWidths.get(position)) / 2 + 0.5f);
    }

    /**
     * 水平左边距
     */
    private int getOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30664, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int width = getWidth();
        // The width left after the circle-sized cells is passed, with the number - 1 gaps of size
        // space, to StringUtils2.computeOffsetDiv. Its result has 0.5 added and is then truncated.
        width -= circleWH * number;// 圆的总宽度
        return (int) (StringUtils2.computeOffsetDiv(number - 1, space, width, 2) + 0.5f);
    }

    public void init(int rect_fill_color, int circle_fill_color, int circle_stoke_color, int rectMaxWidth, int space) {
        if (PatchProxy.proxy(new Object[]{new Integer(rect_fill_color), new Integer(circle_fill_color), new Integer(circle_stoke_color), new Integer(rectMaxWidth), new Integer(space)}, this, changeQuickRedirect, false, 30668, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.rect_fill_color = rect_fill_color;
        this.circle_fill_color = circle_fill_color;
        this.circle_stoke_color = circle_stoke_color;
        // A zero value keeps the current width or gap. New fill colors only reach entries computed
        // later by setHighLightCircle or setNumbers, because stored per-slot colors are not
        // recomputed here; the stroke color applies at the next draw.
        if (rectMaxWidth != 0) {
            this.rectMaxWidth = rectMaxWidth;
        }
        if (space != 0) {
            this.space = space;
        }
        invalidate();
    }

    /**
     * The slot last used as the start of a transition; it is reset to the plain circle state when
     * a transition starts from a different slot.
     */
    private int currPosition;

    /**
     * @param startPosition 当前位置
     * @param endPosition   要变化的位置
     * @param startPercent  当前圆的百分比
     * @param endPercent    目标圆的百分比
     */
    public void setHighLightCircle(int startPosition, int endPosition, float startPercent, float endPercent) {
        if (PatchProxy.proxy(new Object[]{new Integer(startPosition), new Integer(endPosition), new Float(startPercent), new Float(endPercent)}, this, changeQuickRedirect, false, 30667, new Class[]{Integer.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until setNumbers has filled the lists.
        if (currColor == null || currColor.size() == 0 || currPosition >= currColor.size()) return;
        int offset = currColor.size();
        // Both positions wrap by the slot count, so with 3 slots a scroll from page 2 toward page
        // 3 updates slots 2 and 0.
        startPosition %= offset;
        endPosition %= offset;
        // When the start slot changes, the previous start slot is restored to circle width and
        // base color before the new one is tracked.
        if (currPosition != startPosition) {
            currColor.set(currPosition, getColorValue(0f));
            currWidths.set(currPosition, getWidthValue(0f));
            currPosition = startPosition;
        }
        currColor.set(startPosition, getColorValue(startPercent));
        // endPosition is written after startPosition, so if they are the same slot the end values
        // win.
        currColor.set(endPosition, getColorValue(endPercent));
        currWidths.set(startPosition, getWidthValue(startPercent));
        currWidths.set(endPosition, getWidthValue(endPercent));
        invalidate();
    }

    public void setNumbers(int number) {
        if (PatchProxy.proxy(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, 30665, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setNumbers(number, 0);
    }

    /**
     * 主要用于控制轮播首次显示
     */
    public void setNumbers(int number, int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(number), new Integer(position)}, this, changeQuickRedirect, false, 30666, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds both lists with number base entries and resets currPosition, so earlier
        // highlight state is dropped.
        this.number = number;
        currWidths.clear();
        currColor.clear();
        currPosition = 0;
        for (int i = 0; i < this.number; i++) {
            currWidths.add(getWidthValue(0f));
            currColor.add(getColorValue(0f));
        }
        if (number > 1) {
            position %= number;
            // For more than one slot, the requested slot is fully highlighted and its successor is
            // set to the base state; e.g. number 3 and position 5 wrap to slot 2, and its
            // successor 3 wraps to 0.
            setHighLightCircle(position, ++position < number ? position : 0, 1, 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 30669, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The current page fades out as the next one fades in; e.g. a positionOffset of 0.25 gives
        // the current page 0.75 and the next page 0.25. Positions beyond the slot count wrap
        // inside setHighLightCircle.
        setHighLightCircle(position, position + 1, 1f - positionOffset, positionOffset);
    }

    /**
     * Selection and scroll-state changes are ignored, so the indicator follows scroll offsets
     * alone.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
