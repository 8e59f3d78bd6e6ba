/*
 * Describes a live activity with a name, an icon, a server time, start and end times and two
 * status colors, and answers whether it has not started, is running or has ended. fixTime turns
 * the time strings into values on the device's elapsedRealtime clock, so the status checks compare
 * directly against SystemClock. fixTime must run, or the long fields must be set through their
 * setters, before isNoStart, isGoing and isEnd give meaningful answers. The icon URL and both
 * colors are computed on first request and then cached in fields.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.graphics.ColorUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveActivities {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String activityName;
    private String activityIcon;
    private String serverTime;
    /**
     * fixTime sets this to the local elapsed time at conversion, not to the parsed server time.
     */
    private long serverLongTime;
    private String startTime;
    private long startLongTime;
    private String endTime;
    private long endLongTime;
    private int alreadyStartIntColor;
    private String alreadyStartColor;
    private int willStartIntColor;
    private String willStartColor;

    /**
     * Holds the resized icon URL after the first call to getActivityIcon.
     */
    private String cActivityIcon;

    public void fixTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60712, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // elapsedRealtime counts from boot and is unaffected by changes to the wall clock, so the
        // converted times stay comparable with it.
        long currentLong = SystemClock.elapsedRealtime();

        // Example: elapsedRealtime 1000, serverTime 50000, startTime 60000 and endTime 90000 give
        // a difference of 49000. That sets startLongTime to 11000 and endLongTime to 41000, so the
        // start lies 10000 ahead, as it does on the server.
        long serverToLocalDifference = AppUtils.parseUtil().parseLong(serverTime, currentLong) - currentLong;
        serverLongTime = currentLong;

        startLongTime = AppUtils.parseUtil().parseLong(startTime, currentLong) - serverToLocalDifference;
        endLongTime = AppUtils.parseUtil().parseLong(endTime, currentLong) - serverToLocalDifference;
    }

    public String getActiveName() {
        return activityName;
    }

    public String getActivityIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60706, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // If resizeImageUrl returns null, the cache stays empty and the URL is computed again on
        // the next call.
        if (cActivityIcon == null) {
            cActivityIcon = UIImageUtils.resizeImageUrl(activityIcon, 300);
        }
        return cActivityIcon;
    }

    public int getAlreadyStartColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60711, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }

        // 0 marks the color as not yet parsed, so a color that parses to 0, fully transparent
        // black, is parsed again on every call.
        if (alreadyStartIntColor == 0) {
            try {
                alreadyStartIntColor = Color.parseColor(alreadyStartColor);
            } catch (Exception e) {
                // Any parse failure, such as a null or malformed string, falls back to a fixed
                // color with alpha 204 of 255, about 80% opacity.
                alreadyStartIntColor = ColorUtils.setAlphaComponent(Color.parseColor("#FF8169"), 204);
            }
        }
        return alreadyStartIntColor;
    }

    public long getEndLongTime() {
        return endLongTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getServerLongTime() {
        return serverLongTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public long getStartLongTime() {
        return startLongTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getWillStartColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60710, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }

        // Uses the same lazy parse, 0 marker and alpha-204 fallback as getAlreadyStartColor, with
        // its own fallback color.
        if (willStartIntColor == 0) {
            try {
                willStartIntColor = Color.parseColor(willStartColor);
            } catch (Exception e) {
                willStartIntColor = ColorUtils.setAlphaComponent(Color.parseColor("#57D4CA"), 204);
            }
        }
        return willStartIntColor;
    }

    public boolean isEnd() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60709, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // A missing end time counts as ended here, but isGoing reports it as not running.
        if (TextUtils.isEmpty(endTime)) {
            return true;
        }
        long currentLong = SystemClock.elapsedRealtime();
        return currentLong >= endLongTime;
    }

    public boolean isGoing() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60708, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        long currentLong = SystemClock.elapsedRealtime();
        // The interval is half-open: at exactly endLongTime the activity counts as ended, not
        // running.
        return currentLong >= startLongTime && currentLong < endLongTime;
    }

    public boolean isLegal() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60713, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // endTime is not required here; isEnd and isGoing deal with its absence themselves.
        return !TextUtils.isEmpty(activityName) && !TextUtils.isEmpty(serverTime) && !TextUtils.isEmpty(startTime);
    }

    public boolean isNoStart() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60707, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        long currentLong = SystemClock.elapsedRealtime();
        // Before fixTime or setStartLongTime, startLongTime is 0, so this returns false.
        return currentLong < startLongTime;
    }

    public boolean needShowCountDownTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60714, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // True until the end time passes; with an empty endTime it is true only before the start.
        return isNoStart() || isGoing();
    }

    /**
     * These setters replace the values fixTime computed, so a later fixTime call overwrites them
     * again.
     */
    public void setEndLongTime(long endLongTime) {
        this.endLongTime = endLongTime;
    }

    public void setServerLongTime(long serverLongTime) {
        this.serverLongTime = serverLongTime;
    }

    public void setStartLongTime(long startLongTime) {
        this.startLongTime = startLongTime;
    }
}
