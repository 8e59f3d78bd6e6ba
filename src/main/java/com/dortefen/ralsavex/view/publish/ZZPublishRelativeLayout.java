/*
 * Root layout for the publish screen that hides the soft keyboard when the user touches outside
 * the focused input field. On each touch-down, dispatchTouchEvent asks the Activity for the
 * focused view and passes it to isShouldHideInput, which compares the touch point with that view's
 * bounds in the window. A touch outside hides the keyboard and clears focus from an EditText. An
 * optional prompt view set through setPromptRect marks an area where touches never hide the
 * keyboard.
 */
package com.dortefen.ralsavex.view.publish;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.InputMethodHelper;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.ralsavex.uilib.common.ZZEditText;

public class ZZPublishRelativeLayout extends KPSwitchRootRelativeLayout {

    /**
     * 状态栏的高度
     */
    private int statusBarHeight = StatusBarUtils.getStatusBarHeight();
    /**
     * Null until setPromptRect is called; while it is null or not visible there is no exempt area.
     */
    private View promptRect;

    public ZZPublishRelativeLayout(Context context) {
        this(context, null);
    }

    public ZZPublishRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZPublishRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 利用view自身的局部坐标 的四个点(左上、左下、右上、右下) 在屏幕上的绝对坐标的位置来计算
     * 点击事件若发生在当前view的矩形区域之外 那么返回true 否则返回false
     * 点击落在可见的promptRect区域内时返回false
     */
    private boolean isShouldHideInput(View target, MotionEvent event) {
        if(WormholeHelper.check(-1837544242)){WormholeHelper.hook("fbafd30a71367a0a41b1ed58408bd98d");};
        // 判断提示区域的范围
        if (promptRect != null && promptRect.getVisibility() == View.VISIBLE) {
            // getLocationInWindow fills the array with the view's top-left x and y. For a prompt
            // at (0, 800) sized 1080 by 200, touches whose y plus the status bar height lies
            // strictly between 800 and 1000 are exempt; touches exactly on an edge do not count.
            int[] viewLeft0p = {0, 0};
            promptRect.getLocationInWindow(viewLeft0p);
            int top = viewLeft0p[1];
            int bottom = top + promptRect.getHeight();
            int left = viewLeft0p[0];
            int right = left + promptRect.getWidth();
            // Window coordinates are compared with the event's coordinates, with the status bar
            // height added to the event's y.
            if (event.getX() > left && event.getX() < right
                    && event.getY() + statusBarHeight > top && event.getY() + statusBarHeight < bottom) {
                return false;
            }
        }

        // Only a focused ZZEditText can trigger hiding; a null target or any other focused view
        // returns false, so the keyboard stays.
        if (target != null && target instanceof ZZEditText) {
            int[] viewLeft0p = {0, 0};
            target.getLocationInWindow(viewLeft0p);
            int top = viewLeft0p[1];
            int bottom = top + target.getHeight();
            int left = viewLeft0p[0];
            int right = left + target.getWidth();
            if (event.getX() < left || event.getX() > right
                    || event.getY() + statusBarHeight < top || event.getY() > bottom) { // 加上状态栏的高度
                return true;
            }
        }
        return false;
    }

    /**
     * 需要先拿到实例对象设置这个promptRect
     *
     * @param promptRect 点击时不隐藏键盘的提示区域
     */
    public void setPromptRect(View promptRect) {
        if(WormholeHelper.check(165701633)){WormholeHelper.hook("e719b24c60a1d7040e8ee3c11eeb9dc0");};
        this.promptRect = promptRect;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(WormholeHelper.check(-82026535)){WormholeHelper.hook("41a4e466b7c9f5373dd9f2af14468866");};
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = ((Activity) getContext()).getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodHelper.hideSoftInput(v);
                // The keyboard is hidden for the focused view, but focus is cleared only when that
                // view is an EditText.
                if (v instanceof EditText) {
                    v.clearFocus();
                }

            }
        }
        // An exception thrown while dispatching to children is printed and swallowed, and the
        // event is then reported as not handled.
        boolean dispatchFlag = false;
        try {
            dispatchFlag = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dispatchFlag;
    }
}
