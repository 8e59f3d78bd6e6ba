/*
 * Draws a row of count rounded bars as a carousel position indicator, with a highlighted bar for
 * the current page. onDraw first paints every slot in the unselected colour, then paints the
 * highlight on top, and both use the same left offset so they line up. setCurrentPercent supplies
 * a fractional page position and triggers a redraw. With followTouch on, the highlight slides
 * between slots by that fraction and is clipped to the current slot and one neighbour, wrapping
 * between the last and first slot; with it off, the highlight snaps to the nearest slot.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.lib.module.community.ColorIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class CyCarousePositionView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    public float itemGap = UtilRegistry.getMathUtil().dp2px(4.0F);
    public int count = 0;
    /**
     * Fractional page position set by setCurrentPercent; its rounded value picks the slot and the
     * remainder drives the sliding highlight.
     */
    public float currentPercent;
    public Paint unselectedPaint;
    public Paint selectedPaint;

    public int selectedColor = UtilRegistry.getAppUtil().getColorById(ColorIds.white);
    public int unselectedColor = UtilRegistry.getAppUtil().getColorById(ColorIds.gray);

    /**
     * Clip shapes reused between draws and reset each time: one for the current slot and one for
     * the neighbouring slot the highlight is moving toward.
     */
    public Path selectedPath;
    public Path wrapPath;

    public CyCarousePositionView(Context context) {
        this(context, null);
    }

    public CyCarousePositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean followTouch = true;
    public float cornerRadiusX = UtilRegistry.getMathUtil().dp2px(1.0F);
    public float cornerRadiusY = UtilRegistry.getMathUtil().dp2px(1.0F);
    /**
     * Each bar is itemWidth by itemHeight and is drawn from the view's top edge, so any measured
     * height beyond itemHeight stays empty.
     */
    public float itemWidth = UtilRegistry.getMathUtil().dp2px(9.0F);
    public float itemHeight = UtilRegistry.getMathUtil().dp2px(2.0F);
    private float maxOverdraw = UtilRegistry.getMathUtil().dp2px(2.0F);

    public CyCarousePositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 53890, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        unselectedPaint = new Paint();
        selectedPaint = new Paint();
        unselectedPaint.setColor(unselectedColor);
        unselectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 53892, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Fewer than two pages draw nothing, so a single-page carousel shows no indicator.
        if (count < 2) {
            return;
        }
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();
        // 绘制未选中
        drawUnselected(canvas, measureWidth, measureHeight);
        // 绘制选中
        drawSelected(canvas, measureWidth, measureHeight);
    }

    private void drawUnselected(Canvas canvas, int measureWidth, int measureHeight) {
        if (PatchProxy.proxy(new Object[]{canvas, measureWidth, measureHeight}, this, changeQuickRedirect, false, 53893, new Class[]{Canvas.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // dis, the first bar's left offset, comes from StringUtils2.affineFloatSub using the gap
        // count and the width left over after all the bars.
        float measuredTotalWidth = itemWidth * count;
        // 绘制起始偏移
        float dis = StringUtils2.affineFloatSub(itemGap, count - 1, measureWidth - measuredTotalWidth, 2);
        float startX;
        float endX;
        // Slot i starts at dis + i * (itemWidth + itemGap); with 9dp bars and a 4dp gap, slot 2
        // starts 26dp right of dis.
        for (int i = 0; i < count; i++) {
            // 计算绘制起始位置
            startX = itemWidth * i + itemGap * i + dis;
            endX = startX + itemWidth;
            canvas.drawRoundRect(
                    new RectF(startX, 0, endX, itemHeight),
                    cornerRadiusX,
                    cornerRadiusY,
                    unselectedPaint
            );
        }
    }

    private void drawSelected(Canvas canvas, int measureWidth, int measureHeight) {
        if (PatchProxy.proxy(new Object[]{canvas, measureWidth, measureHeight}, this, changeQuickRedirect, false, 53894, new Class[]{Canvas.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // This save and the matching restore at the end keep the clip paths from affecting later
        // drawing on this canvas.
        canvas.save();
        // 居中绘制
        float totalWidth = measureWidth;
        float measuredTotalWidth = itemWidth * count;
        // 绘制起始偏移
        float dis = StringUtils2.affineFloatSub(itemGap, count - 1, totalWidth - measuredTotalWidth, 2);
        // 计算选中索引 (currentPercent + 0.5) 为了四舍五入
        int selectedIndex = (int) (Math.floor(currentPercent + 0.5F) % count);
        // selectedIndex rounds currentPercent to the nearest slot and wraps it: with 3 pages, 1.3
        // gives slot 1 and 2.6 gives floor(3.1) % 3 = 0.
        float left = -1;
        float right = -1;
        // Without touch following, the highlight simply covers the rounded slot.
        if (!followTouch) {
            left = dis + (itemWidth * selectedIndex + itemGap * selectedIndex);
            right = left + itemWidth;
            canvas.drawRoundRect(new RectF(left, 0, right, itemHeight), cornerRadiusX, cornerRadiusY, selectedPaint);
        } else {
            // overDraw is the signed distance from the rounded slot, e.g. 1.3 gives 0.3 and 1.7
            // gives -0.3, so its sign tells which neighbour the highlight is heading toward.
            float overDraw = currentPercent - (float) Math.floor(currentPercent + 0.5F);
            overDraw = overDraw > 1 ? overDraw - (int) overDraw : overDraw;
            float writingStart = dis + (itemWidth * selectedIndex + itemGap * selectedIndex);
            if (selectedPath == null) {
                selectedPath = new Path();
            }
            if (wrapPath == null) {
                wrapPath = new Path();
            }
            selectedPath.reset();
            wrapPath.reset();
            selectedPath.addRoundRect(new RectF(writingStart, 0, writingStart + itemWidth, itemHeight),
                    cornerRadiusX, cornerRadiusY, Path.Direction.CW);

            // Picks the slot for the second clip shape: the next slot when moving forward, the
            // previous one when moving back, and at either end the slot at the opposite end, so
            // the highlight wraps around.
            if (overDraw >= 0 && selectedIndex < count - 1) {
                writingStart += itemGap + itemWidth;
            } else if (overDraw < 0 && selectedIndex > 0) {
                writingStart += -itemGap - itemWidth;
            } else {
                if (overDraw >= 0 && selectedIndex == count - 1) {
                    writingStart = dis;
                } else if (overDraw < 0 && selectedIndex == 0) {
                    writingStart = itemWidth * (count - 1) + dis + itemGap * (count - 1);
                }
            }
            wrapPath.addRoundRect(new RectF(writingStart, 0, writingStart + itemWidth, itemHeight),
                    cornerRadiusX, cornerRadiusY, Path.Direction.CW);
            // The clip starts as the current slot. From API 28, Canvas accepts only the INTERSECT
            // and DIFFERENCE ops for clipPath, so the UNION form is used only on older versions.
            canvas.clipPath(selectedPath, Region.Op.INTERSECT);
            // 裁剪绘制区域
            if (Build.VERSION.SDK_INT >= 28) {
                canvas.clipPath(wrapPath);
            } else {
                canvas.clipPath(wrapPath, Region.Op.UNION);
            }
            // 偏移超过一半时以前一项为起点
            if (Math.abs(overDraw) >= 0.5f) {
                writingStart -= itemWidth + itemGap;
                left = dis + (itemWidth * selectedIndex + itemGap * selectedIndex - (itemWidth + itemGap));
            } else {
                left = dis + (itemWidth * selectedIndex + itemGap * selectedIndex);
            }
            // Shifts the bar by a fraction of one slot pitch: at 1.3 the bar sits 0.3 * (itemWidth
            // + itemGap) right of slot 1 and partly shows through slot 2's clip.
            left = left + (itemWidth + itemGap) * overDraw;
            right = left + itemWidth;
            canvas.drawRoundRect(new RectF(left, 0, right, itemHeight), cornerRadiusX, cornerRadiusY, selectedPaint);

            // At either end a second copy is drawn one pitch outside the opposite end with the
            // same shift, so it slides into the wrapped-to slot while the main bar slides out of
            // the last or first slot.
            if (overDraw >= 0 && selectedIndex == count - 1) {
                left = writingStart - (itemWidth + itemGap) * (1 - overDraw);
                right = left + itemWidth;
                canvas.drawRoundRect(new RectF(left, 0, right, itemHeight), cornerRadiusX, cornerRadiusY, selectedPaint);
            } else if (overDraw < 0 && selectedIndex == 0) {
                left = writingStart + (itemWidth + itemGap) * (1 + overDraw);
                right = left + itemWidth;
                canvas.drawRoundRect(new RectF(left, 0, right, itemHeight), cornerRadiusX, cornerRadiusY, selectedPaint);
            }
        }
        canvas.restore();
    }

    /**
     * Nothing is redrawn here; the new count appears on the next invalidate, such as the one
     * setCurrentPercent triggers.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPercent(float curPercent) {
        if (PatchProxy.proxy(new Object[]{curPercent}, this, changeQuickRedirect, false, 53896, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        currentPercent = curPercent;
        // 更新视图
        invalidate();
    }

    public void setIsFollowTouch(boolean followTouch) {
        if (PatchProxy.proxy(new Object[]{new Byte(followTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53895, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.followTouch = followTouch;
        invalidate();
    }

    /**
     * 设置位置指示器项间隔
     */
    public void setItemGap(float itemGap) {
        this.itemGap = itemGap;
    }
}
