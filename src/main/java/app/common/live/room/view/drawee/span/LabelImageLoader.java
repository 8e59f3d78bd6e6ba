package app.common.live.room.view.drawee.span;

import com.dortefen.ralsavex.view.home.DraweeSpan;

/**
 * Builds the spans that show a label picture (loaded from its url) inside a line of text.
 */
public final class LabelImageLoader {

    private LabelImageLoader() {
    }

    public static final class Builder {
        private final String url;
        private final boolean alignBottom;
        /** When true the span takes exactly width x height; otherwise the span's default size. */
        public boolean fixedSize;
        public int width;
        public int height;
        private int marginLeft;
        private int marginTop;
        private int marginRight;

        /** @param alignBottom true to sit the picture on the text baseline, false on the line bottom */
        public Builder(String url, boolean alignBottom) {
            this.url = url;
            this.alignBottom = alignBottom;
        }

        public Builder margins(int left, int top, int right) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            return this;
        }

        public DraweeSpan build() {
            DraweeSpan.Builder builder = new DraweeSpan.Builder(url == null ? "" : url, alignBottom);
            if (fixedSize) {
                builder.setLayout(width, height);
            }
            return builder.setMargin(marginLeft, marginTop, marginRight).build();
        }
    }
}
