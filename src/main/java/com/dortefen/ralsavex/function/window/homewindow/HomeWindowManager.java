package com.dortefen.ralsavex.function.window.homewindow;

import android.support.v4.app.FragmentManager;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * Shows the home page's popup window through {@link HomeWindow}: {@link #showWindow(String)} for a
 * named tab, {@link #show()} for the home page without a tab name. The popup is shown by whoever
 * receives the posted data, so the fragment manager is not kept.
 */
public class HomeWindowManager {

    private HomeWindow window;

    public HomeWindowManager(FragmentManager fragmentManager, TempBaseActivity activity) {
        this(activity);
    }

    public HomeWindowManager(TempBaseActivity activity) {
        window = new HomeWindow(activity);
    }

    /** Requests the home popup without a tab name. */
    public void show() {
        showWindow(null);
    }

    /** Requests the popup of the tab named tabName. Does nothing after onDestroy. */
    public void showWindow(String tabName) {
        if (window != null) {
            window.show(tabName);
        }
    }

    public void onDestroy() {
        if (window != null) {
            window.onDestroy();
            window = null;
        }
    }
}
