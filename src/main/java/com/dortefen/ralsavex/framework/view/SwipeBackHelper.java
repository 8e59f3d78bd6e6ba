/*
 * Puts a SwipeBackLayout around a BaseActivity's content in two steps: onActivityCreate clears the
 * window backgrounds and builds a full-size layout, and onPostCreate attaches it, so
 * onActivityCreate must run first.
 */
package com.dortefen.ralsavex.framework.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public final class SwipeBackHelper {
	private SwipeBackLayout mSwipeBackLayout;
	private BaseActivity mActivity;
	
	public SwipeBackHelper(BaseActivity activity) {
		this.mActivity = activity;
	}

	public View findViewById(int paramInt) {
        // Returns null until onActivityCreate has built the layout.
        if (mSwipeBackLayout != null)
            return mSwipeBackLayout.findViewById(paramInt);
        return null;
    }
	
	public void onActivityCreate() {
		// ColorDrawable(0) is fully transparent; from API 16 the decor background is cleared with
		// setBackground, and with the older setter below that.
		mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		if (Build.VERSION.SDK_INT >= 16) {
			mActivity.getWindow().getDecorView().setBackground(null);
		} else {
			mActivity.getWindow().getDecorView().setBackgroundDrawable(null);
		}
		mSwipeBackLayout = new SwipeBackLayout(mActivity);
		mSwipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	public void onPostCreate() {
		mSwipeBackLayout.attachToActivity(mActivity);
	}
}
