/*
 * Shows a string as an animated count when it holds only digits, otherwise sets it as plain text.
 * setNumber chooses the start and target values, and start runs an 800 ms float animation from 0
 * to 1. On each frame the fraction is mapped onto the range between the two values and written to
 * the text.
 */
package com.ralsavex.zplus.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralsavex.util.common.UtilGetter;
public class ScrollingDigitalTextView extends AppCompatTextView {

    private long startValue = 0L;
    private long targetValue;

    private ValueAnimator animator;

    public ScrollingDigitalTextView(Context context) {
        super(context);
    }

    public ScrollingDigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingDigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 传入全数字，否则直接展示
     */
    public void setNumber(String number) {
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            setText(number);
        } else {
            // The count starts at the smallest number with the same digit count: "5321" starts at
            // 1000, so the shown number keeps its width, while a single digit starts at 0.
            if (number.length()>1) {
                startValue = (long) Math.pow(10, number.length()-1);
            } else {
                startValue = 0;
            }
            // 0 is the fallback passed to the parser for a string it cannot turn into a long.
            targetValue = UtilGetter.parseUtil().parseLong(number, 0);
            start();
        }
    }

    private void start() {
        // A call during a running animation starts nothing new, but since the listener reads
        // startValue and targetValue each frame, the running animation moves toward the newly set
        // values.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                // For example, start 1000, target 5321 and fraction 0.5 give 1000 + 4321 * 0.5 =
                // 3160.5, shown as 3160.
                long trueValue = (long) (startValue + (targetValue - startValue) * (double) val);
                setText(String.valueOf(trueValue));
            }
        });
        animator.start();
    }
}
