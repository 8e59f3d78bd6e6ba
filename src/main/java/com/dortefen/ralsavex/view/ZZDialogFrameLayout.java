/*
 * Draws the layout and its children into an offscreen layer tinted by a Paint whose alpha follows
 * the view alpha. It then erases one rounded rectangle from that layer so the area beneath shows
 * through. The rectangle comes from a NoBgRightAndBottomRect in this view's coordinates, set with
 * addNoBgRightAndBottomRect, and passing null switches to a plain draw. setAlpha stores the tint
 * alpha that draw uses.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.util.DisplayUtils;

public class ZZDialogFrameLayout extends ZZFrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Plain holder for the cut-out area as position and size; right and bottom are derived as left
     * + width and top + height.
     */
    public static class NoBgRightAndBottomRect{ // 只针对右侧及底部的不需要背景（空出来的白色）
        public float height;
        public float width;
        public float top;
        public float left;
    }

    public Paint paint_rect = new Paint();
    public Paint paint = new Paint();
    public PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Starts with every field zero, so until it is replaced the cut-out has no area but the
     * layered draw still runs.
     */
    public ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRightAndBottomRect = new ZZDialogFrameLayout.NoBgRightAndBottomRect();
    private int mAlpha;



    public void addNoBgRightAndBottomRect(ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRightAndBottomRect) {
        this.noBgRightAndBottomRect = noBgRightAndBottomRect;
    }

    public ZZDialogFrameLayout(Context context) {
        super(context);
    }

    public ZZDialogFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZDialogFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void draw(Canvas canvas) { // 用离屏图层把指定区域的背景挖空
        if(PatchProxy.proxy(new Object[]{canvas},this, changeQuickRedirect,false,30670,new Class[]{Canvas.class},Void.TYPE).isSupported){
            return;
        }
        if (noBgRightAndBottomRect == null){
            super.draw(canvas);
        }else{
            // The layer keeps DST_OUT confined to this view's own pixels, instead of clearing what
            // lies beneath it on the parent canvas.
            int sc = canvas.saveLayer(0,
                    0, getWidth(), getHeight(), null,
                    Canvas.ALL_SAVE_FLAG);
            // Tints the whole layer with the paint's color, the Paint default black, at mAlpha
            // before the children are drawn on top.
            paint.setAlpha(mAlpha);
            canvas.drawPaint(paint);
            super.draw(canvas);
            paint_rect.setXfermode(mode);
            paint_rect.setAlpha(1);
            // setColor also sets alpha and replaces the 1 set just above, so the source is opaque.
            // Under DST_OUT only its alpha counts, so the rectangle is cleared fully and the red
            // never shows.
            paint_rect.setColor(Color.RED);
            // Corners are rounded by 2 dp.
            canvas.drawRoundRect(getNoBgRectLeft(),getNoBgRectTop(),getNoBgRectRight(),getNoBgRectBottom(), DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(2),paint_rect);
            canvas.restoreToCount(sc);
        }
    }

    private float getNoBgRectBottom() {
        return noBgRightAndBottomRect.top+noBgRightAndBottomRect.height;
    }

    private float getNoBgRectRight() {
        return noBgRightAndBottomRect.left+noBgRightAndBottomRect.width;
    }

    private float getNoBgRectTop() {
        return noBgRightAndBottomRect.top;
    }

    private float getNoBgRectLeft() {
        return noBgRightAndBottomRect.left;
    }

    @Override
    public void setAlpha(float alpha) {
        if(PatchProxy.proxy(new Object[]{new Float(alpha)},this,changeQuickRedirect,false,30671,new Class[]{Float.TYPE},Void.TYPE).isSupported){
            return;
        }
        super.setAlpha(alpha);

        // Maps 0..1 to a tint alpha of 0..200, e.g. 0.5 gives 100, so the tint never reaches full
        // opacity.
        mAlpha = (int) (alpha * 200);

        invalidate();
    }
}
