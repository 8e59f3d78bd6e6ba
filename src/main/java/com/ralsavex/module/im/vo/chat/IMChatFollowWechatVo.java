/*
 * Holds the data for a broadcast article message shown after the user follows a service account.
 * The fields are filled by deserialization and read through plain accessors. The deprecated follow
 * flag and interval fields are read through helpers that interpret their string forms. The parsed
 * interval is computed on first use and cached in intervalDayInt. hasShown is the only field
 * without a string form and is changed only through its setter.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Description : 关注了服务号，群发的图文消息detailVo
 */
@Keep
public class IMChatFollowWechatVo {
    /**
     * Static hook for the Robust runtime; this class makes no proxy calls, so nothing here reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否有关注
     */
    @Deprecated
    private String hasFollow;

    /**
     * 间隔天数
     */
    @Deprecated
    private String intervalDay;

    /**
     * 解析后的间隔天数，小于0表示尚未解析
     */
    @Deprecated
    private int intervalDayInt = -1;

    private boolean hasShown;

    /**
     * 推送内容
     */
    private String content;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 跳转链接
     */
    private String jumpUrl;

    /**
     * 类型
     */
    private String type;

    @Deprecated
    public boolean isHasFollow() {
        // Only the exact string "1" counts as followed, and null, "0" or any other text gives
        // false. A null field gives false without an exception because equals is called on the
        // literal.
        return "1".equals(hasFollow);
    }

    @Deprecated
    public int getIntervalDayInt() {
        // The -1 sentinel means not parsed yet. The first call parses intervalDay with 0 passed as
        // the default and caches the result, so later setIntervalDay calls are not seen once a
        // non-negative value is stored. Example: intervalDay "7" yields 7 on every call after the
        // first.
        if (intervalDayInt < 0) {
            intervalDayInt = UtilExport.PARSE.parseInt(intervalDay, 0);
        }
        return intervalDayInt;
    }

    @Deprecated
    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    @Deprecated
    public String getIntervalDay() {
        return intervalDay;
    }

    @Deprecated
    public void setIntervalDay(String intervalDay) {
        this.intervalDay = intervalDay;
    }

    public boolean getHasShown() {
        return hasShown;
    }

    public String getContent() {
        return content;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getType() {
        return type;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Deprecated
    public String getHasFollow() {
        return hasFollow;
    }
}
