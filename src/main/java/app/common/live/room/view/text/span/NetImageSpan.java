package app.common.live.room.view.text.span;

import android.text.style.DynamicDrawableSpan;

import com.dortefen.ralsavex.view.home.DraweeSpan;

/**
 * An image span for live-room text whose picture is loaded from a url (a label or badge in a
 * danmu or greeting line). The span is a {@link DraweeSpan}, which fetches the picture itself
 * and shows a transparent placeholder until it arrives.
 */
public final class NetImageSpan {

    private NetImageSpan() {
    }

    public static class Builder {
        private final String url;
        private final boolean alignBottom;
        /**
         * When true, width and height are scaled down together so the span is no taller than
         * {@link #maxHeight}; when false the span keeps width x height as given.
         */
        public boolean shrinkToFit = true;
        public int width = 100;
        public int height = 100;
        /** Upper bound on the height used when shrinkToFit is set; 0 means no bound. */
        public int maxHeight;
        private int marginLeft;
        private int marginTop;
        private int marginRight;

        public Builder(String url, boolean alignBottom) {
            this.url = url == null ? "" : url;
            this.alignBottom = alignBottom;
        }

        /** Left, top and right margins around the image; there is no bottom margin. */
        public Builder setMargins(int left, int top, int right) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            return this;
        }

        public DynamicDrawableSpan build() {
            int w = width;
            int h = height;
            if (shrinkToFit && maxHeight > 0 && h > maxHeight) {
                w = w * maxHeight / h;
                h = maxHeight;
            }
            return new DraweeSpan.Builder(url, alignBottom)
                    .setLayout(w, h)
                    .setMargin(marginLeft, marginTop, marginRight)
                    .build();
        }
    }
}
