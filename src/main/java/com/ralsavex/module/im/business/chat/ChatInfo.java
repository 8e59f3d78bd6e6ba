/*
 * Holds the two chat participants, the goods under discussion and two strings describing the
 * chat's context, as plain public fields.
 */
package com.ralsavex.module.im.business.chat;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

public class ChatInfo {
    public UserBaseVo receiver;
    public UserBaseVo sender;
    public ChatGoodsVo goodsInfo;

    public String metric;
    public String infoPageType;
}
