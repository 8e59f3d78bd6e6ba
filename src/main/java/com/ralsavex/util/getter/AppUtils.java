package com.ralsavex.util.getter;

import com.ralsavex.util.common.AppUtils.ListHelper;
import com.ralsavex.util.common.AppUtils.StringHelper;

import java.util.Collection;
import java.util.List;

import app.util.impl.UtilRegistry;

/**
 * The list and string helpers of {@link com.ralsavex.util.common.AppUtils} under the names the
 * search result views and the web abilities use, and the app's notification channel state.
 */
public final class AppUtils {

    private static final Strings STRINGS = new Strings();
    private static final App APP = new App();

    private AppUtils() {
    }

    public static ListHelper getListUtil() { return com.ralsavex.util.common.AppUtils.getListUtil(); }
    public static StringHelper getStringUtil() { return com.ralsavex.util.common.AppUtils.getStringUtil(); }
    public static Strings stringUtil() { return STRINGS; }
    public static App app() { return APP; }

    public static final class Strings {
        /** The items' texts joined by separator; "" for null or empty data. */
        public <T> String join(Collection<T> data, String separator) {
            return com.ralsavex.util.common.AppUtils.getListUtil().join(data, separator);
        }
    }

    public static final class App {
        /** The ids and names of the app's notification channels the user has turned off. */
        public List<String> getDisabledPushChannels() {
            return UtilRegistry.getAppUtil().getDisabledNotificationChannelIdAndNames();
        }
    }
}
