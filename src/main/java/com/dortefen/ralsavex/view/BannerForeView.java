/*
 * Draws a soft shadow frame around a banner image: three shadow drawables along the bottom and
 * both sides, plus a radial-gradient wedge at each bottom corner, all painted before the image so
 * the image sits on top. setBannerWidthAndHeight positions the drawables and builds the corner
 * rectangles, so it must run before the first draw. The corner paints are cached and rebuilt only
 * after that method clears them. All offsets come from space, which is 8 dp converted to pixels,
 * together with the view's paddings.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.DisplayUtils;

public class BannerForeView extends ZZSimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "BannerForeView";
    /**
     * Bounding boxes for the two corner wedges, created only in setBannerWidthAndHeight.
     */
    private RectF leftAngelRect;
    private RectF rightAngelRect;
    private Paint paintRight;
    private Paint paintLeft;
    /**
     * Shadow offset in pixels from 8 dp: side shadows straddle the padding edge by space on each
     * side, and corner boxes span 4 * space.
     */
    public int space;
    public Drawable bottomShadow, leftShadow, rightShadow;

    public BannerForeView(Context context) {
        super(context);
        initView();
    }

    public BannerForeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerForeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initView();
    }

    /**
     * Returns the cached left-corner paint and builds it on first use. The gradient is centred
     * space pixels inside the bottom-left padding corner, with radius 2 * space, and fades from a
     * translucent grey to the same grey with zero alpha. A height of 0 falls back to the measured
     * height, and a later height is ignored until paintLeft is cleared.
     */
    private Paint getLeftPaint(int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 29870, new Class[]{Integer.TYPE}, Paint.class);
        if (proxyResult.isSupported) {
            return (Paint) proxyResult.result;
        }
        if (paintLeft == null) {
            paintLeft = new Paint();
            paintLeft.setStyle(Paint.Style.FILL);
            int temHeight = height == 0 ? getMeasuredHeight() : height;
            paintLeft.setShader(new RadialGradient(getPaddingLeft() + space, temHeight - getPaddingBottom() - space, 2 * space, 0x66A3A3A3, 0xA3A3A3, Shader.TileMode.REPEAT));
            paintLeft.setAntiAlias(true);
        }
        return paintLeft;
    }

    /**
     * Right-corner counterpart of getLeftPaint, centred space pixels inside the bottom-right
     * padding corner; a zero width or height falls back to the measured size.
     */
    private Paint getRightPaint(int width, int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 29871, new Class[]{Integer.TYPE, Integer.TYPE}, Paint.class);
        if (proxyResult.isSupported) {
            return (Paint) proxyResult.result;
        }
        if (paintRight == null) {
            paintRight = new Paint();
            paintRight.setStyle(Paint.Style.FILL);
            int temWidth = width == 0 ? getMeasuredWidth() : width;
            int temHeight = height == 0 ? getMeasuredHeight() : height;
            paintRight.setShader(new RadialGradient(temWidth - getPaddingRight() - space, temHeight - getPaddingBottom() - space, 2 * space, 0x66A3A3A3, 0xA3A3A3, Shader.TileMode.REPEAT));
            paintRight.setAntiAlias(true);
        }
        return paintRight;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        space = DisplayUtils.dpToPx(8f);
        // These drawables start without bounds; setBannerWidthAndHeight gives them their
        // positions.
        bottomShadow = getResources().getDrawable(R.drawable.c_);
        leftShadow = getResources().getDrawable(R.drawable.ca);
        rightShadow = getResources().getDrawable(R.drawable.cb);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29869, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without resources, only the image is drawn.
        if (getResources() == null) {
            super.onDraw(canvas);
            return;
        }
        if (bottomShadow != null) {
            bottomShadow.draw(canvas);
        }
        if (leftShadow != null) {
            leftShadow.draw(canvas);
        }
        if (rightShadow != null) {
            rightShadow.draw(canvas);
        }
        // Angles run clockwise from the positive x axis, so 90 to 180 degrees is the lower-left
        // quarter and 0 to 90 the lower-right; with useCenter true, each arc is filled as a wedge.
        canvas.drawArc(leftAngelRect, 90f, 90, true, getLeftPaint(0));
        canvas.drawArc(rightAngelRect, 0f, 90, true, getRightPaint(0, 0));
        // The image is drawn last, over the shadows and corners.
        super.onDraw(canvas);
    }

    /**
     * Example with zero padding, a 1000 x 400 banner and space 16: the bottom shadow covers (16,
     * 384)-(984, 400), the left one (-16, 0)-(16, 384), the right one (984, 0)-(1016, 384), and
     * the left wedge box (-16, 352)-(48, 400).
     */
    public void setBannerWidthAndHeight(int bannerWidth, int bannerHeight) {
        if (PatchProxy.proxy(new Object[]{new Integer(bannerWidth), new Integer(bannerHeight)}, this, changeQuickRedirect, false, 29868, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //绘制阴影
        bottomShadow.setBounds(getPaddingLeft() + space, bannerHeight - getPaddingBottom() - space, bannerWidth - getPaddingRight() - space, bannerHeight);
        leftShadow.setBounds(getPaddingLeft() - space, 0, getPaddingLeft() + space, bannerHeight - getPaddingBottom() - space);
        rightShadow.setBounds(bannerWidth - getPaddingRight() - space, 0, bannerWidth - getPaddingRight() + space, bannerHeight - getPaddingBottom() - space);

        rightAngelRect = new RectF(bannerWidth - getPaddingRight() - 3 * space, bannerHeight - getPaddingBottom() - 3 * space, bannerWidth - getPaddingRight() + space, bannerHeight);
        leftAngelRect = new RectF(getPaddingLeft() - space, bannerHeight - getPaddingBottom() - 3 * space, 3 * space + getPaddingLeft(), bannerHeight);
        // Clearing the cached paints forces the gradients to be rebuilt for the new size, and the
        // two calls that follow rebuild them at once.
        paintLeft = null;
        paintRight = null;
        getLeftPaint(bannerHeight);
        getRightPaint(bannerWidth, bannerHeight);
    }
}
