/*
 * Draws an upload progress panel on a Canvas: a translucent black background, a centered white
 * title from R.string.abd, a white track, a fill in R.color.agc, and a gray divider. The fill's
 * length is mCurrPercent divided by mTotalPerccent. ProgressDialog.setState writes those two
 * fields, onDraw reads them, and a new value shows after invalidate(). Geometry helpers turn fixed
 * dp offsets into pixels through DisplayUtils.dpToPx and add getTop() or getLeft(). onDraw reuses
 * one Paint and changes it step by step, so the settings made before each draw call matter.
 */
package com.dortefen.ralsavex.view.custompopwindow.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.DisplayUtils;

public class ZZUploadprogress extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String DEFAULT_UPLOAD_PERCENT_TIP;
    private static final int DEFAULT_PROGRESS_HEIGHT = 2;

    static {
        // Read once when the class loads, so AppHelper.appContext must be set before this
        // class is first used.
        DEFAULT_UPLOAD_PERCENT_TIP = AppHelper.appContext.getString(R.string.abd);
    }
    /**
     * Shared by every draw step; each step sets the color, style and xfermode it needs because
     * earlier steps leave theirs on the paint.
     */
    public Paint paint;
    public int mCurrPage;
    public float mCurrPercent;
    public float mTotalPerccent;
    public int mTotalPage;
    /**
     * SRC mode writes the source pixels in place of what is underneath instead of blending with
     * them.
     */
    public PorterDuffXfermode mode;

    public ZZUploadprogress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.mode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    }

    public ZZUploadprogress(Context context) {
        super(context);
        this.paint = new Paint();
        this.mode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    }

    public ZZUploadprogress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.mode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    }

    private int getRectAlpha() {
        // Alpha on the 0 to 255 scale, applied to the background rectangle.
        return 170;
    }

    private int getProgressAlpha() {
        return 178;
    }

    private float getTitleTextSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31221, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        return DisplayUtils.dpToPx(14.0f);
    }

    private int getProgressLeftPaddingOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31220, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return DisplayUtils.dpToPx(24.0f);
    }

    private int getProgressRightPaddingOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31227, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int progressLength = getWidth() - (getProgressLeftPaddingOffset() * 2);
        // Works out to getLeft() + getWidth() - P, where P is the 24dp left offset; e.g. width
        // 600, left 0, P 72 gives 0 + 456 + 72 + 0.5, truncated to 528, so the track ends P pixels
        // from the right edge.
        return (int) (getLeft() + progressLength + getProgressLeftPaddingOffset() + 0.5f);
    }

    private float getTitlePaddingTop() {
        int top;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31222, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        top = getTop();
        // Baseline for the title text, 38dp below getTop().
        return DisplayUtils.dpToPx(38.0f) + top;
    }

    private float getProgressTop() {
        int top;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31224, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        top = getTop();
        return DisplayUtils.dpToPx(56.0f) + top;
    }

    private float getProgressBottom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31225, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // The track is 2dp tall and starts 56dp below getTop().
        return getProgressTop() + DisplayUtils.dpToPx(2.0f);
    }

    private float getGrayLineTop() {
        int top;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31226, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        top = getTop();
        return DisplayUtils.dpToPx(82.0f) + top;
    }

    private float getCenterTextPaddingLeft(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 31223, new Class[]{String.class}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Uses the paint's current text size, so it must be called after setTextSize for the
        // centering to match the drawn text.
        return (getWidth() - this.paint.measureText(content)) / 2.0f;
    }

    private int getCurr() {
        int currProgress;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31219, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (this.mTotalPerccent != 0.0f) {
            // Maps the ratio onto the track length and adds the track start; e.g. width 600, left
            // 0, 24dp as 72px, percent 30 of 60: 0.5 * 456 + 0 + 72 + 0.5 = 300.5, cast to 300.
            // The added 0.5 rounds to the nearest pixel before truncation.
            currProgress = (int) (((this.mCurrPercent / this.mTotalPerccent) * (getWidth() - (getProgressLeftPaddingOffset() * 2))) + getLeft() + getProgressLeftPaddingOffset() + 0.5f);
        } else {
            // A zero total avoids dividing by zero; the fill's right edge is then 0, left of its
            // start.
            currProgress = 0;
        }
        return currProgress;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 31218, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        int right = getRight();
        this.paint.setColor(-16777216);
        this.paint.setAlpha(getRectAlpha());
        this.paint.setStyle(Paint.Style.FILL);
        // Covers the view from the origin to getRight() and getBottom() in black at alpha 170.
        canvas.drawRect(0.0f, 0.0f, right, getBottom(), this.paint);
        // setColor also replaces the alpha, so the title is drawn in opaque white rather than at
        // 170.
        this.paint.setColor(-1);
        this.paint.setTextSize(getTitleTextSize());
        // The tip string is measured for centering only after the text size was set just above, so
        // its width matches what is drawn.
        canvas.drawText(DEFAULT_UPLOAD_PERCENT_TIP, 
                getCenterTextPaddingLeft(DEFAULT_UPLOAD_PERCENT_TIP), getTitlePaddingTop(),
                this.paint);
        this.paint.setAlpha(getProgressAlpha());
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setXfermode(this.mode);
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getProgressRightPaddingOffset(), getProgressBottom(), this.paint);
        this.paint.setColor(AppHelper.appContext.getResources().getColor(R.color.agc));
        this.paint.setXfermode(this.mode);
        this.paint.setStyle(Paint.Style.FILL);
        // Uses the same top and bottom as the track and is drawn after it, so the fill covers the
        // track from its left end up to getCurr().
        canvas.drawRect(getProgressLeftPaddingOffset(), getProgressTop(), getCurr(), getProgressBottom(), this.paint);
        // Clearing the xfermode lets the divider blend normally; drawLine ignores the FILL style
        // still set on the paint.
        this.paint.setXfermode(null);
        this.paint.setColor(AppHelper.appContext.getResources().getColor(R.color.gray));
        // Spans the full width, 82dp below getTop().
        canvas.drawLine(0.0f, getGrayLineTop(), getRight(), getGrayLineTop(), this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left entirely to View unless PatchProxy reports isSupported.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 31217, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
