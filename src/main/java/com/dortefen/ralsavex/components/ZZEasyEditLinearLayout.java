package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A LinearLayout for forms: a tap outside the focused EditText closes the soft keyboard and clears
 * that field's focus, so the page can be read without closing the keyboard by hand.
 */
public class ZZEasyEditLinearLayout extends LinearLayout {

    private final Rect focusedRect = new Rect();

    public ZZEasyEditLinearLayout(Context context) {
        super(context);
    }

    public ZZEasyEditLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZEasyEditLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View focused = findFocus();
            if (focused instanceof EditText) {
                focused.getGlobalVisibleRect(focusedRect);
                if (!focusedRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    }
                    focused.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
