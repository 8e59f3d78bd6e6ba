package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * im消息列表id对应的微信支付标签
 */
@Keep
public class ChatWxPayLabel {

    /**
     * infoId 状态 0:失败 1:成功
     */
    public String status;

    /**
     * iconurl  status为1的时候才有意义
     */
    public String iconUrl;

    /**
     * 气泡点击后的跳转链接
     */
    public String jumpUrl;

}
