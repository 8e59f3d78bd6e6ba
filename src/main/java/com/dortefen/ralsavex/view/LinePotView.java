/*
 * Draws a horizontal bar 4 pixels thick across the view's vertical centre, with a filled dot of
 * radius r at its left or right end, both in one colour. The side comes from isPotAtLeft.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.util.text.StringUtils2;
import app.main.apibridge.ImEventDispatcher;
import app.util.AppHelper;
import app.util.DisplayUtils;

/**
 * 一条横线，一端带有一个小点的View
 */
public class LinePotView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    //点是否在左边
    public boolean isPotAtLeft = true;

    public LinePotView(Context context) {
        super(context);
    }

    public LinePotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ImEventDispatcher.LinePotView);
        isPotAtLeft = array.getBoolean(0, false);
        array.recycle();
    }

    public LinePotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30199, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // A new paint on each draw; its fill style covers both the dot and the bar.
        Paint paint = StringUtils2.newPaintAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isInEditMode() ? Color.BLACK : AppHelper.getColor2(R.color.ah7));
        // The integer division runs before the float conversion, so a height of 9 gives cy 4, not
        // 4.5.
        float cy = getMeasuredHeight() / 2;
        // In the layout editor a fixed radius of 6 and black paint are used instead of the runtime
        // values.
        float r = isInEditMode() ? 6 : DisplayUtils.dpToPx(2);
        // Example: width 100 and r 4 give backWidth 92; a left dot is centred at x 4 with the bar
        // from 8 to 100, and a right dot at x 96 with the bar from 0 to 92.
        float backWidth = getMeasuredWidth() - r * 2;
        if (isPotAtLeft) {
            //点在左边
            canvas.drawCircle(r, cy, r, paint);
        } else {
            //点在右边
            canvas.drawCircle(r + backWidth, cy, r, paint);
        }

        // The bar spans cy - 2 to cy + 2 and meets the dot at the dot's edge that faces it.
        if (isPotAtLeft) {
            //点在左边
            canvas.drawRect(r * 2,
                    cy - 2,
                    getMeasuredWidth(),
                    cy + 2,
                    paint);
        } else {
            //点在右边
            canvas.drawRect(0,
                    cy - 2,
                    backWidth,
                    cy + 2,
                    paint);
        }
    }
}
