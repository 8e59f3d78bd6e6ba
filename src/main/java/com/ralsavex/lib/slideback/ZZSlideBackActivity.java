/*
 * Base activity that joins slide-back as both an ISlideBack and an IScrollChangeListener; every
 * hook here is empty or returns false, so slide-back stays off and back and scroll events do
 * nothing until a subclass overrides them.
 */
package com.ralsavex.lib.slideback;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.lib.slideback.inter.IScrollChangeListener;
import com.ralsavex.lib.slideback.inter.ISlideBack;

/**
 * @功能描述：识别 Activity 单独开放 onScroll 滑动接口
 */

public class ZZSlideBackActivity extends FragmentActivity implements ISlideBack,
	IScrollChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBack() {

    }

    public boolean canSlideBackToMe() {
        return false;
    }

    public boolean needSlideBack() {
        return false;
    }

    public boolean inSlideTouchMode(MotionEvent ev) {
        return false;
    }

    @Override
    public void onScroll(View v, int x, int y) {

    }
}
