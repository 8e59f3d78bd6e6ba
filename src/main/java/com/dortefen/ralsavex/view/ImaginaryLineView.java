/*
 * Draws one dashed line from the view's top-left corner: along the top edge when the view is wider
 * than tall, otherwise down the left edge. onSizeChanged records the size that onDraw uses. init
 * sets a 1 dp grey stroke with 3 dp dashes and 1 dp gaps, and setLineAttribute replaces the
 * colour, width and dash pattern, then redraws.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 虚线view
 */
public class ImaginaryLineView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Paint mPaint;
    private Path mPath;
    private Context ct;
    private PathEffect effects;
    private int defaultColor = Color.parseColor("#979797");
    private int width;
    private int height;


    public ImaginaryLineView(Context context) {
        this(context, null);
    }


    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ct = context;
        init();
    }

    /**
     * Converts dp to whole pixels, rounding half up. At density 1.5, 1 dp gives 1.5 + 0.5 = 2 px
     * and 3 dp gives 4.5 + 0.5 = 5 px.
     */
    private static int dip2px(Context context, float dipValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(dipValue)}, null, changeQuickRedirect, true, 30154, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30151, new Class[0], Void.TYPE).isSupported)
            return;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(defaultColor);
        mPaint.setStrokeWidth(dip2px(ct, 1));
        mPath = new Path();
        effects = new DashPathEffect(new float[]{dip2px(ct, 3), dip2px(ct, 1)}, 0);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas},this, changeQuickRedirect,false, 30153,new Class[]{Canvas.class}, Void.TYPE).isSupported)
            return;
        super.onDraw(canvas);


        mPath.reset();
        mPath.moveTo(0,0);
        // A square view, and a view not yet sized whose fields are both still 0, takes the
        // vertical branch. With a height of 0 the path has zero length.
        if(width > height){
            mPath.lineTo(width,0);
        } else {
            mPath.lineTo(0,height);
        }
        // The effect is applied on each draw, so an effect replaced by setLineAttribute is used on
        // the next pass.
        mPaint.setPathEffect(effects);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w,h,oldw,oldh},this, changeQuickRedirect,false, 30150,new Class[]{int.class,int.class,int.class,int.class}, Void.TYPE).isSupported)
            return;
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setLineAttribute(@ColorInt int color, float strokeWidth, float[] dashWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), new Float(strokeWidth), dashWidth}, this, changeQuickRedirect, false, 30152, new Class[]{Integer.TYPE, Float.TYPE, float[].class}, Void.TYPE).isSupported)
            return;
        // Zero means "not given": colour 0 falls back to #979797 and width 0 to 1 dp, so fully
        // transparent black cannot be chosen.
        color = color == 0 ? defaultColor : color;
        strokeWidth = strokeWidth == 0 ? 1 : strokeWidth;
        // Dash lengths go to DashPathEffect as pixels, unlike strokeWidth, which is converted from
        // dp. The array needs an even number of entries, at least two; null falls back to 4 px on
        // and 2 px off.
        dashWidth = dashWidth == null ? new float[]{4, 2} : dashWidth;
        effects = new DashPathEffect(dashWidth, 0);
        mPaint.setStrokeWidth(dip2px(ct, strokeWidth));
        mPaint.setColor(color);
        invalidate();
    }


}
