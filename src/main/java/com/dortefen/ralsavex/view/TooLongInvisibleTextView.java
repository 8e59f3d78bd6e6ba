/*
 * Hides a text view, keeping its space, whenever its text is wider than the room inside its
 * padding, and shows it again once the text fits. A change of width or of text posts a call to
 * refitText. refitText measures the text with a private paint copied from the view's paint and
 * compares the result with the width minus the horizontal padding.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 可以做到如果文字超过最大宽度就设置不可见
 */
public class TooLongInvisibleTextView extends ZZTextView {

    private static final String TAG = "TooLongInvisibleText";

    private static float DEFAULT_MIN_TEXT_SIZE = 1;
    private static float DEFAULT_MAX_TEXT_SIZE = 30;

    /**
     * Holds a copy of the view's paint as it was when initialise ran; all measurements use those
     * settings.
     */
    private Paint testPaint;

    private float minTextSize;
    private float maxTextSize;

    public TooLongInvisibleTextView(Context context) {
        super(context);
        initialise();
    }

    public TooLongInvisibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialise();
    }

    public TooLongInvisibleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialise();
    }

    /**
     * 初始化
     */
    private void initialise() {
        if (Wormhole.check(1395356961)) {
            Wormhole.hook("3b96c1faa07b3812e6e7dc29e992483e");
        }

        testPaint = new Paint();
        testPaint.set(this.getPaint());
    }

    /**
     * 当文字超过最大宽度时采取动作
     *
     * @param text         要显示的文字
     * @param contentWidth 最大的宽度。
     */
    private void refitText(String text, int contentWidth) {
        if (Wormhole.check(-755052874)) {
            Wormhole.hook("0e59bd9a020e1ba39d750f40758018de");
        }

        // A width of 0, as before the first layout, leaves visibility as it is.
        if (contentWidth > 0) {
            int availableWidth = contentWidth - this.getPaddingLeft()
                    - this.getPaddingRight();

            /** 文字过长时隐藏控件*/
            if (testPaint.measureText(text) > availableWidth) {
                this.setVisibility(View.INVISIBLE);
            } else {
                this.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 控件宽度改变时，重新判断文字是否超出可用宽度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (Wormhole.check(-1378827834)) {
            Wormhole.hook("c4a337fc7a3184d7af3cc3c0f08843a1");
        }

        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw) {
            // Posting runs the check after the current layout pass instead of inside it, and uses
            // the captured new width w rather than a later getWidth.
            post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(685428320)) {
                        Wormhole.hook("40eaf30aa6b4580fad798934aead7ec1");
                    }

                    refitText(getText().toString(), w);
                }
            });
        }
    }

    /**
     * 文本发生改变的时候，重新判断文字是否超出可用宽度
     */
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        if (Wormhole.check(1149168638)) {
            Wormhole.hook("7de1b9b7a1749e17fc29b61d41f90131");
        }

        super.onTextChanged(text, start, before, after);

        post(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(-2084151930)) {
                    Wormhole.hook("04c5951f1ea75a381e1e4d3dc433dd8b");
                }

                // The width is read when the runnable runs, not when the text changed, so it
                // reflects any layout done in between.
                refitText(text.toString(), TooLongInvisibleTextView.this.getWidth());
            }
        });
    }

}
