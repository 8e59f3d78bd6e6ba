/*
 * Draws a TXCloudVideoView clipped to a path with 5 dp rounded top corners and square bottom
 * corners. The path is rebuilt from the measured size on each layout and applied before every
 * draw.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.home.util.ScreenUtils;

/**
 * <p>
 * 首页需要圆角的视频View
 */
public class HomeRoundTXCloudVideoView extends TXCloudVideoView {
    public Path clipPath;
    public RectF bounds;
    public float cornerRadius = ScreenUtils.dipToPx(5f);

    /**
     * Eight values, an x/y radius pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects; all are zero until init fills the first four.
     */
    public float[] cornerRadii = {0, 0, 0, 0, 0, 0, 0, 0};

    public HomeRoundTXCloudVideoView(Context context) {
        super(context);
        init();
    }

    public HomeRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setWillNotDraw(false);
        clipPath = new Path();
        bounds = new RectF();
        // 只给左上角和右上角设置圆角
        for (int index = 0; index < 4; index++)
            cornerRadii[index] = cornerRadius;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on each layout so the clip follows size changes of the video view.
        bounds.set(0f, 0f, getMeasuredWidth(), getMeasuredHeight());
        resetPath();
    }

    private void resetPath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // This check reads cornerRadius, while the path uses cornerRadii, which is copied from
        // cornerRadius only in init.
        if (cornerRadius > 0) {
            canvas.clipPath(clipPath);
        }
        super.draw(canvas);
    }
}
