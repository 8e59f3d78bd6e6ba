package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在控件四条边上向内画渐变阴影（如视频封面四周的暗角）。每条边一组颜色（从边缘到内部）和一个长度，
 * 长度是控件宽（左右边）或高（上下边）的比例；没有设置颜色的边不画。
 */
public class InnerShadowView extends View {

    private int[] leftShadow;
    private int[] topShadow;
    private int[] rightShadow;
    private int[] bottomShadow;
    private float leftLengthPercent;
    private float topLengthPercent;
    private float rightLengthPercent;
    private float bottomLengthPercent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerShadowView(Context context) {
        super(context);
    }

    public InnerShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftShadow(int[] colors) {
        this.leftShadow = colors;
        invalidate();
    }

    public void setTopShadow(int[] colors) {
        this.topShadow = colors;
        invalidate();
    }

    public void setRightShadow(int[] colors) {
        this.rightShadow = colors;
        invalidate();
    }

    public void setBottomShadow(int[] colors) {
        this.bottomShadow = colors;
        invalidate();
    }

    public void setLeftLengthPercent(float percent) {
        this.leftLengthPercent = percent;
        invalidate();
    }

    public void setTopLengthPercent(float percent) {
        this.topLengthPercent = percent;
        invalidate();
    }

    public void setRightLengthPercent(float percent) {
        this.rightLengthPercent = percent;
        invalidate();
    }

    public void setBottomLengthPercent(float percent) {
        this.bottomLengthPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = width * leftLengthPercent;
        float top = height * topLengthPercent;
        float right = width * rightLengthPercent;
        float bottom = height * bottomLengthPercent;
        drawEdge(canvas, leftShadow, 0, 0, left, 0, 0, 0, left, height);
        drawEdge(canvas, topShadow, 0, 0, 0, top, 0, 0, width, top);
        drawEdge(canvas, rightShadow, width, 0, width - right, 0, width - right, 0, width, height);
        drawEdge(canvas, bottomShadow, 0, height, 0, height - bottom, 0, height - bottom, width, height);
    }

    /**
     * 在 (l,t,r,b) 区域画从 (x0,y0) 到 (x1,y1) 的渐变
     */
    private void drawEdge(Canvas canvas, int[] colors, float x0, float y0, float x1, float y1,
                          float l, float t, float r, float b) {
        if (colors == null || colors.length < 2 || r <= l || b <= t) {
            return;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(l, t, r, b, paint);
        paint.setShader(null);
    }
}
