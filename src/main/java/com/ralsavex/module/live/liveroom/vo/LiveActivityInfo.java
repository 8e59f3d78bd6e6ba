/*
 * Holds one live-room activity's name, images, server time strings and status colors, and answers
 * whether the activity is upcoming, running or over. fixTime moves the server time strings onto
 * the device's elapsedRealtime clock. isNoStart, isGoing, isEnd and needShowCountDownTime compare
 * that clock with the stored long fields, so fixTime or the setters must run before them. Image
 * URLs and parsed colors are worked out on first request and cached in companion fields. Most
 * methods with logic first ask PatchProxy and return its result when the proxy reports support.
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
public class LiveActivityInfo {
    /**
     * Static hook passed to each PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String activityName;
    private String background;
    private String activityBackground;
    public String activityIcon;
    private String cActivityIcon;

    /**
     * Server clock, activity start and activity end arrive as strings; the matching long fields
     * hold them after fixTime has shifted them onto elapsedRealtime.
     */
    private String serverTime;
    private long serverLongTime;
    private String startTime;
    private long startLongTime;
    private String endTime;
    private long endLongTime;

    /**
     * Color strings for the not-started and started states; each int field caches the parsed
     * value, and 0 means not yet parsed.
     */
    private String willStartColor;
    private int willStartIntColor;
    private String alreadyStartColor;
    private int alreadyStartIntColor;

    public void fixTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60722, new Class[0], void.class).isSupported) {
            return;
        }
        // One reading of the device clock is used for both the offset and the stored server time,
        // so they refer to the same instant.
        long now = SystemClock.elapsedRealtime();
        // delta is the server time minus the device uptime. Example: now 1000 and serverTime
        // "50000" give delta 49000, so startTime "60000" becomes startLongTime 11000. That is
        // 10000 after now on the device clock, the same gap the server reported.
        long delta = AppUtils.parseUtil().parseLong(serverTime, now) - now;
        // After the shift the server's current time equals the device's current reading, so
        // serverLongTime is simply now.
        serverLongTime = now;
        startLongTime = AppUtils.parseUtil().parseLong(startTime, now) - delta;
        endLongTime = AppUtils.parseUtil().parseLong(endTime, now) - delta;
    }

    public String getActivityBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60715, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The converted URL is built once and kept in background; an empty result is built again
        // on the next call.
        if (TextUtils.isEmpty(background)) {
            background = UIImageUtils.convertImageUrl(activityBackground, 0);
        }
        return background;
    }

    public String getActivityIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60716, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The cache is checked for null rather than empty, so an empty converted URL is kept and
        // not rebuilt.
        if (cActivityIcon == null) {
            cActivityIcon = UIImageUtils.convertImageUrl(activityIcon, 300);
        }
        return cActivityIcon;
    }

    public String getActivityName() {
        return activityName == null ? "" : activityName;
    }

    public int getAlreadyStartColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60721, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 0 marks the cache as unset, so a color that parses to 0 (fully transparent black) is
        // parsed again on every call.
        if (alreadyStartIntColor == 0) {
            try {
                alreadyStartIntColor = Color.parseColor(alreadyStartColor);
            } catch (Exception e) {
                // Color.parseColor throws on a null or malformed string. The fallback is a fixed
                // color with alpha 204, which is 80% opaque.
                alreadyStartIntColor = ColorUtils.setAlphaComponent(Color.parseColor("#FF8169"), 204);
            }
        }
        return alreadyStartIntColor;
    }

    public long getEndLongTime() {
        return endLongTime;
    }

    public String getEndStringTime() {
        return endTime;
    }

    public long getServerLongTime() {
        return serverLongTime;
    }

    public String getServerStringTime() {
        return serverTime;
    }

    public long getStartLongTime() {
        return startLongTime;
    }

    public String getStartStringTime() {
        return startTime;
    }

    public int getWillStartColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60720, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (willStartIntColor == 0) {
            try {
                willStartIntColor = Color.parseColor(willStartColor);
            } catch (Exception e) {
                // Same fallback scheme as getAlreadyStartColor, with a different base color.
                willStartIntColor = ColorUtils.setAlphaComponent(Color.parseColor("#57D4CA"), 204);
            }
        }
        return willStartIntColor;
    }

    public boolean isEnd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60719, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With no end time the activity counts as over, whatever startLongTime holds.
        if (TextUtils.isEmpty(endTime)) {
            return true;
        }
        long curTime = SystemClock.elapsedRealtime();
        // The comparison uses elapsedRealtime, so it only means something after fixTime or
        // setEndLongTime has put endLongTime on that clock.
        return curTime >= endLongTime;
    }

    public boolean isGoing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60718, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // No end time means not running. Otherwise running is the half-open range from
        // startLongTime up to, but not including, endLongTime.
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        long curTime = SystemClock.elapsedRealtime();
        return curTime >= startLongTime && curTime < endLongTime;
    }

    public boolean isNoStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60717, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long curTime = SystemClock.elapsedRealtime();
        // Unlike isGoing and isEnd, this does not check endTime. While startLongTime is still 0 it
        // returns false, because elapsedRealtime is never negative.
        return curTime < startLongTime;
    }

    public void setEndLongTime(long endLongTime) {
        this.endLongTime = endLongTime;
    }

    public void setServerLongTime(long serverLongTime) {
        this.serverLongTime = serverLongTime;
    }

    public void setStartLongTime(long startLongTime) {
        this.startLongTime = startLongTime;
    }

    public boolean isLegal() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60723, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // endTime is not required here; when it is missing, isEnd returns true and isGoing returns
        // false.
        return !TextUtils.isEmpty(activityName) && !TextUtils.isEmpty(serverTime) && !TextUtils.isEmpty(startTime);
    }

    public boolean needShowCountDownTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60724, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True before the start and while running. False once over, and also false for a started
        // activity that has no end time.
        return isNoStart() || isGoing();
    }
}
