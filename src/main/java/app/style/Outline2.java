/*
 * Value object for a bordered style that holds stroke width, background fill color, corner radius
 * and margin, each a plain int defaulting to 0. Builder holds the same four fields, and build
 * copies them into a new Outline2. A builder can therefore be reused, and later changes to it
 * leave outlines that were already built untouched.
 */
package app.style;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Describe:
 * 带边框的样式
 */
public class Outline2 {

    /**
     * 描边宽度
     */
    public int strokeWidth;

    /**
     * 背景填充颜色
     */
    @ColorInt public int backgroundColor;

    /**
     * 圆角
     */
    public int radius;

    /**
     * 外边距
     */
    public int margin;

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int strokeWidth;
        /**
         * Copied into Outline2.backgroundColor, so it should hold a packed color int, though it
         * has no ColorInt annotation.
         */
        public int backgroundColor;
        public int radius;
        public int margin;


        public Builder() {
        }

        public Outline2 build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92459,
                    new Class[0], Outline2.class);
            if (result.isSupported) {
                return (Outline2) result.result;
            }
            Outline2 outline = new Outline2();
            outline.strokeWidth = this.strokeWidth;
            outline.backgroundColor = this.backgroundColor;
            outline.radius = this.radius;
            outline.margin = this.margin;
            return outline;
        }
    }
}
