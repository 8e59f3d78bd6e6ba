/*
 * Draws a rounded white search box with a ShadowViewDrawable background, a fixed search icon and
 * an optional hint, with the icon and hint centered as one group. initView fixes the sizes, paint,
 * icon bitmap and shadow. setText measures the hint so onDraw can center it. Both setStrokeAlpha
 * overloads recompute the shadow color and blur radius on the shared ShadowProperty and pass it
 * back to the drawable. The view draws on a software layer.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.shadow.ShadowProperty;
import com.dortefen.ralsavex.view.home.shadow.ShadowViewDrawable;

@NBSInstrumented
public class HomeSearchView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String mSearchTip;
    private TextPaint mTextPaint;
    private Bitmap mSearchIcon;
    /**
     * Set once in initView: px16 is 8dp, px10 is 5dp (the gap between icon and text) and px26 is
     * their sum (the icon side).
     */
    private int px16;
    private int px10;
    private int px26;
    private int radius;
    private int mZZBlackColor;

    /**
     * Measured width of mSearchTip; it stays 0 until setText, which makes onDraw center the icon
     * alone.
     */
    private float mTextWidth = 0f;

    /**
     * Last alpha passed to either setStrokeAlpha overload; only getStrokeAlpha reads it back.
     */
    private int mStrokeAlpha = 0;

    private ShadowViewDrawable mShadowDrawable;
    private ShadowProperty mShadowProperty;

    public HomeSearchView(Context context) {
        this(context, null);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int dip2px(float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dpValue)}, this, changeQuickRedirect, false,
                32016, new Class[]{float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive input: at density 3, 5dp gives 15
        // and 0.6dp gives 2.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView(Context context) {

        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32017,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        px10 = dip2px(5f);
        px16 = dip2px(8f);
        px26 = px10 + px16; //icon的边长
        radius = dip2px(14f); //圆角

        mZZBlackColor = ContextCompat.getColor(context, R.color.ah9);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(mZZBlackColor);
        mTextPaint.setTextSize(dip2px(12f));
        mTextPaint.setAntiAlias(true);

        mSearchIcon = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.b42);
        // The decoded icon is rescaled to a px26 square, so its width is the icon term used in
        // onDraw.
        mSearchIcon = Bitmap.createScaledBitmap(mSearchIcon, px26, px26, true);
        mShadowProperty = new ShadowProperty()
                .setShadowColor(ColorUtils.setAlphaComponent(mZZBlackColor, 100))
                .setShadowDy(0)
                .setShadowDx(0)
                .setShadowOffset(dip2px(3f))
                .setShadowRadius(dip2px(3f))
                .setShadowSide(4369);
        mShadowDrawable = new ShadowViewDrawable(Color.WHITE);
        // Both setStrokeAlpha overloads change this same mShadowProperty and pass it here again
        // with the same corner radius.
        mShadowDrawable.setShadowProperty(mShadowProperty, radius, radius);
        setBackground(mShadowDrawable);

        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);

    }

    public String getText() {
        return mSearchTip;
    }

    public void setText(String searchTip) {

        if (PatchProxy.proxy(new Object[]{searchTip}, this, changeQuickRedirect, false, 32018,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        mSearchTip = searchTip;
        // Null is stored as an empty string, so measureText always gets a string; empty text
        // measures 0, and onDraw then drops the gap.
        if (mSearchTip == null) {
            mSearchTip = "";
        }
        mTextWidth = mTextPaint.measureText(mSearchTip);
        invalidate();
    }

    public int getStrokeAlpha() {
        return mStrokeAlpha;
    }

    public void setStrokeAlpha(int color, int strokeAlpha) {

        if (PatchProxy.proxy(new Object[]{color, strokeAlpha}, this, changeQuickRedirect, false, 32020,
                new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        mStrokeAlpha = strokeAlpha;
        // The blur radius falls linearly as strokeAlpha rises: 0 gives dip2px(3.0) and 255 gives
        // dip2px(0.6); the caller's color takes strokeAlpha as its alpha.
        mShadowProperty
                .setShadowColor(ColorUtils.setAlphaComponent(color, strokeAlpha))
                .setShadowRadius(dip2px((1 - strokeAlpha / 255f) * 2.4f + 0.6f));
        mShadowDrawable.setShadowProperty(mShadowProperty, radius, radius);
        invalidate();
    }

    public void setStrokeAlpha(int strokeAlpha) {

        if (PatchProxy.proxy(new Object[]{strokeAlpha}, this, changeQuickRedirect, false, 32019,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }



        mStrokeAlpha = strokeAlpha;
        float factor = strokeAlpha / 255f;
        // The shadow alpha rises from 100 at strokeAlpha 0 to 255 at 255; at 128 the factor is
        // about 0.502, which gives alpha 177. The radius follows the same line as in the other
        // overload.
        mShadowProperty
                .setShadowColor(ColorUtils.setAlphaComponent(mZZBlackColor, (int) (100 + 155 * factor)))
                .setShadowRadius(dip2px(0.6f + (1 - factor) * 2.4f));
        mShadowDrawable.setShadowProperty(mShadowProperty, radius, radius);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 32021,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        // A new filter is built on each draw so that the scaled icon and the text are smoothed.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Centers the icon, the px10 gap and the text as one group; with no text the icon centers
        // alone. For a width of 300, text of 100, an icon of 39 and px10 of 15, the icon x is 73.
        float gap = mTextWidth > 0 ? px10 : 0;
        canvas.drawBitmap(mSearchIcon, (getWidth() - mTextWidth - gap - mSearchIcon.getWidth()) / 2f,
                (getHeight() - mSearchIcon.getHeight()) / 2, null);
        if (mSearchTip != null) {
            float baseX =
                    (getWidth() - mTextWidth - gap - mSearchIcon.getWidth()) / 2f + mSearchIcon.getWidth()
                            + px10;
            // The baseline sits px16/2 below the vertical center, using integer division: a height
            // of 100 with px16 of 24 gives 62.
            float baseY = (getHeight()) / 2 + px16 / 2;
            canvas.drawText(mSearchTip, baseX, baseY, mTextPaint);
        }

    }
}
