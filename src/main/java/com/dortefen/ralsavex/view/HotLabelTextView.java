/*
 * Draws an optional corner ribbon over an ordinary TextView: a filled right triangle in the
 * top-left corner and, if a label is set, that label rotated to run along the triangle's diagonal
 * edge. The setters only store colors, text size, offset, text and the enable flag in fields that
 * onDraw reads. None of them requests a redraw, so a change appears on the next draw pass. init
 * builds the Paint, Path and Rect objects that onDraw reuses, so drawing allocates nothing.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class HotLabelTextView extends TextView {

    private String mLabelText;
    private int mTextLabelColor = 0xFFFFFFFF;
    private int mLabelColor = 0xFFFF5647;
    private int mLabelTextSize = 10;
    /**
     * Extra distance in pixels added to the label's baseline along the rotated axis; setOffset
     * stores its argument without converting it.
     */
    private float mOffset;
    private Paint rectPaint;
    private Paint textPaint;
    private Path rectPath;
    private Rect textBound;

    /**
     * Defaults to false, so nothing is drawn over the text until setEnable(true) is called.
     */
    private boolean mEnable;

    public HotLabelTextView(Context context) {
        this(context, null);
        init(context, null);
    }

    public HotLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public HotLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (WormholeHelper.shouldTrace(-866168821)) {
            WormholeHelper.trace("3db131c10d9f5cea8a110d233af2fced");
        }
        rectPaint = new Paint();
        rectPaint.setDither(true);
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeJoin(Paint.Join.ROUND);
        rectPaint.setStrokeCap(Paint.Cap.SQUARE);

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        //设置连续处两根线的样式
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        //设置笔刷处两根线的样式
        textPaint.setStrokeCap(Paint.Cap.SQUARE);

        rectPath = new Path();
        textBound = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The normal text is drawn first, so the triangle and label paint on top of it.
        super.onDraw(canvas);

        if (mEnable) {
            // getHeight() / 2 is integer division, so a 41 px tall view gives triangle legs of 20
            // px.
            float height = getHeight() / 2;

            // reset clears the previous frame's triangle before the path is rebuilt.
            rectPath.reset();
            rectPath.moveTo(0, 0);// 坐标原始点
            rectPath.lineTo(0, height);
            rectPath.lineTo(height, 0);
            rectPath.lineTo(0, 0);
            rectPath.close();

            rectPaint.setColor(mLabelColor);
            canvas.drawPath(rectPath, rectPaint);

            // A null or empty label still draws the bare triangle.
            if (mLabelText != null && mLabelText.length() > 0) {

                // Text size is in pixels, so the default of 10 means 10 px.
                textPaint.setTextSize(mLabelTextSize);
                textPaint.setColor(mTextLabelColor);

                // save and restore bracket the rotation so it does not carry over into any drawing
                // made after this method.
                canvas.save();

                // Rotating -45 degrees about the corner turns the canvas's y axis to point
                // diagonally into the triangle, at right angles to its hypotenuse, so text drawn
                // along the x axis runs parallel to that edge.
                canvas.rotate(-45, 0, 0);

                textPaint.getTextBounds(mLabelText, 0, mLabelText.length(), textBound);

                // Centers the text on the rotated y axis, which passes through the corner; the
                // integer halving means a 21 px wide label starts at x = -10.
                float x = (-(textBound.width() / 2));
                // Baseline distance from the corner along the diagonal: with height 20 and text
                // bounds 8 px high, (10 + 4) * 0.7071 gives about 9.9 px, plus mOffset, while the
                // hypotenuse lies about 14.1 px from the corner.
                float y = (float) ((height / 2 + textBound.height() / 2) * Math.sqrt(2) / 2) + mOffset;

                canvas.drawText(mLabelText, x, y, textPaint);

                canvas.restore();

            }
        }
    }

    public final void setOffset(int offsetDP) {
        if (WormholeHelper.shouldTrace(-1458055972)) {
            WormholeHelper.trace("b1a0586de64844fb8be4c42f33799cd6");
        }
        mOffset = offsetDP;
    }

    public final void setTextLabel(String label) {
        if (WormholeHelper.shouldTrace(-228087209)) {
            WormholeHelper.trace("7192d1a6ad347f5ae67956e014a466b0");
        }
        mLabelText = label;
    }

    public final void setTextLabelColor(int color) {
        if (WormholeHelper.shouldTrace(371323651)) {
            WormholeHelper.trace("40894b372c5215530d88ab665a6d0d12");
        }
        mTextLabelColor = color;
    }

    public final void setTextLabelSize(int size) {
        if (WormholeHelper.shouldTrace(-2136065241)) {
            WormholeHelper.trace("e274dac3b9eccf5d3004cee3c020238d");
        }
        mLabelTextSize = size;
    }

    public final void setLabelColor(int color) {
        if (WormholeHelper.shouldTrace(-989516535)) {
            WormholeHelper.trace("f375f62fac06646ed73ca83b1957158f");
        }
        mLabelColor = color;
    }

    public void setEnable(boolean enable) {
        if (WormholeHelper.shouldTrace(1435357110)) {
            WormholeHelper.trace("8642bd99d5640c747245c621f7dbe46c");
        }
        mEnable = enable;
    }
}
