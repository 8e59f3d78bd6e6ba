/*
 * Plain holder of one chat's inputs, all public and mutable: the goods info, both users and two
 * strings; model classes read the two users from it.
 */
package com.dortefen.ralsavex.im.chat;

import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

public class ChatInputParams {

    public String metric;

    /**
     * 聊天涉及的商品信息
     */
    public ChatGoodsVo info;

    /**
     * 参与聊天的一个用户
     */
    public UserBaseVo userMe;

    /**
     * 参与聊天的另外一个用户
     */
    public UserBaseVo userOpposite;

    public String infoPageType;

}
