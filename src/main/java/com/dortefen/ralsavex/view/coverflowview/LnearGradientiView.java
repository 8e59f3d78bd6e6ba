/*
 * Fills the whole view with a vertical two-colour gradient that runs from the top edge to the
 * bottom edge.
 */
package com.dortefen.ralsavex.view.coverflowview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 线性渐变色
 */

public class LnearGradientiView extends View {

    Paint paint = new Paint();
    Shader mShader = null;

    public LnearGradientiView(Context context) {
        super(context);
    }

    public LnearGradientiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LnearGradientiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shader is built once, at the first draw, from the height measured at that moment;
        // CLAMP repeats the end colour beyond that span if the view later grows taller.
        if (mShader == null) {
            mShader = new LinearGradient(0, 0, 0, getMeasuredHeight(), 0xffffffff, 0xff9cc9ff, Shader.TileMode.CLAMP);
            paint.setShader(mShader);
        }
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }
}
