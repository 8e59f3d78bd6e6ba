/*
 * Prepares a BaseActivity for swipe-back. initLayout makes the window and decor-view backgrounds
 * empty, so whatever lies beneath shows as the page slides, and creates a full-size
 * SwipeBackLayout. attachToActivity then moves the activity's content into that layout, so
 * initLayout must run first or swipeLayout is still null.
 */
package com.dortefen.ralsavex.framework.swipeback;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;

public final class SwipeBackHelper {
    private BaseActivity activity;
    private SwipeBackLayout swipeLayout;

    public SwipeBackHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void initLayout() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // View.setBackground exists from API 16; older releases only have setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            // decorView の background は削除
            activity.getWindow().getDecorView().setBackground(null);
        } else {
            activity.getWindow().getDecorView().setBackgroundDrawable(null);
        }
        swipeLayout = new SwipeBackLayout(activity);
        ViewGroup.LayoutParams params
                = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipeLayout.setLayoutParams(params);
    }

    public void attachToActivity() {
        swipeLayout.attachToActivity(activity);
    }
}
