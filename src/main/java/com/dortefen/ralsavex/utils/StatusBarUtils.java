package com.dortefen.ralsavex.utils;

import app.ui.text.StatusBarHelper;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class StatusBarUtils {

    /** Whether the status bar can be made translucent and recoloured (API 19 and up, as setStatusBarColor needs). */
    public static boolean isStatusBarCanChange = Build.VERSION.SDK_INT >= 19;

    private static final String STATUS_BAR_VIEW_TAG = "status_bar_color_view";

    /**
     * 给statusbar设置颜色
     * @param colorRes:颜色资源id
     * @param activity:设置的Activity
     */
    public static void setStatusBarColorRes(Activity activity, int colorRes){
        // A colorRes of 0 means no resource, and the call is skipped.
        if (activity == null || colorRes == 0) {
            return;
        }

        int color = activity.getResources().getColor(colorRes);

        setStatusBarColor(color, activity);
    }

    public static void setStatusBarColor(int color, Activity activity) {
        // A color of 0, which is fully transparent, is treated as no color and ignored.
        if (color == 0 || activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Below API 19 this method does nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);

            int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
            // If a bar view was already added to the decor view, it is recoloured.
            // This stops repeated calls from stacking views.
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(color);
                return;

            }
            statusBarView = new View(activity);
            statusBarView.setTag(STATUS_BAR_VIEW_TAG);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            lp.gravity = Gravity.TOP;
            statusBarView.setBackgroundColor(color);
            // Adds a full-width bar of status bar height, pinned to the top of the decor view.
            decorView.addView(statusBarView, lp);
        }
    }

    public static int getStatusBarHeight() {
        return StatusBarHelper.getStatusBarHeight();
    }
}
