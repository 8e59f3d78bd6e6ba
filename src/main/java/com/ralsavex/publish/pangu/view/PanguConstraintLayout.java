/*
 * Root layout that hides the soft keyboard when a tap lands outside the focused edit field. On
 * each ACTION_DOWN, dispatchTouchEvent gets the activity's focused view and asks isShouldHideInput
 * whether the tap is outside it. Taps inside the visible prompt view, or inside any rectangle from
 * the UnHideAreaProxy, keep the keyboard open. Touch Y is shifted by the status bar height before
 * it is compared with window locations. An exception from dispatching to the children is printed,
 * and the event is reported as not handled.
 */
package com.ralsavex.publish.pangu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.text.StatusBarHelper;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.ralsavex.uilib.common.ZZEditText;

public class PanguConstraintLayout extends ConstraintLayout {
    /**
     * Added to the touch Y before each comparison with bounds; it stays 0 in the layout editor
     * preview.
     */
    private int statusBarHeight;
    private View promptRect;

    public interface UnHideAreaProxy {
        /**
         * 得到不隐藏区域集合
         *
         * @return 矩形集合
         */
        Rect[] getRectangles();
    }

    /**
     * Optional source of extra rectangles where a tap never hides the keyboard; the touch point is
     * checked against them with the status bar offset applied.
     */
    private UnHideAreaProxy unHideArea = null;

    public PanguConstraintLayout(Context context) {
        super(context);
        initData();
    }

    public PanguConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public PanguConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private View getCurrentFocusView() {
        // The view's context must be an Activity for this cast to succeed.
        View view = ((Activity) getContext()).getCurrentFocus();
        return view;
    }

    private void initData() {
        if (!isInEditMode()) {
            statusBarHeight = StatusBarHelper.getStatusBarHeight();
        }
    }

    private boolean isShouldHideInput(final View view, MotionEvent motionEvent) {
        // A visible prompt view is checked first. A tap strictly inside its bounds returns false
        // at once, and taps on its edges count as outside.
        if (promptRect != null && promptRect.getVisibility() == View.VISIBLE) {
            int promptRectLocation[] = {0, 0};
            promptRect.getLocationInWindow(promptRectLocation);
            int promptRectLeft = promptRectLocation[0];
            int promptRectTop = promptRectLocation[1];
            int promptRectBottom = promptRectTop + promptRect.getHeight();
            int promptRectRight = promptRectLeft + promptRect.getWidth();
            //触摸点纵坐标加上状态栏高度修正后再与矩形框比对
            if (motionEvent.getX() > promptRectLeft && motionEvent.getX() < promptRectRight
                    && motionEvent.getY() + statusBarHeight > promptRectTop && motionEvent.getY() + statusBarHeight < promptRectBottom) {
                return false;
            }
        }

        // Any returned rectangle that strictly contains the shifted tap keeps the keyboard open,
        // the same way as the prompt view.
        if (unHideArea != null && unHideArea.getRectangles() != null) {
            for (Rect rect : unHideArea.getRectangles()) {
                if (motionEvent.getX() > rect.left && motionEvent.getX() < rect.right
                        && motionEvent.getY() + statusBarHeight > rect.top && motionEvent.getY() + statusBarHeight < rect.bottom) {
                    return false;
                }
            }
        }

        // Only a focused ZZEditText can lead to hiding; with any other focused view, or none, the
        // method falls through to false.
        if (view != null && (view instanceof ZZEditText)) {
            int editTextLocation[] = {0, 0};
            view.getLocationInWindow(editTextLocation);
            int editTextLeft = editTextLocation[0];
            int editTextTop = editTextLocation[1];
            int editTextBottom = editTextTop + view.getHeight();
            int editTextRight = editTextLeft + view.getWidth();

            if (motionEvent.getX() < editTextLeft || motionEvent.getX() > editTextRight
                    || motionEvent.getY() + statusBarHeight < editTextTop || motionEvent.getY() > editTextBottom) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the start of a gesture is checked, so a drag that starts inside the field and moves
        // out does not hide the keyboard.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocusView();
            if (isShouldHideInput(view, motionEvent)) {
                // Focus is cleared after the keyboard is hidden, and only for EditText views, so
                // the field no longer holds the cursor.
                KeyboardUtil.hideKeyboard(view);
                if (view instanceof EditText) {
                    view.clearFocus();
                }
            }
        }
        // If a child throws during dispatch, the exception is printed and swallowed, and the
        // gesture counts as not consumed.
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Deprecated
    public void setPromptRect(View promptRect) {
        this.promptRect = promptRect;
    }

    /**
     * Passing null removes the extra areas.
     */
    public void setUnHideKeyboardProxy(UnHideAreaProxy unHideArea) {
        this.unHideArea = unHideArea;
    }
}
