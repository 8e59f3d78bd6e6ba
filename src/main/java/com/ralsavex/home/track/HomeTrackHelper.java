// Reports a home tab page's shows and visible time from its lifecycle; IceHomeFragment creates one for itself.
package com.ralsavex.home.track;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralsavex.home.util.HomeTrackUtils;

public class HomeTrackHelper implements LifecycleEventObserver {

    private final String pageName;
    private long resumeTime;

    public HomeTrackHelper(Fragment fragment) {
        pageName = fragment.getClass().getSimpleName();
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeTime = SystemClock.elapsedRealtime();
            HomeTrackUtils.track("homeTab", "homePageShow", "page", pageName);
        } else if (event == Lifecycle.Event.ON_PAUSE && resumeTime > 0) {
            HomeTrackUtils.track("homeTab", "homePageDuration", "page", pageName,
                    "duration", String.valueOf(SystemClock.elapsedRealtime() - resumeTime));
            resumeTime = 0;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
