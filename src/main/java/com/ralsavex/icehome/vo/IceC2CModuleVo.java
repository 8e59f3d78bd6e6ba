/*
 * Describes the entry for posting an item: title, subtitle, icon, jump link, post id and the
 * server time as a string. getCountTimeInMillis turns that server time into the milliseconds left
 * until the next local midnight. It returns -1 whenever the time cannot be used.
 */
package com.ralsavex.icehome.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.util.AppUtils;

import java.util.Calendar;

/**
 * c2c 拍闲置入口
 */
public class IceC2CModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 副标题文字
     */
    private String subtitle;
    /**
     * 跳转
     */
    private String jumpUrl;

    /**
     * 入口图标uri
     */
    private String picUrl;
    /**
     * 主标题
     */
    private String title;
    /**
     * 发布id
     */
    private String postId;
    /**
     * 服务器时间
     */
    private String serverTime;

    public String getSubtitle() {
        return subtitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Midnight is taken in the device's default time zone, because Calendar.getInstance() uses it.
     */
    public long getCountTimeInMillis() {
        // A supported patch result replaces the computation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30466, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // 返回距次日零点的毫秒数
        if (!TextUtils.isEmpty(serverTime)) {
            // The -1 passed here, like zero or any negative value, fails the > 0 test below and
            // ends in return -1.
            long serverTimeMs = AppUtils.getParseUtil().parseLong(serverTime, -1);
            if (serverTimeMs>0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(serverTimeMs);
                // Adding a day before zeroing hour, minute and second lands on the next midnight.
                // MILLISECOND is not reset, so the millisecond part of serverTimeMs carries over
                // and cancels in the subtraction. Example: 10:30:00.250 becomes 00:00:00.250 the
                // next day, giving 48,600,000 ms (13.5 h).
                calendar.add(Calendar.DAY_OF_YEAR,1);
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                return calendar.getTimeInMillis() - serverTimeMs;
            }
        }
        // Reached for empty, unparseable or non-positive server time; -1 is kept apart from real
        // countdowns, which are positive.
        return -1;
    }

}
