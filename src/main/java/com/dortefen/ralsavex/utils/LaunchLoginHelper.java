package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * What waits for the login page a screen opened: the event to post back with the login result
 * (its result set to 1 on success, 2 on failure), and the keys of the actions that asked for the
 * login. Both are shared by the whole app and replaced by the next login launch.
 */
public final class LaunchLoginHelper {

    /** The event posted back when the login is over; null when nothing waits. */
    public static BaseCallBack lastEvent;

    /** The keys of the actions that wait for the login. */
    public static List<String> pendingKeys = new ArrayList<>();

    private LaunchLoginHelper() {
    }
}
