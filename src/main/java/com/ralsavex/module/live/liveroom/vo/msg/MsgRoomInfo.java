/*
 * Groups room state: a CountInfo of counters, a topCount list of LiveCountInfo entries, notice and
 * sticker lists, and a paster editor string. Every counter is a String, so callers must parse it
 * before doing arithmetic.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;

import java.util.List;

/**
 * 直播间的信息，包括计数等信息
 */
@Keep
public class MsgRoomInfo {

    /**
     * Static nested class, so it can be created without a MsgRoomInfo instance.
     */
    @Keep
    public static class CountInfo {
        /**
         * 用户数目
         */
        public String userCount;
        /**
         * 订单数目
         */
        public String orderCount;
        /**
         * 点赞数目
         */
        public String priseCount;
        /**
         * 鉴定数目
         */
        public String appraisalTimes;
        /**
         * 红包数目
         */
        public String redPacketCount;
        /**
         * 转发数目
         */
        public String forwordCount;
        public String infoCount;
        /**
         * 直播排名
         */
        public String liveRank;
        /**
         * 粉丝数目
         */
        public String fansCount;
        /**
         * 订单描述
         */
        public String orderDesc;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing MsgRoomInfo, so
     * creating one needs an outer instance.
     */
    @Keep
    public class LiveCountInfo {
        /**
         * 数目
         */
        public String count;
        /**
         * 排名
         */
        public String rank;
        public String scop;
        public String text;
        public String type;
        public String url;
        public String anchorUrl;
    }

    /**
     * Null until assigned; callers must check it before iterating.
     */
    public List<LiveCountInfo> topCount;
    /**
     * 滚动通知
     */
    public List<LiveNoticeInfo> notice;
    /**
     * 贴纸信息
     */
    public List<LiveStickerInfo> pasters;
    public String pasterEditor;
    /**
     * Null until assigned, in the same way as the list fields.
     */
    public CountInfo count;
}
