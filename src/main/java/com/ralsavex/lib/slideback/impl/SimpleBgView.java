/*
 * Draws the previous screen behind a page being slid back, with a fading black mask on top.
 * onScroll records how far the page has moved in clipWidth and slidePercent. dispatchDraw then
 * draws the normal children, shifts the previous content view left by an amount that shrinks as
 * the slide grows, clips it to the uncovered width and paints the mask over it. onScroll must
 * therefore run before the frame that should reflect the new position.
 */
package com.ralsavex.lib.slideback.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.lib.slideback.inter.IScrollChangeListener;

import app.config.render.RenderConfig;

/**
 * @功能描述：侧滑返回时单独设置背景的背景蒙板
 */

public class SimpleBgView extends FrameLayout implements IScrollChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Black paint whose alpha is set again on every mask draw; it starts fully transparent.
     */
    public Paint bgPaint;
    /**
     * Fraction of the page width slid so far: 0 at rest and 1 when |x| equals the width of the
     * sliding view.
     */
    public float slidePercent;
    public int clipWidth;
    /**
     * Horizontal shift of the previous content, recomputed on each dispatchDraw; it is -1 until
     * the first draw.
     */
    public float contentOffset;

    /**
     * 构造
     */
    public SimpleBgView(@NonNull Context context) {
        super(context);
        bgPaint = new Paint();
        bgPaint.setColor(Color.BLACK);
        bgPaint.setAlpha(0);
        slidePercent = 0;
        contentOffset = -1;
    }

    /**
     * 构造
     */
    public SimpleBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint();
        bgPaint.setColor(Color.BLACK);
        bgPaint.setAlpha(0);
        slidePercent = 0;
        contentOffset = -1;
    }

    /**
     * 构造
     */
    public SimpleBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint();
        bgPaint.setColor(Color.BLACK);
        bgPaint.setAlpha(0);
        slidePercent = 0;
        contentOffset = -1;
    }

    private View getContentView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49898, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return null;
    }

    private float getInPercent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49903, new Class[0], float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // 取 RenderConfig 单例中的滑动比例
        PatchProxyResult configResult = PatchProxy.proxy(new Object[0], null, RenderConfig.changeQuickRedirect, true, 49896, new Class[0], RenderConfig.class);
        RenderConfig config = configResult.isSupported ? (RenderConfig) configResult.result : RenderConfig.DefaultHolder.DEFAULT;
        return config.ratio;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 49900, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.dispatchDraw(canvas);

        // With no content view there is nothing to draw behind the page, so only the children
        // appear.
        View content = getContentView();
        if (content == null) {
            return;
        }

        // 绘制上一个堆栈的 View
        float maxScroll = getMeasuredWidth() * getInPercent();
        float scrollRatio = 1 - slidePercent;
        contentOffset = scrollRatio * maxScroll;
        // The clip is set before save, so restore keeps it, and the mask drawn afterwards is also
        // limited to the first clipWidth pixels.
        canvas.clipRect(0, 0, clipWidth, getMeasuredHeight());
        canvas.save();
        canvas.translate(-contentOffset, 0);

        if (content.getVisibility() != VISIBLE) {
            content.setVisibility(VISIBLE);
        }
        content.draw(canvas);
        canvas.restore();

        // 绘制蒙板
        onBeforeDraw(canvas);
        onAfterDraw();
    }

    private void onBeforeDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 49901, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mask alpha falls linearly from 130 at rest to 0 at a full slide; at slidePercent 0.5 it
        // is 65.
        bgPaint.setAlpha(130 - (int) (130 * slidePercent));
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), bgPaint);
    }

    public final void onAfterDraw() {

    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 49899, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    public void onScroll(View from, int x, int y) {
        if (PatchProxy.proxy(new Object[]{from, x, y}, this, changeQuickRedirect, false, 49902, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // abs gives the same clip width for a slide in either direction; the view in from must
        // have a nonzero width for the ratio.
        clipWidth = Math.abs(x);
        slidePercent = clipWidth * 1.0f / from.getWidth();
    }
}
