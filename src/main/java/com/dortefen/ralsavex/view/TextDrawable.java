package com.dortefen.ralsavex.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * A label drawable: text centred on a filled rounded rectangle, with an optional border. Made with
 * {@code TextDrawable.builder().beginConfig()...endConfig().buildRoundRect(text, color, radius)};
 * set its bounds before use, e.g. from {@link #getTextPaint()}'s measure of the text.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final Paint borderPaint;
    private final String text;
    private final int borderThickness;
    private final float radius;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(new RoundRectShape(radii(builder.radius), null, null));
        text = builder.text;
        radius = builder.radius;
        borderThickness = builder.borderThickness;
        fontSize = builder.fontSize;
        getPaint().setColor(builder.color);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        if (builder.fontSize > 0) {
            textPaint.setTextSize(builder.fontSize);
        }

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(builder.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
    }

    private static float[] radii(float radius) {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    /** The paint the text is drawn with, e.g. to measure the text for the bounds. */
    public Paint getTextPaint() {
        return textPaint;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (borderThickness > 0) {
            RectF rect = new RectF(r);
            rect.inset(borderThickness / 2f, borderThickness / 2f);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        if (text == null) {
            return;
        }
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = r.width();
        int height = r.height();
        if (fontSize <= 0) {
            textPaint.setTextSize(Math.min(width, height) / 2f);
        }
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, width / 2f, baseline, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    /** The look of the text and the border. */
    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IConfigBuilder withBorder(int thickness);

        IConfigBuilder withBorderColor(int color);

        IShapeBuilder endConfig();
    }

    /** Makes the drawable. */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    private static final class Builder implements IConfigBuilder, IShapeBuilder {
        private String text = "";
        private int color = 0xFF808080;
        private int textColor = 0xFFFFFFFF;
        private int borderColor = 0xFF000000;
        private int borderThickness;
        private int fontSize = -1;
        private boolean bold;
        private float radius;

        @Override
        public IConfigBuilder textColor(int color) {
            textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            bold = true;
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            borderThickness = thickness;
            return this;
        }

        @Override
        public IConfigBuilder withBorderColor(int color) {
            borderColor = color;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            this.text = text;
            this.color = color;
            this.radius = radius;
            return new TextDrawable(this);
        }
    }
}
