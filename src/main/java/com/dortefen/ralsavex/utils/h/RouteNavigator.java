package com.dortefen.ralsavex.utils.h;

import android.app.Activity;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Page jumps of the old goods detail page.
 */
public class RouteNavigator {

    /** Opens the page of route from activity, unless the activity is gone or finishing. */
    public static void navigate(Activity activity, RouteBus route) {
        if (activity == null || activity.isFinishing() || route == null) {
            return;
        }
        route.navigate(activity);
    }
}
