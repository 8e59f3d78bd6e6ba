package com.ralsavex.check.base.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch feedback of the check pages' buttons: a button dims while pressed and while disabled. The
 * touch is never consumed, so the button's own click still runs.
 */
public final class ViewStateUtil {

    private static final float PRESSED_ALPHA = 0.7f;
    private static final float DISABLED_ALPHA = 0.5f;

    private ViewStateUtil() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void applyPressState(final View view) {
        if (view == null) {
            return;
        }
        view.setAlpha(view.isEnabled() ? 1f : DISABLED_ALPHA);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!v.isEnabled()) {
                    v.setAlpha(DISABLED_ALPHA);
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(PRESSED_ALPHA);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public static void apply(View view) {
        applyPressState(view);
    }

    public static void setButtonStyle(View view) {
        applyPressState(view);
    }

    /** A price or figure: see {@link TextStyleUtil#applyNumberStyle(TextView)}. */
    public static void applyStyle(TextView textView) {
        TextStyleUtil.applyNumberStyle(textView);
    }
}
