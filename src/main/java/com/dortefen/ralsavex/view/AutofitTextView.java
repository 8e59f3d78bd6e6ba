/*
 * Shrinks the text size until the current text fits the view's width between its paddings,
 * stepping down one dp at a time from a maximum toward a minimum. Text changes and width changes
 * each post a refit to the view's message queue, so the work runs after the callback returns.
 * Measuring uses a private copy of the view's paint, and only the final size is applied to the
 * view itself.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.DisplayUtils;

public class AutofitTextView extends ZZTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copy of the view's paint used only for measuring, so trial sizes never touch the paint that
     * draws the text.
     */
    private Paint testPaint;
    /**
     * Bounds in dp, which refitText converts to pixels before measuring; the defaults are 1 and
     * 30, and setMaxSize changes the upper one.
     */
    private float minTextSize;
    private float maxTextSize;

    private static float DEFAULT_MAX_TEXT_SIZE = 30;
    private static float DEFAULT_MIN_TEXT_SIZE = 1;

    public AutofitTextView(Context context) {
        super(context);
        initialise();
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        // When PatchProxy reports this call as supported, the rest of the body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        testPaint = new Paint();
        // The copy is taken once here, so it carries whatever typeface and flags the view's paint
        // has at this point.
        testPaint.set(this.getPaint());
        maxTextSize = DEFAULT_MAX_TEXT_SIZE;
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }

    /**
     * Tries sizes from maxTextSize downward in 1 dp steps, measuring the whole string each time,
     * and stops at the first size that fits availableWidth or at minTextSize. Example with bounds
     * 30 and 1: a string that first fits at 24 dp is measured at 30, 29 and so on down to 24, and
     * the view gets 24 dp; a string that never fits ends at 1 dp without being measured there. A
     * width of zero or less leaves the size unchanged.
     */
    private void refitText(String text, int textWidth) {
        if (!PatchProxy.proxy(new Object[]{text, new Integer(textWidth)}, this, changeQuickRedirect, false, 29860, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported && textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float trySize = maxTextSize;
            testPaint.setTextSize(DisplayUtils.dpToPx(trySize));
            while ((trySize > minTextSize) && (testPaint.measureText(text) > availableWidth)) {
                trySize -= 1f;
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                testPaint.setTextSize(DisplayUtils.dpToPx(trySize));
            }
            // Only the final size is applied, converted to pixels and passed with COMPLEX_UNIT_PX
            // so it is not scaled again.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(trySize));
        }


    }

    @Override
    public void onTextChanged(final CharSequence text, int start, int before, int after) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(before), new Integer(after)}, this, changeQuickRedirect, false, 29861, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onTextChanged(text, start, before, after);
        // 在字符串改变时，执行文字大小倒算。
        this.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29864, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The width is read when the runnable runs, not when the text changed, and the
                // captured text is the view's full new text.
                refitText(text.toString(), AutofitTextView.this.getWidth());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public void onSizeChanged(final int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 29862, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits only when the width changed, because the fit depends on width alone and
        // height-only changes cannot alter it.
        if (w != oldw) {

            // 在View 大小改变的时候执行文字大小倒算。
            this.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29865, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Uses the new width w from the callback rather than reading getWidth().
                    refitText(AutofitTextView.this.getText().toString(), w);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Sets the upper bound in dp; no refit is triggered here, so it takes effect at the next text
     * or width change.
     */
    public void setMaxSize(int maxSize) {
        this.maxTextSize = maxSize;
    }
}
