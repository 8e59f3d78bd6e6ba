package com.dortefen.ralsavex.shadows;

import android.app.ActivityThread;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Robolectric's ActivityThread shadow (listed in robolectric.properties), with one change: while Robolectric sets
 * up a test and has no activity thread yet, currentApplication() is null, as a device answers before the app is
 * bound, where Robolectric's own shadow throws a NullPointerException. Setting up a test runs the main thread's
 * messages, and one that an earlier test's background work posted late (a text layout or an animator set asks
 * for the application) then failed that test before it began.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowCurrentApplication extends ShadowActivityThread {

    @Implementation
    protected static Application currentApplication() {
        Object activityThread = RuntimeEnvironment.getActivityThread();
        return activityThread == null ? null : ((ActivityThread) activityThread).getApplication();
    }
}
