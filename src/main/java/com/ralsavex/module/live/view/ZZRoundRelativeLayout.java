/*
 * A RelativeLayout container that clips itself and its children to a rounded rectangle the size of
 * the view. init makes the view draw and creates the path and rectangle. onLayout rebuilds the
 * path from the measured size and the current radius. draw applies that clip before drawing.
 * Changing the radius requests a new layout so the path picks it up. Exceptions thrown while
 * drawing are caught and sent to the crash reporter.
 */
package com.ralsavex.module.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import lib.util.core.common.AppUtils;

public class ZZRoundRelativeLayout extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Path roundPath;
    public RectF roundRect;
    /**
     * The field initializer runs before the constructors call init, so the default radius (dp2px
     * of 5) is in place before the first layout.
     */
    public float cornerRadius = AppUtils.dimension().dp2px(5F);

    public ZZRoundRelativeLayout(Context context) {
        super(context);
        init();
    }

    public ZZRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZZRoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化
     */
    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewGroups skip their own draw() by default when they have no background. Without this
        // call, the clip in draw() could be bypassed.
        setWillNotDraw(false);
        roundPath = new Path();
        roundRect = new RectF();
    }

    /**
     * 设置圆角半径，单位为px
     */
    public void setRoundLayoutRadius(float round) {
        if (PatchProxy.proxy(new Object[]{new Float(round)}, this, changeQuickRedirect, false, 61055, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        cornerRadius = round;
        // The path is rebuilt only in onLayout, so a new radius needs a layout pass before it
        // takes effect; invalidate then redraws.
        requestLayout();
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 61056, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Local coordinates starting at 0,0, so the path matches the canvas passed to draw().
        roundRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // 绘制处理区域
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61054, new Class[0], Void.TYPE).isSupported) {
            roundPath.reset();
            roundPath.addRoundRect(roundRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 61057, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // A radius of 0 or less skips clipping, so the view draws as a plain rectangle.
        if (cornerRadius > 0) {
            canvas.clipPath(roundPath);
        }
        // A drawing failure in this view or its children is reported rather than thrown, so the
        // rest of the frame still draws.
        try {
            super.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.crashReport().postCatchException("ZZRoundRelativeLayout Exception", e);
        }
    }
}
