package com.dortefen.bangbang.im.sdk.core.common;

/**
 * Im消息显示类型定义
 *
 */
public class MessageType extends com.belnotec.bean.message.MessageType {
    /**
     * 风险提示
     */
    public static final int MESSAGE_TYPE_RISK_TIP = 100;

    /**
     * 订单消息
     */
    public static final int MESSAGE_TYPE_CHAT_ORDER = 10;

    /**
     * 长按对方头像发起(只用于客户端显示发起提示)
     */
    public static final int MESSAGE_TYPE_CHAT_LONG_PRESS_PROMPT = 11;

    /**
     * 拨打买家电话
     */
    public static final int MESSAGE_TYPE_CHAT_DIAL_SELLER = 12;

    /**
     * 视频消息
     */
    public static final int MESSAGE_TYPE_VIDEO = 13;
}
