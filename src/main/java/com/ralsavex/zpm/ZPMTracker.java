package com.ralsavex.zpm;

import android.app.Activity;

import app.track2.PageTracker;

/**
 * The zpm position of a page, read for requests that report where they were made from.
 */
public class ZPMTracker {
    public static final ZPMTracker INSTANCE = new ZPMTracker();

    /**
     * The "__zpm" extra that opened the activity, or null when there is none.
     */
    public String getZpmParam(Activity activity) {
        return PageTracker.INSTANCE.getZpmExtra(activity == null ? null : activity.getIntent());
    }
}
