/*
 * Carries a C2C module's title, subtitle, image, jump address and post id, and turns the server
 * time it receives into a countdown to the next midnight.
 */
package com.ralsavex.jethome.vo;

import android.text.TextUtils;

import com.ralsavex.util.common.AppUtils;

import java.util.Calendar;

public class JetC2CModuleVo {
    /**
     * 服务器时间，毫秒数
     */
    private String serverTime;

    /**
     * 跳转url
     */
    private String jumpUrl;

    /**
     * 图片地址
     */
    private String picUrl;

    /**
     * 后端打点需要，前端无需解析
     */
    private String postId;

    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subtitle;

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
     * 获取从服务器时间到次日零点的倒计时毫秒数，无效时返回-1
     */
    public long getCountTimeInMillis() {
        // The calendar uses the device's default time zone, so midnight is local, and adding one
        // day rolls over month and year ends. For example, a server time of exactly 22:30:00 local
        // gives 5,400,000 ms. Empty text, or a parsed value not above zero (including the -1
        // fallback passed to the parser), returns -1.
        if (!TextUtils.isEmpty(serverTime)) {
            long t = AppUtils.parseUtils().parseLong(serverTime, -1);
            if (t > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(t);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                return calendar.getTimeInMillis() - t;
            }
        }
        return -1;
    }
}
