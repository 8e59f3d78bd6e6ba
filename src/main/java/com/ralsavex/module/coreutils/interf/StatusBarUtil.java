package com.ralsavex.module.coreutils.interf;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorInt;

/**
 * Status bar helpers: height, immersive and translucent modes, dark text. The boolean results
 * say whether the change could be made. UtilExport.STATUS_BAR holds the shared instance.
 */
public interface StatusBarUtil {

    int getStatusBarHeight();

    boolean handleStatusBarLemonIssue(Activity activity);

    boolean handleStatusBarLemonIssue(Window window);

    boolean isStatusBarSupportTranslucent();

    boolean isSupportStatusBarDarkMode();

    boolean setImmersionStatusBar(Activity activity);

    boolean setImmersionStatusBar(Window window);

    boolean setImmersionStatusBar(Activity activity, @ColorInt int color);

    boolean setImmersionStatusBar(Window window, @ColorInt int color);

    boolean setImmersionStatusBar(Activity activity, @ColorInt int color, boolean withTransition);

    boolean setImmersionStatusBar(Window window, @ColorInt int color, boolean withTransition);

    boolean setStatusBarDarkMode(Activity activity, boolean darkMode);

    boolean setStatusBarDarkMode(Window window, boolean darkMode);

    boolean setStatusBarTranslucent(Window window);

    boolean initStatusBarTranslated(Window window, boolean statusBarDarkMode);

    boolean initStatusBarTranslated(Activity activity, boolean statusBarDarkMode);

    boolean isStatusBarTranslucent(Activity activity);

    boolean isStatusBarTranslucent(Window window);
}
