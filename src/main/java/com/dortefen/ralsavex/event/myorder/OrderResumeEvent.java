package com.dortefen.ralsavex.event.myorder;

import android.app.Activity;

/**
 * Posted when an order list page comes back to the front; activity is the page's activity.
 */
public class OrderResumeEvent {

    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public OrderResumeEvent setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }
}
