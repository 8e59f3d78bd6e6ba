// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// No activity is tracked: the current activity reference is always null.
package com.networkbench.agent.impl.floatbtnmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class FloatButtonManager {
    private static final FloatButtonManager INSTANCE = new FloatButtonManager();

    public static FloatButtonManager getInstance() {
        return INSTANCE;
    }

    public WeakReference<Activity> getCurrentActivityRef() {
        return null;
    }
}
