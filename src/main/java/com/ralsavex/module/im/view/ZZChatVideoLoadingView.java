/*
 * Draws a chat video overlay as either a play icon or a circular loading indicator, chosen by
 * mode. updateRects turns the view size, ring width, measured size and padding into boundsRect for
 * the icon and arcRect for the progress sector. Those inputs come from XML attributes or setters,
 * and onMeasure reruns updateRects so the rects follow layout. setLoadingPercent stores progress
 * and invalidates, and onDraw reads mode, the rects and the percent on each draw.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import app.activity.tracker.DrawableIds;
import app.core.im.module.StyleableIds;
import app.core.util.export.UtilExport;

@NBSInstrumented
public class ZZChatVideoLoadingView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Ring width used whenever circleWidth is 0: two dp converted to pixels.
     */
    public static final int defaultCircleWidth = UtilExport.math().dp2px(2.0F);

    /**
     * 1 draws the play icon, 2 draws the progress sector and ring; any other value draws nothing
     * beyond the base view.
     */
    public int mode = 1;
    public int viewSize = 0;
    public int circleWidth = 0;
    public Paint paint;

    /**播放按钮 icon**/
    public Bitmap playBitmap;
    public RectF arcRect;
    public RectF boundsRect;

    public float loadingPercent;

    public ZZChatVideoLoadingView(Context context) {
        this(context, null);
    }

    public ZZChatVideoLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Missing attributes give 0, which the getters replace with the smaller measured side and
        // defaultCircleWidth. The setters run updateRects here before measuring, when measured
        // sizes are still 0, so onMeasure computes the rects again.
        if(attrs != null){
            TypedArray a= getContext().obtainStyledAttributes(attrs, StyleableIds.ZZChatVideoLoadingView);
            setViewSize(a.getDimensionPixelOffset(StyleableIds.ZZChatVideoLoadingView_viewSize,0));
            setCircleWidth(a.getDimensionPixelOffset(StyleableIds.ZZChatVideoLoadingView_circleWidth,0));
            a.recycle();
        }
        // One paint serves both draw modes; onDraw switches its style per shape.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    private int getCenterX(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62330, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        } else {
            int width = this.getMeasuredWidth();
            // Centre of the area inside the padding: width 100 with left padding 10 and right
            // padding 0 gives (10 + 100 - 0) / 2 = 55.
            return (this.getPaddingLeft() + width - this.getPaddingRight()) / 2;
        }
    }

    private int getCenterY(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62331, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        } else {
            int height = this.getMeasuredHeight();
            return (this.getPaddingTop() + height - this.getPaddingBottom()) / 2;
        }
    }

    private Bitmap getPlayableBitmap(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62332, new Class[0], Bitmap.class);
        if(result.isSupported) {
            return (Bitmap) result.result;
        } else {
            // The icon is decoded on first use and decoded again if the cached bitmap was
            // recycled.
            if (playBitmap == null || playBitmap.isRecycled()) {
                playBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), DrawableIds.ic_chat_video_play,null);
            }
            return playBitmap;
        }
    }

    public final void updateRects() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62327, new Class[0], Void.TYPE).isSupported) {
        } else {
            int cx = this.getCenterX();
            int cy = this.getCenterY();
            if (this.arcRect == null) {
                this.arcRect = new RectF();
            }

            if (this.boundsRect == null) {
                this.boundsRect = new RectF();
            }

            int size_half = this.getViewSize() / 2;
            // boundsRect is a square of side getViewSize() centred on the content centre.
            this.boundsRect.set((float) (cx - size_half), (float) (cy - size_half), (float) (cx - size_half + this.getViewSize()), (float) (cy - size_half + this.getViewSize()));
            // The sector radius stays two ring widths inside the edge: viewSize 100 and
            // circleWidth 4 give a half size of 50 and a radius of 42.
            int arcSize_half = size_half - this.getCircleWidth() * 2;
            this.arcRect.set((float) (cx - arcSize_half), (float) (cy - arcSize_half), (float) (cx + arcSize_half), (float) (cy + arcSize_half));
        }
    }

    public int getViewSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62322, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        } else {
            // 0 means no fixed size, so the smaller measured side is used and the drawing stays
            // square.
            return this.viewSize == 0 ? Math.min(this.getMeasuredWidth(), this.getMeasuredHeight()) : this.viewSize;
        }
    }

    public void setViewSize(int viewSize) {
        if(PatchProxy.proxy(new Object[]{viewSize}, this, changeQuickRedirect, false, 62323, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
        } else {
            this.viewSize = viewSize;
            this.updateRects();
        }
    }

    public int getCircleWidth() {
        return this.circleWidth == 0 ? defaultCircleWidth : this.circleWidth;
    }

    public void setCircleWidth(int circleWidth) {
        if(PatchProxy.proxy(new Object[]{circleWidth}, this, changeQuickRedirect, false, 62324, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
        } else {
            this.circleWidth = circleWidth;
            this.updateRects();
        }
    }

    public float getLoadingPercent() {
        return this.loadingPercent;
    }

    public void setLoadingPercent(float loadingPercent) {
        if(PatchProxy.proxy(new Object[]{loadingPercent}, this, changeQuickRedirect, false, 62326, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
        } else {
            this.loadingPercent = loadingPercent;
            this.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 62329, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
        } else {
            super.onDraw(canvas);
            int cx = this.getCenterX();
            int cy = this.getCenterY();
            switch (this.mode) {
                case 1:
                    // A null source rect scales the whole bitmap into boundsRect.
                    canvas.drawBitmap(this.getPlayableBitmap(), null, this.boundsRect, this.paint);
                    break;
                case 2:
                    // FILL has to be set on every draw because the ring drawn below leaves the
                    // shared paint in STROKE.
                    this.paint.setStyle(Paint.Style.FILL);
                    int rout = this.getViewSize() / 2 - this.getCircleWidth() * 2;
                    // The sector starts at the top (-90 degrees) and sweeps clockwise by the
                    // percent taken as a fraction of a full turn, so 0.25 gives 90 degrees; the
                    // value is not clamped.
                    canvas.drawArc(this.arcRect, -90.0F, this.getLoadingPercent() * 360.0F, true, this.paint);
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setStrokeWidth((float) this.getCircleWidth());
                    // The ring's centre line lies 1.5 ring widths beyond the sector radius: with
                    // the numbers above it sits at 42 + 6 = 48, and a 4 px stroke spans 46 to 50,
                    // touching the edge of boundsRect and leaving a 4 px gap around the sector.
                    canvas.drawCircle((float) cx, (float) cy, (float) rout + (float) this.getCircleWidth() * 1.5F, this.paint);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 62328, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The rects are rebuilt after every measure, so a change in size or padding moves the
            // drawing.
            this.updateRects();
        }
    }
}
