/*
 * Root layout for the publish screen that, on each touch down, may hide the soft keyboard for the
 * focused view before normal dispatch. shouldHideKeyboard compares the touch point with the bounds
 * of the focused ZZEditText and of an optional prompt view set through setPromptRect. Touches
 * inside a visible prompt view keep the keyboard up.
 */
package com.ralsavex.publish.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common2.StatusBarUtils;

/**
 * Root layout that, on a touch down outside the focused ZZEditText, calls the dordalio helper on
 * that view and clears its focus.
 */
public class ZZPublishRelativeLayout extends KPSwitchRootRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once at construction. It is added to touch y values, which are relative to this view,
     * before they are compared with window coordinates from getLocationInWindow.
     */
    private int statusBarHeight;
    /**
     * Optional view whose area counts as inside, so touches on it never hide the keyboard. It is
     * null until setPromptRect is called.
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
        statusBarHeight = StatusBarUtils.getStatusBarHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 52424, new Class[]{MotionEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view is taken from the hosting Activity, so the view's context is cast
            // to Activity here.
            View v = ((Activity) getContext()).getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(v);
                // The keyboard is hidden for any focused view that passed the check, but focus is
                // cleared only when that view is an EditText.
                if (v instanceof EditText) {
                    v.clearFocus();
                }
            }
        }
        // An exception from normal dispatch is printed and the event is reported as not handled,
        // instead of propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 52425, new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Only a visible prompt view is considered. Its window rectangle is compared strictly, so
        // a touch exactly on its edge falls through to the edit text test.
        if (promptRect != null && promptRect.getVisibility() == View.VISIBLE) {
            int[] l = {0, 0};
            promptRect.getLocationInWindow(l);
            int left = l[0], top = l[1];
            int bottom = top + promptRect.getHeight();
            int right = left + promptRect.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() + statusBarHeight > top && event.getY() + statusBarHeight < bottom) {
                return false;
            }
        }
        // Returns true only for a focused ZZEditText when the touch lies outside its window
        // rectangle. A null or other focused view yields false.
        if (v != null && v instanceof ZZEditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getX() < left || event.getX() > right
                    || event.getY() + statusBarHeight < top || event.getY() > bottom;
        }
        return false;
    }

    public void setPromptRect(View promptRect) {
        this.promptRect = promptRect;
    }
}
