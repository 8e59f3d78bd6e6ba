/*
 * Draws an upload overlay in onDraw with one shared Paint: a translucent black rectangle, a white
 * title, a two-layer horizontal progress bar and a gray divider line. Positions and sizes come
 * from small private getters. Each getter first asks PatchProxy.proxy and returns the value it
 * supplies when the result isSupported; otherwise it returns a fixed default. onDraw and onMeasure
 * return early in the same way. Because the Paint is reused, each section sets its color before
 * its alpha, and the transfer mode is cleared at the end.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.StringResources;

public class ZZUploadProgress extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every step of onDraw. The color, alpha, style, text size and transfer mode stay as
     * the previous step left them, so each step sets what it relies on.
     */
    public Paint paint = new Paint();
    /**
     * SRC writes the source pixels, alpha included, in place of what lies beneath them instead of
     * blending over it.
     */
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);


    public ZZUploadProgress(Context context) {
        super(context);
    }
    public ZZUploadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZUploadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 83814, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // No measuring of its own; the size is whatever View's default measuring gives for the
        // incoming specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83815, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        int right = getRight();
        int bottom = getBottom();
        // setColor also sets the alpha from the color, so setAlpha has to follow it. The overlay
        // ends up black with alpha 170 of 255.
        paint.setColor(Color.BLACK);
        paint.setAlpha(getRectAlpha());
        paint.setStyle(Paint.Style.FILL);
        // The far corner is getRight() and getBottom(), which are the view's right and bottom
        // edges in its parent's coordinates.
        canvas.drawRect(0, 0, right, bottom, paint);
        //文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(getTitleTextSize());
        String title = ZZUploadProgress.title;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 83820, new Class[]{String.class}, Float.TYPE);
        // The x position centers the text unless PatchProxy supplies one. For example, a width of
        // 1080 and a text width of 280 give an x of 400. The y value is the text baseline, not its
        // top.
        canvas.drawText(title, result.isSupported ? ((Float) result.result).floatValue() : (getWidth() - paint.measureText(title)) / 2, getTitlePaddingTop(), paint);
        //进度条
        paint.setColor(Color.WHITE);
        // The track alpha is 178 of 255, roughly 70 percent.
        paint.setAlpha(getProgressAlpha());
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        // The track runs from the left inset to getProgressRightPaddingOffset horizontally, and
        // from getProgressTop to getProgressBottom vertically.
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getProgressRightPaddingOffset(), getProgressBottom(), paint);
        // This setColor replaces the track's alpha of 178 with the resource color's own alpha.
        paint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.yellow_red));
        paint.setXfermode(xfermode);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getCurr(), getProgressBottom(), paint);
        // Cleared so that the gray line here, and the overlay and title at the start of the next
        // onDraw, blend normally instead of using SRC.
        paint.setXfermode(null);

        paint.setColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.gray));
        // The line spans from 0 to getRight() at getGrayLineTop. The stroke width was never set on
        // this Paint, so it stays at the default of 0, which draws a hairline.
        canvas.drawLine(0, getGrayLineTop(), getRight(), getGrayLineTop(), paint);

    }

    private int getProgressAlpha() {
        return 178;
    }

    private int getCurr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83816, new Class[0], Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : 0;
    }

    private int getRectAlpha() {
        return 170;
    }

    private int getProgressLeftPaddingOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83817, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // This left inset is reused by getProgressRightPaddingOffset, so the track is inset
        // equally on both sides.
        return UtilRegistry.getMathUtil().dp2px(24.0F);
    }

    private int getProgressRightPaddingOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83824, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Gives the right edge inset by the same padding as the left. For example, with
        // width 1080 and padding 72: 936 + 72 + 0.5 = 1008.5, which truncates to 1008. The 0.5
        // rounds to nearest.
        return (int) ((getWidth() - 2 * getProgressLeftPaddingOffset()) + getProgressLeftPaddingOffset() + 0.5f);
    }

    private float getProgressTop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83821, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        return StringUtils2.dpPlusInt(56.0F, 0);
    }

    private float getProgressBottom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83822, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        // The bottom is derived from getProgressTop, so a top supplied through PatchProxy also
        // moves the bottom. The bar stays dp2px(2.0F) tall.
        return getProgressTop() + UtilRegistry.getMathUtil().dp2px(2.0F);
    }

    private float getTitlePaddingTop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83819, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        return StringUtils2.dpPlusInt(38.0F, 0);
    }

    private float getTitleTextSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83818, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        return UtilRegistry.getMathUtil().dp2px(14.0F);
    }

    private float getGrayLineTop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83823, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        return StringUtils2.dpPlusInt(82.0F, 0);
    }

    /**
     * Read once, when the class is initialized, and shared by every instance.
     */
    public static final String title = UtilRegistry.getAppUtil().getStringById(StringResources.image_is_uploading);
}
