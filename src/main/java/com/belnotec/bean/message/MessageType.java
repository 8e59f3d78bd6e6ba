package com.belnotec.bean.message;

/**
 *  消息类型
 */

public class MessageType {

    /** 聊天消息-文本*/
    public static final int MESSAGE_TYPE_TEXT = 1;
    /** 聊天消息-图片*/
    public static final int MESSAGE_TYPE_IMAGE = 2;
    /** 聊天消息-音频*/
    public static final int MESSAGE_TYPE_AUDIO = 3;
    /** 聊天消息-足迹*/
    public static final int MESSAGE_TYPE_FOORPRINT = 4;
    /** 聊天消息-推荐*/
    public static final int MESSAGE_TYPE_RECOMMEND = 5;
    /** 聊天提示*/
    public static final int MESSAGE_TYPE_PROMPT = 6;
    /** 只有心没有和头像*/
    public static final int MESSAGE_POST = 7;
    /** 你好*/
    public static final int MESSAGE_TYPE_HELLO = 8;
    /** 对脸*/
    public static final int MESSAGE_TYPE_FACE = 9;

}
