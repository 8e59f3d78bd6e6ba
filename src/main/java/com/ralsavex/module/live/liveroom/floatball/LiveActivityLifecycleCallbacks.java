/*
 * Tracks how many activities are started and resumed to decide whether the app is in the
 * foreground, and shows or hides the live mini window from that. Resuming the live play activity
 * hides the window. Resuming any other activity shows it only while the live room state reports
 * playing. Pausing schedules a foreground check 300 ms later, and stopping checks at once; when
 * both counts are zero, the window is hidden with the to-desktop flag set. The counts change only
 * through these callbacks, so the shared instance has to be registered with the Application.
 */
package com.ralsavex.module.live.liveroom.floatball;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.module.live.liveroom.LiveRoomPlayActivity;
import com.ralsavex.util.impl.ServiceRegistry;

import app.core.live.room.presenter.LiveRoomState;

/**
 * 监听 Activity 生命周期，根据应用前后台状态显示或隐藏直播悬浮窗
 */
public class LiveActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * 单例
     */
    private static volatile LiveActivityLifecycleCallbacks sInstance;

    /**
     * LiveActivityLifecycleCallbacks 私有的构造函数。
     */
    private LiveActivityLifecycleCallbacks() {
    }

    private Handler mHandler;

    /**
     * Created on first use and bound to the main looper, so the delayed pause checks run on the UI
     * thread.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * 获取 LiveActivityLifecycleCallbacks 单例实例。
     *
     * @return LiveActivityLifecycleCallbacks 的实例
     */
    public static LiveActivityLifecycleCallbacks getInstance() {
        // Double-checked locking on the volatile field, so only one instance is created.
        if (sInstance == null) {
            synchronized (LiveActivityLifecycleCallbacks.class) {
                if (sInstance == null) {
                    sInstance = new LiveActivityLifecycleCallbacks();
                }
            }
        }
        return sInstance;
    }

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped.
     */
    private int startedCount = 0;

    private int resumedCount = 0;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    /**
     * 直播播放页隐藏悬浮窗，其他页面按需显示
     */
    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;

        if (activity instanceof LiveRoomPlayActivity) {
            hideLiveFloatBall(false);
        } else {
            showLiveFloatBall();
        }
    }

    /**
     * 页面切换时会先 pause 再 resume 下一个页面，因此延迟判断是否已进入后台
     */
    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        // Moving from page A to page B pauses A first (resumed count goes from 1 to 0) and then
        // resumes B (0 to 1). A check made right away would see 0, but after 300 ms it sees 1, so
        // the window is kept.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isAppForeground()) {
                    hideFloatBallOnBackground();
                }
            }
        }, 300L);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount --;

        // Once the last activity has stopped, both counts are usually zero, so the window is
        // hidden without waiting.
        if(!isAppForeground()) {
            hideFloatBallOnBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * @return 是否仍有 started 或 resumed 的页面
     */
    public boolean isAppForeground() {
        // Foreground while either count is positive; only both at zero means the app has gone to
        // the background.
        boolean foreground = (startedCount > 0 || resumedCount > 0);
        Logger.warnFormat("LiveActivityLifecycleCallbacks  isAppForeground = %s", foreground);
        return foreground;
    }

    /**
     * 应用进入后台时隐藏悬浮窗
     */
    private void hideFloatBallOnBackground() {
        hideLiveFloatBall(true);
    }

    /**
     * 显示直播悬浮球
     */
    private void showLiveFloatBall() {
        // The window is shown only while a live stream is marked as playing.
        boolean isNeedFloatBall = LiveRoomState.getInstance().playing;
        if (isNeedFloatBall) {
            LiveWindowManager.getInstance().showMiniWindow(ServiceRegistry.getAppInfo().getApplicationContext());
        }
        Logger.warnFormat("LiveActivityLifecycleCallbacks#showLiveFloatBall isNeedFloatBall = %s", isNeedFloatBall);
    }

    /**
     * 隐藏直播悬浮球
     */
    private void hideLiveFloatBall(boolean isToDesktop) {
        Logger.warnFormat("LiveActivityLifecycleCallbacks#hideLiveFloatBall isToDesktop = %s", isToDesktop);
        LiveWindowManager.getInstance().hideMiniLiveWindow(ServiceRegistry.getAppInfo().getApplicationContext(), isToDesktop);
    }



}
