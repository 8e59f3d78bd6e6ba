/*
 * An image view that can clip its picture to a uniformly rounded rectangle and draw its content
 * scaled about its centre. setRoundRadius fills the radius array, onLayout rebuilds the clip path
 * from the measured size and that array, and draw clips with the path only while the radius is
 * positive. onDraw applies the zoom to the image drawing alone, so the clip stays at the view's
 * bounds while the picture grows or shrinks inside it.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;

/**
 * 处理过圆角和缩放的 SimpleDraweeView
 *
 */
public class ZZScaleSimpleDraweeView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 圆角
     */
    public float roundRadius;
    /**
     * 圆角Path
     */
    public Path path;
    /**
     * 圆角矩形
     */
    public RectF roundRect;
    /**
     * 辅助矩阵，用于缩放大小
     */
    public final Matrix matrix = new Matrix();
    /**
     * 缩放比例
     */
    public float zoom = 1f;
    /**
     * Eight x,y corner values for Path.addRoundRect; setRoundRadius writes the same radius into
     * all of them.
     */
    public float[] radiusArray = {0, 0, 0, 0, 0, 0, 0, 0};

    public ZZScaleSimpleDraweeView(Context context) {
        super(context);
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 86434, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (roundRadius > 0) {
            canvas.clipPath(path);
        }
        super.draw(canvas);
    }

    public final void init() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86430, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        setWillNotDraw(false);
        // path and roundRect are created only here, so each constructor calls init before layout
        // or drawing can use them.
        path = new Path();
        roundRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 86435, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // A zoom of exactly 1 draws normally, with no save, concat or restore.
        if (zoom == 1) {
            super.onDraw(canvas);
            return;
        }
        // The pivot is the centre in whole pixels because width and height are halved by integer
        // division: a 101 by 60 view at zoom 1.2 scales about 50,30, making the content 20 percent
        // larger each way.
        matrix.setScale(zoom, zoom, getWidth() / 2, getHeight() / 2);
        // save and restoreToCount keep the scale from affecting anything drawn after onDraw
        // returns.
        int sc = canvas.save();
        canvas.concat(matrix);

        super.onDraw(canvas);

        canvas.restoreToCount(sc);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 86432, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // The clip path is rebuilt here from the measured size and the current radii.
        roundRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        refreshRoundPath();
    }

    /**
     * 刷新圆角路径
     */
    private void refreshRoundPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        path.reset();
        path.addRoundRect(roundRect, radiusArray, Path.Direction.CW);
    }

    /**
     * 设置图片
     */
    public void setImageUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 86431, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(url, ScreenUtils.getStatusBarHeight()));
    }

    /**
     * 设置圆角
     */
    public void setRoundRadius(int roundRadius) {
        // The int argument is compared with the stored float, so passing the current radius again
        // does nothing; setRoundRadius(12) fills all eight entries with 12.0.
        if (this.roundRadius == roundRadius) {
            return;
        }
        this.roundRadius = roundRadius;
        for (int i = 0; i < 8; i++) {
            radiusArray[i] = this.roundRadius;
        }
    }

    public ZZScaleSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZZScaleSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * onDraw reads this value; 1 means no scaling.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

}
