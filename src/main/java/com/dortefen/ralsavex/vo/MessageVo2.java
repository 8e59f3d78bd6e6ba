package com.dortefen.ralsavex.vo;

/**
 * describe : 消息中心新消息vo
 */
public interface MessageVo2 {
    /*====================================标题===========================================*/
    /**
     * 获取标题
     *
     * @return 标题
     */
    String getMessageTitle();


    /*====================================内容===========================================*/
    /**
     * 获取 Content
     *
     * @return 内容
     */
    String getMessageContent();

    /**
     * 设置 Content
     * @param messageContent Content
     */
    void setMessageContent(String messageContent);


    /*====================================消息类型===========================================*/
    /**
     * 获取 消息类型
     *
     * @return 消息类型
     */
    int getMessageType();


    /*====================================消息id===========================================*/
    /**
     * 获取 Id
     *
     * @return 消息Id
     */
    long getMessageId();

    /**
     * 设置 Id
     */
    void setMessageId(long messageId);

    /*====================================消息时间===========================================*/
    /**
     * 获取 消息时间
     *
     * @return 消息时间
     */
    long getMessageTime();

    /**
     * 设置 消息时间
     */
    void setMessageTime(long messageTime);
}
