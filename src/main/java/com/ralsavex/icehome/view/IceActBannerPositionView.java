/*
 * Draws a row of page-indicator dots centred in the view, one per page, with the selected page
 * drawn in a second colour on top. The owner sets the count and gap, then feeds a fractional page
 * position through setCurrentPercent, which stores it and requests a redraw. onDraw lays out the
 * unselected dots first and the selected indicator over them, and both use the same centring
 * formula so the circles line up. In follow-touch mode the selected colour is a circle that slides
 * with the fraction, clipped to the current dot and its neighbour so it shows only inside those
 * two; otherwise it snaps to the nearest dot.
 */
package com.ralsavex.icehome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.util.api.AppUtils;

public class IceActBannerPositionView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    //底部item之间的间距
    private float itemGap = AppUtils.dimension().dp2px(10.0f);
    // 底部数量
    private int mCount = 0;
    //选中的底部颜色
    private int mSelectedColor = AppUtils.resources().getColor(R.color.a1i);
    //未选中的底部颜色
    private int mUnselectedColor = AppUtils.resources().getColor(R.color.er);
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private boolean unusedFlag = false;//这个属性貌似没有用到
    private float unusedSize = AppUtils.dimension().dp2px(2.0f);
    /**
     * Page index plus swipe offset; for example, 1.3 means 30% of the way from page 1 toward page
     * 2.
     */
    private float currentPercent;
    /**
     * Both clip paths are created on first use and reset on each draw.
     */
    private Path clipPath;
    private Path clipPathNext;
    private boolean followTouch = true;

    public IceActBannerPositionView(Context context) {
        this(context, null);
    }

    public IceActBannerPositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IceActBannerPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30135, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        unselectedPaint = new Paint();
        selectedPaint = new Paint();
        unselectedPaint.setColor(mUnselectedColor);
        unselectedPaint.setAntiAlias(true);
        selectedPaint.setColor(mSelectedColor);
        selectedPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30137, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // With fewer than two pages nothing is drawn, which also keeps mCount from being zero in
        // the modulo used by drawSelectedIndicator.
        if (mCount < 2) {
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        drawUnselectedDots(canvas, width, height);
        drawSelectedIndicator(canvas, width, height);
    }

    private void drawUnselectedDots(Canvas canvas, int width, int height) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 30138, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        float radius = height / 2f;
        float diameterRadius = radius * 2;
        // The row is centred: with width 200, height 10, 3 dots and gap 20, the radius is 5 and
        // startX is (200 - 30 - 40) / 2 = 65, giving centres at 70, 100 and 130.
        float startX = (width - diameterRadius * mCount - itemGap * (mCount - 1)) / 2;

        for (int i = 0; i < mCount; i++) {
            float centerX = startX + diameterRadius * i + itemGap * i + radius;
            canvas.drawCircle(centerX, radius, radius, unselectedPaint);
        }

    }

    private void drawSelectedIndicator(Canvas canvas, int width, int height) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 30139, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        //存储下原始的画布状态
        canvas.save();
        float radius = height / 2f;
        float diameterRadius = radius * 2;
        float startX = (width - diameterRadius * mCount - itemGap * (mCount - 1)) / 2;
        // Rounds the position to the nearest dot and wraps it into range; 1.6 with 3 dots gives
        // floor(2.1) % 3 = 2.
        int tempCurrentIndex = (int) (Math.floor(currentPercent + 0.5f) % mCount);
        if (!followTouch) {
            //不是跟随滑动，重新绘制
            float centerX = startX + tempCurrentIndex * diameterRadius + itemGap * tempCurrentIndex + radius;
            canvas.drawCircle(centerX, radius, radius, selectedPaint);
        } else {
            // Signed offset from that dot: 1.3 gives index 1 and offset 0.3, while 1.6 gives index
            // 2 and offset -0.4.
            float tempPercent = currentPercent - tempCurrentIndex;
            // When wrapping made the index smaller, the whole pages are dropped: 2.6 with 3 dots
            // gives index 0 and a difference of 2.6, which becomes 0.6.
            if (tempPercent > 1) {
                tempPercent = tempPercent - (int) tempPercent;
            }
            //剪切画布，为了实现选中的滑动效果
            float leftMargin = tempCurrentIndex * diameterRadius + tempCurrentIndex * itemGap;
            if (clipPath == null) {
                clipPath = new Path();
            }
            if (clipPathNext == null) {
                clipPathNext = new Path();
            }
            clipPath.reset();
            clipPathNext.reset();
            float indexStartX = startX + leftMargin + radius;
            clipPath.addCircle(indexStartX, radius, radius, Path.Direction.CW);
            // Picks the neighbour the indicator moves toward: the next dot for a positive offset,
            // the previous dot for a negative one, and at the ends it wraps between the first and
            // last dot.
            if (tempPercent >= 0 && tempCurrentIndex < mCount - 1) {
                //向后滑
                indexStartX += itemGap + diameterRadius;
            } else if (tempPercent < 0 && tempCurrentIndex > 0) {
                //向前滑
                indexStartX += -itemGap - 2 * radius;
            } else if (tempPercent >= 0 && tempCurrentIndex == mCount - 1) {
                //最后一个前往第一个
                indexStartX = startX + radius;
            } else if (tempPercent < 0 && tempCurrentIndex == 0) {
                //第一个前往最后一个
                indexStartX = startX + radius + (mCount - 1) * diameterRadius + itemGap * (mCount - 1);
            }
            clipPathNext.addCircle(indexStartX, radius, radius, Path.Direction.CW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipPath.addPath(clipPathNext);
            }
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            // From P on, the one-argument call intersects, so both circles are first combined
            // into one path and the clip stays their union.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipPath(clipPath);
            } else {
                canvas.clipPath(clipPathNext, Region.Op.UNION);
            }
            // At half a step or more, both the neighbour position and the moving circle's base
            // move back by one slot of itemGap plus one diameter.
            if (Math.abs(tempPercent) >= 0.5f) {
                indexStartX -= itemGap + diameterRadius;
                leftMargin -= itemGap + diameterRadius;
            }
            // The moving circle sits tempPercent slots from the current dot; with startX 65,
            // radius 5, gap 20, index 1 and offset 0.3, its centre is 65 + 30 + 5 + 9 = 109, and
            // the clip shows it only where it overlaps the two chosen dots.
            canvas.drawCircle(startX + leftMargin + radius + (itemGap + diameterRadius) * tempPercent, radius, radius, selectedPaint);
            // When wrapping between the ends, a second circle is drawn relative to the far-end dot
            // so part of the fill appears there too.
            if (tempPercent >= 0 && tempCurrentIndex == mCount - 1) {
                //最后一个前往第一个
                canvas.drawCircle(indexStartX - (1 - tempPercent) * (diameterRadius + itemGap), radius, radius, selectedPaint);
            } else if (tempPercent < 0 && tempCurrentIndex == 0) {
                //第一个前往最后一个
                canvas.drawCircle(indexStartX + (1 - tempPercent) * (diameterRadius + itemGap), radius, radius, selectedPaint);
            }

        }

        //恢复之前存储的画布状态
        canvas.restore();
    }

    /**
     * With false, the selected colour is drawn as a whole dot at the rounded index, with no
     * clipping.
     */
    public void setIsFollowTouch(boolean followTouch) {
        if (PatchProxy.proxy(new Object[]{new Byte(followTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30140, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.followTouch = followTouch;
        invalidate();
    }

    /**
     * 设置当前选中的位置，这里传的是当前选中的位置和偏移量，比如0.2f
     */
    public void setCurrentPercent(float currentPageIndex) {
        if (PatchProxy.proxy(new Object[]{new Float(currentPageIndex)}, this, changeQuickRedirect, false, 30141, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.currentPercent = currentPageIndex;
        invalidate();
    }

    /**
     * Neither this setter nor setCount calls invalidate, so a new gap or count appears on the next
     * redraw, such as the one after setCurrentPercent.
     */
    public void setItemGap(float itemGap) {
        this.itemGap = itemGap;
    }

    public void setCount(int count) {
        this.mCount = count;
    }
}
