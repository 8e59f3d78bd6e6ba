/*
 * Fills its whole drawing area with lineColor, so the line is exactly as thick as the view's size.
 * draw is overridden without calling super, so the usual background, onDraw and foreground drawing
 * are skipped; SuppressLint silences the lint check for that.
 */
package com.dortefen.ralsavex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.main.apibridge.ImEventDispatcher;
import app.util.AppHelper;

/**
 * 整个区域填充为线条颜色的View
 */
public class LineView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    //线条颜色
    public int lineColor = AppHelper.getColor2(R.color.db);

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30200, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // The one-argument constructor never runs this, so views created in code keep the default
        // colour.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.LineView);
            if (null != typedArray) {
                lineColor = typedArray.getColor(0, lineColor);
                typedArray.recycle();
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30201, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        canvas.drawColor(lineColor);
    }
}
