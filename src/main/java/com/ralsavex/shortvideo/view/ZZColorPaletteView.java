/*
 * Provides a vertical color slider: a palette drawable is turned into a bitmap, scaled to the view
 * size minus margins, and drawn under a circular thumb whose fill is the bitmap pixel beneath it.
 * onSizeChanged sets the thumb radius and padding and builds the bitmap once. onTouchEvent moves
 * the thumb with the finger, clamps it with checkPointerLocation, samples the bitmap's center
 * column at the thumb height and reports the color to the listener. The bitmap is recycled in
 * onDetachedFromWindow and rebuilt in onAttachedToWindow with the thumb position kept. Most
 * methods first ask PatchProxy with changeQuickRedirect and skip their own body when it reports
 * the call as supported.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.DrawableIds;
import app.core.shortvideo.util.AuthCenter;

/**
 * Description: 自定义滑动色盘 - to draw palette elements into a canvas.
 */
public class ZZColorPaletteView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前滑动到区域的颜色
     */
    public int slipPointColor = Color.WHITE;
    /**
     * 调色盘
     */
    public Bitmap paletteBitmap;
    /**
     * 当前view的宽度
     */
    public int viewWidth;
    /**
     * 当前view的高度
     */
    public int viewHeight;
    /**
     * 滑动Y
     */
    public int pointerY;
    /**
     * 上一次滑动的位置
     */
    public float lastTouchY;
    /**
     * 监听画笔色彩变化的监听事件
     */
    public OnColorPickerChangeListener colorChangeListener;
    /**
     * 滑块半径
     */
    public int radius;
    /**
     * 调色板画笔
     */
    public Paint bitmapPaint;
    /**
     * 当前滑块画笔
     */
    public Paint pointPaint;
    /**
     * 调色板上部和底部的padding
     */
    public int padding;

    public ZZColorPaletteView(Context context) {
        this(context, null);
    }

    public ZZColorPaletteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZColorPaletteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89424, new Class[0], Void.TYPE).isSupported) {
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setDither(true);

            pointPaint = new Paint();
        }
    }

    public int dpToPx(float dp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 89430, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        float scale = getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; at density 3, 8.5
        // dp gives 25.5 + 0.5 = 26 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89431, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDetachedFromWindow();

        // Frees the pixel memory while detached; onDraw and onTouchEvent check isRecycled before
        // using the bitmap, and onAttachedToWindow rebuilds it.
        if (paletteBitmap == null || paletteBitmap.isRecycled()) {
            return;
        }
        paletteBitmap.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilds only a bitmap that was recycled, and only once a real size is known;
        // onSizeChanged resets pointerY to the top, so the saved value is put back to keep the
        // thumb where the user left it.
        if (paletteBitmap != null && paletteBitmap.isRecycled() && viewWidth != 0 && viewHeight != 0) {
            int savedPointerY = pointerY;
            onSizeChanged(viewWidth, viewHeight, viewWidth, viewHeight);
            pointerY = savedPointerY;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89426, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);

        if (paletteBitmap == null || paletteBitmap.isRecycled()) {
            return;
        }

        //绘制整个调色板
        canvas.save();
        // Centers the bitmap horizontally on x = radius and starts it radius - padding from the
        // top; with radius 26, padding 9 and a 40 px wide bitmap, left = (52 - 40) / 2 = 6 and top
        // = 17.
        int left = (radius * 2 - paletteBitmap.getWidth()) / 2;
        int top = radius - padding;
        canvas.translate(left, top);
        canvas.drawBitmap(paletteBitmap, 0, 0, bitmapPaint);
        canvas.restore();

        //画当前滑块
        pointPaint.setColor(slipPointColor);
        // The thumb is drawn at the horizontal middle of the view and after the bitmap, so it sits
        // on top of it.
        canvas.drawCircle(viewWidth / 2, pointerY, radius, pointPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 89425, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        radius = dpToPx(8.5f);
        // Every size change puts the thumb back at its topmost allowed position.
        pointerY = radius;
        padding = dpToPx(3f);

        //调色板的宽度
        int containerWidth = viewWidth - dpToPx(5f);
        //调色板的高度
        int containerHeight = viewHeight - radius * 2 + padding * 2;

        // A zero width or height would give a negative target size, so no bitmap is built until
        // the view has been laid out.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        // A live bitmap is kept, so later size changes do not rescale it; only a missing or
        // recycled one is rebuilt.
        if (paletteBitmap != null && !paletteBitmap.isRecycled()) {
            return;
        }

        Bitmap sourceBitmap = AuthCenter.drawableToBitmap(getResources().getDrawable(DrawableIds.sv_color_palette));
        paletteBitmap = sourceBitmap;
        //将调色板缩放到目标尺寸
        PatchProxyResult scaleResult = PatchProxy.proxy(new Object[]{sourceBitmap, new Integer(containerWidth), new Integer(containerHeight)}, null, AuthCenter.changeQuickRedirect, true, 89187, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        Bitmap scaledBitmap;
        if (scaleResult.isSupported) {
            scaledBitmap = (Bitmap) scaleResult.result;
        } else if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            int height = sourceBitmap.getHeight();
            int width = sourceBitmap.getWidth();
            Matrix matrix = new Matrix();
            // Each axis is scaled on its own, so the bitmap is stretched to the container rather
            // than kept at its aspect ratio; with view height 300, radius 26 and padding 9, the
            // target height is 300 - 52 + 18 = 266.
            matrix.postScale((float) containerWidth / width, (float) containerHeight / height);
            scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, false);
        } else {
            scaledBitmap = null;
        }
        paletteBitmap = scaledBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89428, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down resets both values and falls through, so pointerY becomes the touch y
                // itself and the thumb jumps to the finger; each move then adds the change since
                // the last event, e.g. down at 100 then a move to 130 gives 130 - 100 + 100 = 130.
                lastTouchY = 0;
                pointerY = 0;
                // fall through
            case MotionEvent.ACTION_MOVE:
                pointerY = (int) (y - lastTouchY + pointerY);
                checkPointerLocation();
                try {
                    if (paletteBitmap != null && !paletteBitmap.isRecycled()) {
                        // Subtracting radius - padding turns the view y into a bitmap row, the
                        // same offset onDraw draws the bitmap at. Any exception here, including
                        // one from the listener, is caught and printed, so the gesture goes on.
                        slipPointColor = paletteBitmap.getPixel(paletteBitmap.getWidth() / 2, pointerY - (radius - padding));
                    }
                    if (colorChangeListener != null) {
                        colorChangeListener.onColorChanged(this, slipPointColor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stores the raw touch y, not the clamped thumb position, so the next delta is
                // measured from the finger.
                lastTouchY = y;
                break;
            default:
                // Other actions such as up and cancel are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * 设置颜色改变的监听
     *
     * @param colorChangeListener 监听器
     */
    public void setOnColorPickerChangeListener(OnColorPickerChangeListener colorChangeListener) {
        // Passing null stops notifications, since onTouchEvent checks for null before calling.
        this.colorChangeListener = colorChangeListener;
    }

    /**
     * 设置滑块颜色
     *
     * @param color 颜色
     */
    public void setSlipPointColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 89427, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only changes the drawn thumb; the listener is not called.
        slipPointColor = color;
        invalidate();
    }

    private void checkPointerLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89429, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Clamps to [radius, viewHeight - radius - padding], then further to bitmap height -
        // padding; with radius 26, padding 9, view height 300 and bitmap height 266, the range is
        // 26 to 257, which maps to bitmap rows 9 to 240. paletteBitmap must exist when this runs.
        if (pointerY < radius) {
            pointerY = radius;
        } else if (pointerY > (viewHeight - radius - padding)) {
            pointerY = viewHeight - radius - padding;
        }
        if (pointerY > paletteBitmap.getHeight() - padding) {
            pointerY = paletteBitmap.getHeight() - padding;
        }
    }

    /**
     * Description:颜色改变的监听事件
     */
    public interface OnColorPickerChangeListener {
        /**
         * 告知上游颜色已经改变
         *
         * @param picker picker当前的picker对象
         * @param color  当前的颜色
         */
        void onColorChanged(ZZColorPaletteView picker, int color);
    }
}
