// Reports how long a home page stays in front (resume to pause), created by JetHomeFragment.
package com.ralsavex.home.helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralsavex.home.util.HomeTrackUtils;

public class HomeLifecycleHelper implements LifecycleObserver {

    private final String pageName;
    private long resumeTime = 0L;

    public HomeLifecycleHelper(Fragment fragment) {
        pageName = fragment.getClass().getSimpleName();
        fragment.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onPageResume() {
        resumeTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPagePause() {
        if (resumeTime > 0) {
            HomeTrackUtils.trace("homeTab", "homeStayDuration", "page", pageName,
                    "duration", String.valueOf(System.currentTimeMillis() - resumeTime));
            resumeTime = 0L;
        }
    }
}
