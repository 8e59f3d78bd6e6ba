/*
 * Holds publish settings as mutable static fields that callers assign and read directly; nothing
 * here enforces when they are set, so each stays null or false until assigned.
 */
package com.ralsavex.publish;

import android.app.Application;

import com.ralsavex.publish.module.interf.PublishHostCallbacks;
import com.ralsavex.publish.module.interf.PublishInfoProvider;

public class PublishConfig {

    public static String appId;
    public static String channel;
    public static boolean isDebug;
    public static boolean isPreRelease;
    public static Application application;
    public static String serverUrl;
    public static String redirectUrl;

    public static PublishInfoProvider infoProvider;
    public static PublishHostCallbacks hostCallbacks;

    /** The source the SPU search reports to the server, as the host sets it. */
    public static final SearchSource SEARCH_SOURCE = new SearchSource();

    public static class SearchSource {
        /**
         * Stays null until the host assigns it; getSource returns whatever was last stored, shared
         * across the process.
         */
        public String source;

        public String getSource() {
            return source;
        }
    }
}
