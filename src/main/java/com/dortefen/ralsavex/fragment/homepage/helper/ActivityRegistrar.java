package com.dortefen.ralsavex.fragment.homepage.helper;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the activities that registered themselves and whether each is shown to the user now. A page
 * shown inside a tab host reports its own visibility through setVisible, as onResume alone does not
 * tell. Entries go away with their activity (weak keys).
 */
public final class ActivityRegistrar {

    private static final Map<Activity, Boolean> VISIBLE = new WeakHashMap<>();

    private ActivityRegistrar() {
    }

    /** Adds the activity, counted as visible (it registers while it is being created in front). */
    public static synchronized void register(Activity activity) {
        if (activity != null) {
            VISIBLE.put(activity, Boolean.TRUE);
        }
    }

    /** Records whether the activity (or the page it hosts) is shown; a null activity is ignored. */
    public static synchronized void setVisible(Activity activity, boolean visible) {
        if (activity != null) {
            VISIBLE.put(activity, visible);
        }
    }
}
