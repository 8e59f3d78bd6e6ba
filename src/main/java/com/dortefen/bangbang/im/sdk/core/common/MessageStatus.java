package com.dortefen.bangbang.im.sdk.core.common;

/**
 * 消息状态定义
 *
 */
public class MessageStatus extends com.belnotec.bean.message.MessageStatus {

    /**
     * 文件上传中
     */
    public static final int UPLOADING = 101;
}
