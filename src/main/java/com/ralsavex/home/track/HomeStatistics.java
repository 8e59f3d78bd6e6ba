// Home tab statistics (stay time, first scroll) and the jump to the feed when the tab was opened for a named sub-tab; created and bound by IceHomeFragment.
package com.ralsavex.home.track;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsavex.home.util.HomeTrackUtils;

public class HomeStatistics {

    public interface StatisticsCallback {
        void onScrollToEnd();
    }

    private final String tabName;
    private long attachTime;

    public HomeStatistics(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Reports the stay time of each attachment of the root view, and when the tab was opened for a
     * named sub-tab, asks the page to scroll down to its feed once the root is laid out.
     */
    public void bind(Fragment fragment, View rootView, final StatisticsCallback callback) {
        if (rootView == null) {
            return;
        }
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                attachTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (attachTime > 0) {
                    HomeTrackUtils.track("homeTab", "homeStayDuration", "duration",
                            String.valueOf(SystemClock.elapsedRealtime() - attachTime), "tabName", tabName);
                    attachTime = 0;
                }
            }
        });
        if (!TextUtils.isEmpty(tabName) && callback != null) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment == null || fragment.isAdded()) {
                        callback.onScrollToEnd();
                    }
                }
            });
        }
    }

    public void onFirstScroll() {
        HomeTrackUtils.track("homeTab", "homeFirstScroll", "tabName", tabName);
    }
}
