package com.ralsavex.module.im.vo.notify;

import androidx.annotation.Keep;

/**
 * 私聊中卡片消息对应的 vo
 */
@Keep
public class MsgCardInChat {
    // 业务码
    public String businessCode;
    /**
     * Sender id is a String here, while HttpContactsMessageReceivedVo holds its uid as a long.
     */
    public String fromId;
    // 是否在消息列表展示
    public String msgInList;
    // 消息列表展示内容前缀
    public String msgPrefix;
    // 跳转地址
    public String jumpUrl;
    // 标题
    public String title;
    // 内容
    public String content;
    // 图片地址
    public String picUrl;
    // 图片宽
    public int picWidth;
    // 图片高
    public int picHeight;
    // 发布id
    public String infoId;
    // 排序时间
    public long latestOpTime;
}
