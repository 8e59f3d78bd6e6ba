/*
 * Draws an image span inside text by translating the canvas onto the text line and drawing a
 * drawable there, and supplies a nested builder that collects the uri, size, margin, alignment and
 * placeholder before it creates the span. When no placeholder is given, the builder makes a
 * transparent one sized to the layout. It then copies the layout and margin into the span and
 * calls layout() on it. At draw time the span reuses a weakly held drawable and asks getDrawable()
 * again once that reference is empty. Several methods first offer the call to PatchProxy and
 * return the patched result when the redirect reports it as supported.
 */
package com.dortefen.ralsavex.view.goods;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.components.DeferredReleaser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.home.DraweeSpan;

import com.dortefen.ralsavex.utils.CrashHelper;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class DeerInfoDetailDraweeSpan extends DraweeSpan implements DeferredReleaser.Releasable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held weakly, so once the drawable is collected, getCachedDrawable fetches it again instead
     * of keeping it alive.
     */
    private WeakReference<Drawable> mDrawableRef;

    private Drawable getCachedDrawable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31774, new Class[]{}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }

        // A reference that was never created (first draw) and a cleared one both fall through to
        // getDrawable(), and the result is wrapped in a fresh reference for later draws.
        Drawable drawable = mDrawableRef != null?mDrawableRef.get():null;
        if (drawable == null) {
            drawable = getDrawable();
            mDrawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 31773, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        try{
            Drawable placeHolder = getCachedDrawable();
            // save() and restore() bracket the translation so the canvas origin is unchanged for
            // whatever draws after this span.
            canvas.save();
            // Worked example: bottom 50 and drawable bounds bottom 40 give 10. With descent 5 and
            // alignment 1 the canvas moves down 10 - 5 = 5, and with any other alignment it moves
            // by 5, the descent alone.
            int transY = bottom - placeHolder.getBounds().bottom;
            int fix = paint.getFontMetricsInt().descent;
            // Alignment 1 aligns the drawable to the line bottom, otherwise it is offset by the descent only
            transY = mVerticalAlignment == 1 ? transY - fix : fix;
            canvas.translate(x, transY);
            placeHolder.draw(canvas);
            canvas.restore();
        } catch(Exception e) {
            // Any failure while drawing, such as a null drawable reaching getBounds(), is logged
            // here, so draw() itself never throws.
            CrashHelper.logException("DeerInfoDetailDraweeSpan draw()", e);
        }
    }


    /**
     * Private, so instances come only from Builder.build().
     */
    private DeerInfoDetailDraweeSpan(String uri, int verticalAlignment, Drawable placeholderDrawable, boolean isShowImmediately) {
        super(uri, verticalAlignment, placeholderDrawable, isShowImmediately);
    }


    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String uri;
        public Drawable placeholder;
        /**
         * The default layout is 100 by 100, and it also sets the bounds of the transparent
         * placeholder when none is supplied.
         */
        public int width = 100;
        public int height = 100;
        public boolean showAnim;
        /**
         * Stays 0 unless the builder was created with alignBottom true, which sets it to 1.
         */
        public int verticalAlignment = 0;
        /**
         * The setMargin overloads set only left, top and right, so bottom stays 0.
         */
        public Rect margin = new Rect();


        public Builder(String uri){
            this(uri, false);
        }

        public Builder(String uri, boolean alignBottom) {
            this.uri = uri;
            // A null uri throws NullPointerException here, so no builder is returned for it.
            Objects.requireNonNull(uri, "Attempt to create a DraweeSpan with null uri string!");
            if(alignBottom){
                verticalAlignment = 1;
            }
        }

        public DeerInfoDetailDraweeSpan.Builder setLayout(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public DeerInfoDetailDraweeSpan.Builder setPlaceHolderImage(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setShowAnimaImmediately(boolean showAnim) {
            this.showAnim = showAnim;
            return this;
        }

        public DeerInfoDetailDraweeSpan.Builder setMargin(int left, int top, int right) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(left), new Integer(top), new Integer(right)}, this, changeQuickRedirect, false, 31777, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, DeerInfoDetailDraweeSpan.Builder.class);
            if (proxyResult.isSupported) {
                return (DeerInfoDetailDraweeSpan.Builder) proxyResult.result;
            }
            margin.set(left, top, right, 0);
            return this;
        }

        public DeerInfoDetailDraweeSpan.Builder setMargin(int margin) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(margin)}, this, changeQuickRedirect, false, 31776, new Class[]{Integer.TYPE}, DeerInfoDetailDraweeSpan.Builder.class);
            if (proxyResult.isSupported) {
                return (DeerInfoDetailDraweeSpan.Builder) proxyResult.result;
            }
            // Example: setMargin(4) gives left 4, top 4, right 4 and bottom 0.
            this.margin.set(margin, margin, margin, 0);
            return this;
        }

        public DeerInfoDetailDraweeSpan build(){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31778, new Class[]{}, DeerInfoDetailDraweeSpan.class);
            if (proxyResult.isSupported) {
                return (DeerInfoDetailDraweeSpan) proxyResult.result;
            }
            // A supplied placeholder keeps its own bounds. Only the default transparent one is
            // sized here, so setLayout must come before build() for that size to apply.
            if (placeholder == null) {
                placeholder = new ColorDrawable(Color.TRANSPARENT);
                placeholder.setBounds(0, 0, width, height);
            }
            DeerInfoDetailDraweeSpan draweeSpan = new DeerInfoDetailDraweeSpan(uri, verticalAlignment, placeholder, showAnim);
            // layout() runs only after both the size and the margin have been copied into the
            // span.
            draweeSpan.mLayout.set(width, height);
            draweeSpan.mMargin.set(margin.left, margin.top, margin.right, 0);
            draweeSpan.layout();
            return draweeSpan;
        }
    }

}
