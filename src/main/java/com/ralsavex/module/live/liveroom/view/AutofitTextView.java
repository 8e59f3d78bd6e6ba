/*
 * Text view that picks the largest whole dip size, from maxTextSize down to minTextSize, at which
 * its text fits inside its padded width. A change of width or of text posts a Runnable that calls
 * the static autofitText, which hands off to changeTextSize. Posting defers the measurement until
 * after the current size or text update has finished. A separate Paint copy is used for the trial
 * measurements, so the view's own paint changes only through the final setTextSize.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.common.ZZTextView;

import com.ralsavex.util.common.AppUtils;

/**
 * 可以根据控件范围缩放字号的文本控件
 */
public class AutofitTextView extends ZZTextView {

    public static ChangeQuickRedirect changeQuickRedirect;
    public Paint paint;
    /**
     * Upper bound in dip. It starts at 30 and can be changed with setMaxSize.
     */
    public float maxTextSize;
    /**
     * Lower bound in dip, set to 1. The fitting loop never goes below it.
     */
    public float minTextSize;

    public AutofitTextView(Context context) {
        super(context);
        initialise();
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    public final void initialise() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        paint = new Paint();
        // Copies the view's current paint, such as typeface and flags, so that measurements match
        // the drawn text. The copy is taken only once here.
        paint.set(getPaint());
        maxTextSize = 30;
        minTextSize = 1;
    }

    public static void autofitText(AutofitTextView autofitTextView, String text, int viewWidth) {
        if (PatchProxy.proxy(new Object[]{autofitTextView, text, new Integer(viewWidth)}, null, changeQuickRedirect, true, 59907, new Class[]{AutofitTextView.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Static entry point used by both posted Runnables; it passes straight through to
        // changeTextSize.
        autofitTextView.changeTextSize(text, viewWidth);
    }

    private void changeTextSize(String text, int viewWidth) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(viewWidth)}, this, changeQuickRedirect, false, 59904, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A width of zero or less means the view is not laid out yet, so the text size is left
        // unchanged.
        if (viewWidth <= 0) {
            return;
        }
        // Padding is subtracted because text draws only between it. For example, a 300px view with
        // 10px padding on each side leaves 280px.
        int availableTextWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        float currentTextSize = maxTextSize;
        // Paint measures in pixels, so each dip trial is converted with dp2px. The final
        // setTextSize takes the dip value directly.
        paint.setTextSize(AppUtils.dimension().dp2px(currentTextSize));
        // shrink one step at a time until the text fits or the minimum size is reached
        while (currentTextSize > minTextSize && paint.measureText(text) > availableTextWidth) {
            // Example: if the text fits only at 27dp, the loop tries 30, 29, 28 and 27, then
            // stops. If the text never fits, the size settles at minTextSize without that last
            // step being measured.
            currentTextSize--;
            if (currentTextSize <= minTextSize) {
                currentTextSize = minTextSize;
                break;
            }
            paint.setTextSize(AppUtils.dimension().dp2px(currentTextSize));
        }
        // Applied in dip units so that it matches the dip values tried above.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, currentTextSize);
    }

    @Override
    public void onSizeChanged(final int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 59906, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width affects the fit, so height-only changes skip the refit.
        if (w != oldw) {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59909, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Uses w captured at the size change rather than getWidth(), together with the
                    // text current when the Runnable runs.
                    AutofitTextView.autofitText(AutofitTextView.this, getText().toString(), w);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, int start, int before, int after) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(before), new Integer(after)}, this, changeQuickRedirect, false, 59905, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onTextChanged(text, start, before, after);
        // Runs on every text change. Before layout, getWidth() may be 0, in which case
        // changeTextSize returns early and the later onSizeChanged performs the fit.
        post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59908, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                AutofitTextView.autofitText(AutofitTextView.this, text.toString(), getWidth());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Only updates the bound. The new maximum takes effect at the next refit, triggered by a text
     * or width change.
     */
    public void setMaxSize(int maxSize) {
        maxTextSize = maxSize;
    }
}
