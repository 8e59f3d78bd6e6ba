/*
 * Activity shown on a live card. fixTime turns the server time strings into values on the local
 * elapsedRealtime clock. isNoStart, isGoing and isEnd compare that clock against those values, so
 * fixTime must run before them. Until it runs, the start and end values stay 0.
 */
package com.ralsavex.home.bean.feed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralsavex.util.core.AppUtils;

/**
 * 重要活动
 *
 */
public class HomeLiveActivityVo {
    private String activityId;
    private String activityName;
    private String activityBackground;
    private String timeType;
    private String startTime;
    private String endTime;
    private String serverTime;

    /**
     * Set only by fixTime; zero until it is called.
     */
    private long serverLongTime;
    private long endLongTime;
    private long startLongTime;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityBackground() {
        return activityBackground;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public long getServerLongTime() {
        return serverLongTime;
    }

    public long getEndLongTime() {
        return endLongTime;
    }

    public long getStartLongTime() {
        return startLongTime;
    }

    public boolean isNoStart() {
        // Before fixTime runs, startLongTime is 0, so this returns false.
        if (SystemClock.elapsedRealtime() < getStartLongTime()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isGoing() {
        // With no end time, the activity is never treated as going.
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        long l = SystemClock.elapsedRealtime();
        // With timeType "1", the activity is going only between start and end. With any other
        // timeType, only the end matters.
        if ("1".equals(getTimeType())) {
            if (l >= getStartLongTime() && l < getEndLongTime()) {
                return true;
            } else {
                return false;
            }
        } else {
            return !isEnd();
        }
    }

    public boolean isEnd() {
        // A missing end time counts as already ended, which matches isGoing returning false.
        if (TextUtils.isEmpty(endTime)) {
            return true;
        }
        return SystemClock.elapsedRealtime() >= getEndLongTime();
    }

    public boolean isLegal() {
        // Legal only when the string utility finds both the activity name and the server time
        // non-empty.
        if (AppUtils.getStringUtil().isEmpty(getActivityName(), true)
                || AppUtils.getStringUtil().isEmpty(getServerTime(), true)) {
            return false;
        }
        return true;
    }

    // 校准时间：将服务端时间换算为本地开机时间基准
    public void fixTime() {
        long l = SystemClock.elapsedRealtime();
        // Offset between the server clock and the local clock. For example, server 1,000,000 and
        // local 5,000 give 995,000; a start of 1,060,000 then becomes 65,000 locally.
        long l1 = AppUtils.getTimeUtil().parseLong(serverTime, l) - l;
        serverLongTime = l;
        startLongTime = AppUtils.getTimeUtil().parseLong(startTime, l) - l1;
        endLongTime = AppUtils.getTimeUtil().parseLong(endTime, l) - l1;
    }
}
