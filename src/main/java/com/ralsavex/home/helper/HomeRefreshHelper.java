// Brings a home page back to its feed when it is shown again soon after the user left it scrolled into the feed; used by JetHomeFragment.
package com.ralsavex.home.helper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortefen.ralsavex.utils.HomeRefreshUtils;
import com.ralsavex.home.util.HomeTrackUtils;

public class HomeRefreshHelper implements LifecycleObserver {

    private static final long KEEP_POSITION_MILLIS = 5 * 60 * 1000L;

    public interface RefreshListener {
        void onScrollToEnd();
    }

    private final String pageTabName;
    private View rootView;
    private RefreshListener listener;
    private boolean scrolledIntoFeed = false;

    public HomeRefreshHelper(String pageTabName) {
        this.pageTabName = pageTabName;
    }

    public void bind(Fragment fragment, View rootView, RefreshListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
    }

    public void onFirstScroll() {
        scrolledIntoFeed = true;
        HomeTrackUtils.trace("homeTab", "homeFirstScroll", "tabName", pageTabName);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onPageResumed() {
        long leftAt = HomeRefreshUtils.getLastResetTime();
        if (!scrolledIntoFeed || leftAt <= 0 || listener == null || rootView == null) {
            return;
        }
        if (System.currentTimeMillis() - leftAt < KEEP_POSITION_MILLIS) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onScrollToEnd();
                }
            });
        }
    }
}
