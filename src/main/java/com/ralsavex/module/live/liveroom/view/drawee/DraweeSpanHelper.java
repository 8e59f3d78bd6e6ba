package com.ralsavex.module.live.liveroom.view.drawee;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.view.home.DraweeSpan;

/**
 * A network image span sized and spaced by its builder; with centerVertical it is drawn in the
 * middle of the line instead of on its bottom.
 */
public class DraweeSpanHelper extends DraweeSpan {

    private final boolean centerVertical;

    private DraweeSpanHelper(String uri, Drawable placeHolder, boolean centerVertical) {
        super(uri, 0, placeHolder, false);
        this.centerVertical = centerVertical;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!centerVertical) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x, top + (bottom - top - drawable.getBounds().bottom) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static class Builder {
        private final String uri;
        private boolean centerVertical;
        private int width = 100;
        private int height = 100;
        private int left;
        private int top;
        private int right;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder setCenterVertical(boolean centerVertical) {
            this.centerVertical = centerVertical;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMargins(int left, int top, int right) {
            this.left = left;
            this.top = top;
            this.right = right;
            return this;
        }

        public DraweeSpanHelper build() {
            Drawable placeholder = new ColorDrawable(Color.TRANSPARENT);
            placeholder.setBounds(0, 0, width, height);
            DraweeSpanHelper span = new DraweeSpanHelper(uri, placeholder, centerVertical);
            span.mLayout.set(width, height);
            span.mMargin.set(left, top, right, 0);
            span.layout();
            return span;
        }
    }
}
