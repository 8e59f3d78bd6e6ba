package com.dortefen.ralsavex.utils.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Small view helpers of the input bars: tying a send button to its input box, and animating a
 * view's height (to fold a tip away).
 */
public final class EditTextBinder {

    private EditTextBinder() {
    }

    /**
     * Enables button only while the input box holds text other than blanks, now and on every
     * change of the text.
     */
    public static void bind(EditText editText, final View button) {
        if (editText == null || button == null) {
            return;
        }
        button.setEnabled(hasText(editText.getText()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(hasText(s));
            }
        });
    }

    /**
     * Animates the view's height from one value to another in duration milliseconds; with
     * goneAtEnd the view is hidden (GONE) once the animation is over.
     */
    public static void animateHeight(final View view, int from, int to, final boolean goneAtEnd, long duration) {
        if (view == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    params.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        if (goneAtEnd) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        animator.start();
    }

    private static boolean hasText(CharSequence text) {
        return text != null && !TextUtils.isEmpty(text.toString().trim());
    }
}
