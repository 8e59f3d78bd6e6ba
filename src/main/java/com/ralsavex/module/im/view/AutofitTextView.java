/*
 * Shrinks the text size until the current text fits on one line inside the view's width minus
 * padding. Text and width changes post a refit. refitText measures with a private Paint, starting
 * at maxTextSize and stepping down 1 dp at a time until the text fits or the size reaches
 * minTextSize, then applies that size in dp. setTextSize calls only set the upper bound, converted
 * to dp, and then refit.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;

/**
 * 自适应大小TextView
 */
public class AutofitTextView extends ZZTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A separate Paint used only for trial measurements, so stepping through sizes never changes
     * the paint the view draws with.
     */
    public Paint textPaint;
    public float maxTextSize;
    public float minTextSize;


    public AutofitTextView(Context context) {
        super(context);
        initialise();
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    /**
     * Takes dp and does not refit, so the new bound applies at the next text or width change.
     */
    public void setMaxSize(int maxTextSize) {
        AutofitTextView.this.maxTextSize = maxTextSize;
    }

    public final void initialise() {
        textPaint = new Paint();
        textPaint.set(this.getPaint());
        maxTextSize = 30;
        minTextSize = 1;
    }

    @Override
    public void onSizeChanged(int w, int h, final int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int width = w;
        if (width != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    refitView(AutofitTextView.this, AutofitTextView.this.getText().toString(), width);
                }
            });
        }
    }

    // 字符数量变化时调整文字大小
    @Override
    public void onTextChanged(final CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        post(new Runnable() {
            @Override
            public void run() {
                refitView(AutofitTextView.this, text.toString(), getWidth());
            }
        });
    }


    public static void refitView(AutofitTextView tagAutofitTextView, String text, int textViewWidth) {
        tagAutofitTextView.refitText(text, textViewWidth);
    }

    public final void refitText(String text, int textViewWidth) {
        // Width is 0 before layout; the refit then does nothing and waits for onSizeChanged to
        // report a real width.
        if (textViewWidth > 0) {

            int availableWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();
            float trySize = maxTextSize;
            textPaint.setTextSize(UtilRegistry.getMathUtil().dp2px(trySize));

            // Example: with max 30 and text 400 px wide at 30 dp in 300 px of room, the size drops
            // to 29, 28 and so on until measureText fits. If it reaches 1, the loop stops at 1
            // without measuring again.
            while ((trySize > minTextSize) && (textPaint.measureText(text) > availableWidth)) {
                trySize -= 1;
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                textPaint.setTextSize(UtilRegistry.getMathUtil().dp2px(trySize));
            }

            // Calls super so that this class's setTextSize override, which would reset
            // maxTextSize, is not re-entered.
            super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, trySize);
        }
    }

    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Converts any unit to dp: 16 sp at font scale 1.3 gives 16*1.3*density px, and dividing
        // by density gives 20.8 dp.
        AutofitTextView.this.maxTextSize = TypedValue.applyDimension(unit, size,
                getResources().getDisplayMetrics()) / getResources().getDisplayMetrics().density;
        refitText(this.getText().toString(), this.getWidth());
    }


}
