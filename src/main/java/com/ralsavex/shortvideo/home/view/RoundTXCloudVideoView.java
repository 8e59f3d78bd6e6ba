/*
 * Clips a TXCloudVideoView to a rounded rectangle with a 5dp corner radius. init creates the path
 * and bounds, onLayout resizes the bounds to the measured size and rebuilds the path, and draw
 * clips the canvas to that path before the video view draws itself. Until a first layout builds
 * the path, the clip is empty and nothing is drawn.
 */
package com.ralsavex.shortvideo.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util.impl.UtilRegistry;

/**
 * 圆角的视频View
 */
public class RoundTXCloudVideoView extends TXCloudVideoView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 圆角半径
     */
    public float cornerRadius = UtilRegistry.getMathUtil().dp2px(5.0F);

    /**
     * 圆角范围
     */
    public RectF clipBounds;

    /**
     * 圆角路径
     */
    public Path clipPath;

    public RoundTXCloudVideoView(Context context) {
        super(context);
        init();
    }

    public RoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88168, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Clears the will-not-draw flag that a view may set to skip drawing itself.
        setWillNotDraw(false);

        clipPath = new Path();
        clipBounds = new RectF();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), left, top, right, bottom}, this, changeQuickRedirect, false, 88170, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onLayout(changed, left, top, right, bottom);

        // Bounds use the view's own coordinates from 0,0, matching the canvas passed to draw; e.g.
        // a 720x405 view gets a 720x405 rectangle.
        clipBounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        addRoundRect();
    }

    private void addRoundRect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88169, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 每次布局都重新生成路径，避免旧的范围残留
        clipPath.reset();
        clipPath.addRoundRect(clipBounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 88171, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // Clipping before super.draw keeps the video and any child content inside the rounded
        // corners.
        if (cornerRadius > 0) {
            canvas.clipPath(clipPath);
        }

        super.draw(canvas);
    }
}
