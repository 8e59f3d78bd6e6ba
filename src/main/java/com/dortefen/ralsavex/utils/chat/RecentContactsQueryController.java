/*
 * Gates a repeated refresh with a retry cap. Each setRefreshNextTime(true) raises a pending flag
 * and counts one try. refreshThisTime consumes the flag only while fewer than eight tries are
 * counted and LoginInfo reports the IM SDK online. Passing false, or calling reset, clears both.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.utils.LoginInfo;

public class RecentContactsQueryController {

    private boolean mRefreshNextTime = false;

    final int RETRY_TIME_MAX = 8;

    private int mErrorTime = 0;

    public RecentContactsQueryController() {
        reset();
    }

    public boolean refreshThisTime() {
        boolean canRefresh = mRefreshNextTime && mErrorTime < RETRY_TIME_MAX && LoginInfo.isIMSDKOnLine();
        if (canRefresh) {
            mRefreshNextTime = false;
        }
        return canRefresh;
    }

    public void reset() {
        mRefreshNextTime = false;
        mErrorTime = 0;
    }

    public void setRefreshNextTime(boolean refreshNextTime) {
        mRefreshNextTime = refreshNextTime;
        if (mRefreshNextTime) {
            mErrorTime++;
        } else {
            mErrorTime = 0;
        }
    }
}
