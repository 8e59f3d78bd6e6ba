package com.ralsavex.checkorder.util;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Small UI helpers of the check-order pages: toasts, a page drawn under a transparent status bar
 * (setupWindow) with its top views moved below the bar (fitStatusBar), colours from the
 * server's strings and telling a picture address from an empty one.
 */
public final class CheckOrderUiUtils {

    private CheckOrderUiUtils() {
    }

    /** Shows text at once; empty text shows nothing. */
    public static void showToast(CharSequence text, ToastStyle style) {
        if (!TextUtils.isEmpty(text)) {
            ToastBuilder.make(text, style).show();
        }
    }

    /** Lets the page draw under a transparent status bar. */
    public static void setupWindow(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Adds the status bar's height to the view's top padding. */
    public static void fitStatusBar(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Like {@link #fitStatusBar(View)}, and grows a view of fixed height by the bar's height so
     * its content keeps its room.
     */
    public static void fitStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += StatusBarUtils.getStatusBarHeight();
            view.setLayoutParams(params);
        }
        fitStatusBar(view);
    }

    /** The colour in color ("#RRGGBB" or "#AARRGGBB"), or defaultColor when it is empty or bad. */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** Whether url is the address of a picture on the web (not empty, http or https). */
    public static boolean isPhotoUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isRealPicture(String url) {
        return isPhotoUrl(url);
    }
}
