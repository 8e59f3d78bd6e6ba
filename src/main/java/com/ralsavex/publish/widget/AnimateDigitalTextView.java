/*
 * Shows a number by counting up to it over 600 ms with the last digit tinted in the main colour,
 * or shows non-numeric text as it is. setNumber chooses the range and calls start, which runs a
 * 0-to-1 ValueAnimator. On each frame the update listener reads the numStart and numEnd fields and
 * renders the current value through getSpanStr. Because those fields are read live, calling
 * setNumber while an animation is running retargets it rather than starting a second one.
 */
package com.ralsavex.publish.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;

public class AnimateDigitalTextView extends AppCompatTextView {
    /**
     * A new animator is created each time start finds none running; it is cancelled when
     * non-numeric text replaces the counter.
     */
    private ValueAnimator textScrollAnim;
    private long numStart = 0;
    private long numEnd;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AnimateDigitalTextView(Context context) {
        super(context);
    }

    public AnimateDigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateDigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private SpannableString getSpanStr(String s) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 83654, new Class[]{String.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        SpannableString spannableString = new SpannableString(s);
        // Only the final character is tinted, for example the 5 in "345". The input always comes
        // from String.valueOf of a long, so it is never empty and the span start is never
        // negative.
        spannableString.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorMain)), s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (textScrollAnim != null && textScrollAnim.isRunning()) {
            return;
        }
        textScrollAnim = ValueAnimator.ofFloat(0f, 1f);
        textScrollAnim.setDuration(600);
        textScrollAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        textScrollAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 83656, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float value = (Float) valueAnimator.getAnimatedValue();
                // The last frame uses the exact target because truncating the scaled difference
                // can fall short of it. Halfway from 100 to 345 the value is 100 + (long) 122.5 =
                // 222.
                final long num = value >= 1f ? numEnd : numStart + (long) ((numEnd - numStart) * (double) value);
                setText(getSpanStr(String.valueOf(num)));
            }
        });
        textScrollAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 83657, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
            }
        });
        textScrollAnim.start();
    }

    public void setNumber(String number) {
        if (PatchProxy.proxy(new Object[]{number}, this, changeQuickRedirect, false, 83652, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Empty or non-digit input stops any running count, so a later frame cannot overwrite the
        // plain text.
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            if (textScrollAnim != null) {
                textScrollAnim.cancel();
            }
            setText(number);
        } else {
            if (number.length() > 1) {
                // The count starts from the smallest number with the same digit count, so the text
                // width stays steady: "345" counts from 100, and "7" counts from 0.
                numStart = (long) Math.pow(10, number.length() - 1);
            } else {
                numStart = 0;
            }
            numEnd = UtilRegistry.getParseUtil().parseLong(number, 0L);
            start();
        }
    }
}
