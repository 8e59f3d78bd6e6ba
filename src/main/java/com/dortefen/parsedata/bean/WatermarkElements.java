package com.dortefen.parsedata.bean;

import android.graphics.RectF;

import java.util.List;

/**
 * A watermark element: an image or a text sticker. A text sticker's text is made of pieces
 * (resources); the user may replace it (modifyvalue) when it is editable. The drawing code stores
 * the measured text size and the tap area here as well.
 */
public class WatermarkElements extends BaseElements {
    public Text text;

    public static class Text {
        public List<Rescources> resources;
        /** The text the user typed in place of the configured one; empty when unchanged. */
        public String modifyvalue;
        public String textColor;
        public boolean vertical;
        public boolean editable;
        public Font font;
        public Shadow shadow;

        /** Size of the text as last drawn, in pixels. */
        public transient float realWidth;
        public transient float realHeight;
        /** Where the text was first drawn, and the area a tap on it selects. */
        public transient RectF firstDrawRect;
        public transient RectF txtSelectRect;

        /** The configured text: the values of its pieces in order ("" when it has none). */
        public String getResultString() {
            StringBuilder result = new StringBuilder();
            if (resources != null) {
                for (Rescources item : resources) {
                    if (item != null && item.value != null) {
                        result.append(item.value);
                    }
                }
            }
            return result.toString();
        }
    }

    /** One piece of a text sticker's text; the editable ones are offered as suggestions. */
    public static class Rescources {
        public String value;
        public boolean editable;
    }

    public static class Font {
        /** Text size in dp. */
        public float size;
        public boolean bold;
        /** Extra space between characters (vertical text) or lines, in pixels. */
        public float linespace;
    }

    public static class Shadow {
        /** Transparency in percent: 0 opaque, 100 invisible. */
        public int alpha;
        public float x;
        public float y;
        public float radius;
        public String color;
    }
}
