/*
 * Carries which activity is visible now, which one was visible before, and a launch type meant to
 * match one of the foreground or background constants.
 */
package com.dortefen.ralsavex.event;

/**
 * 接收App是否可见事件
 */
public class AppVisibilityChangedEvent {
    //启动类型:前台
    public static int LAUNCH_TYPE_FOREGROUND = 1;
    //启动类型:后台
    public static int LAUNCH_TYPE_BACKGROUND = 2;

    private String mCurrentVisibleActivity;
    private String mLastVisibleActivity;
    /**
     * Defaults to 0, which matches neither LAUNCH_TYPE_FOREGROUND (1) nor LAUNCH_TYPE_BACKGROUND
     * (2), until setLaunchType is called.
     */
    private int mLaunchType;

    public String getCurrentVisibleActivity() {
        return mCurrentVisibleActivity;
    }

    public String getLastVisibleActivity() {
        return mLastVisibleActivity;
    }

    public int getLaunchType() {
        return mLaunchType;
    }

    public void setCurrentVisibleActivity(String CurrentVisibleActivity) {
        mCurrentVisibleActivity = CurrentVisibleActivity;
    }

    public void setLastVisibleActivity(String lastVisibleActivity) {
        mLastVisibleActivity = lastVisibleActivity;
    }

    public void setLaunchType(int launchType) {
        mLaunchType = launchType;
    }
}
