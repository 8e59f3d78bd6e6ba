/*
 * Measures how long selected community screens stay started and reports each stay as a "stayTime"
 * client-log event. register installs lifecycle callbacks that call onStart when a BaseActivity
 * starts and onPageStopped when it stops. onStart opens a record only for pages listed in
 * pageNames, and onPageStopped closes that record and reports the elapsed time. Both methods work
 * on two static maps shared by all activities.
 */
package com.ralsavex.module.community.common.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.detail.activity.CyPostDetailActivity;
import com.ralsavex.module.community.business.home.activity.CyHomeActivity;
import com.ralsavex.module.community.business.postvideo.activity.CyPostVideoDetailActivity;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class PageStayTracker {
    /**
     * Maps an activity's simple class name to the page code written into the event; pages not
     * listed here are never timed.
     */
    private static Map<String, String> pageNames = new HashMap<>();
    /**
     * Open records are keyed by the full activity tag, so each tag has at most one open record.
     */
    private static Map<String, PageRecord> mRecordMap = new HashMap<>();

    static {
        pageNames.put(CyHomeActivity.class.getSimpleName(), "pageCommunityHome");
        pageNames.put(CyPostDetailActivity.class.getSimpleName(), "pageCommunityPostDetail");
        pageNames.put(CyTopicDetailActivity.class.getSimpleName(), "pageCommunityTopicDetail");
        pageNames.put(CyPostVideoDetailActivity.class.getSimpleName(), "pageCommunityPostVideoDetail");
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only BaseActivity subclasses expose the tag that is used as the record key.
                if (activity instanceof BaseActivity) {
                    String tag = ((BaseActivity) activity).getTag();
                    PageStayTracker.onStart(tag);
                    Logger.v("ActivityLifecycle", "onStart:" + tag);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof BaseActivity) {
                    String tag = ((BaseActivity) activity).getTag();
                    PageStayTracker.onPageStopped(tag);
                    Logger.v("ActivityLifecycle", "onStop:" + tag);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static void onStart(String fragTag) {
        // The tag is first turned into a class name and then into a page code; a null at either
        // step means no record is opened.
        String name = BaseActivity.getClassNameFromTag(fragTag);
        if (name != null) {
            name = pageNames.get(name);
            if (name != null) {
                PageRecord record = new PageRecord(name);
                record.startTime = getCurrentTime();
                // A second start for the same tag replaces the earlier record and restarts its
                // clock.
                mRecordMap.put(fragTag, record);
            }
        }
    }

    public static void onPageStopped(String fragTag) {
        // Because the record is removed, a stop without a matching start, or a repeated stop,
        // reports nothing.
        PageRecord record = mRecordMap.remove(fragTag);
        if (record != null) {
            // The elapsed time is in milliseconds; for example, a start at 10000 and a stop at
            // 13500 report 3500.
            long stayTime = getCurrentTime() - record.startTime;
            reportStayTime(record.pageName, stayTime);
        }
    }

    /**
     * 上传该页面停留时间
     *
     * @param pageCode 页面名字
     * @param time     停留时间
     */
    public static void reportStayTime(String pageCode, long time) {
        // With the array as the third argument, this call resolves to the varargs overload that
        // passes the pairs straight to the tracer, not to the one that takes a from value.
        ClientLog.logEvent("pageCommunity", "stayTime", new String[]{"time", String.valueOf(time), "page", pageCode});
    }

    public static long getCurrentTime() {
        // Monotonic time since boot, so changes to the wall clock do not distort the stay time.
        return SystemClock.elapsedRealtime();
    }

    private static class PageRecord {
        final String pageName;
        long startTime;

        PageRecord(String pageName) {
            this.pageName = pageName;
        }
    }
}
