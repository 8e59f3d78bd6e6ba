/*
 * Adds app-specific message type codes to the SDK's ImMsgType; convert in ChatMsgBase maps each
 * code to its subclass.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.ralsavex.im.sdk.core.type.ImMsgType;

public class ChatMsgType extends ImMsgType {
    /**
     * 交易订单
     */
    public static final int MIDDLE_ORDER = 101;
    /**
     * 新用户第一条引导语
     */
    public static final int MIDDLE_FIRST_GUIDE = 1001;
    /**
     * 拨打电话
     */
    public static final int MIDDLE_DIAL_SELLER = 1002;
    /**
     * 详情风险提示
     */
    public static final int MIDDLE_RISK_TIP = 1003;
}
