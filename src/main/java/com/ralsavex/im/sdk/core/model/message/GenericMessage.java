/*
 * Message whose type code is chosen by the caller through setMsgType, carrying one extend string.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 通用类型消息
 */
public class GenericMessage extends BaseMessage {

    private int msgType;

    private String extend;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setExtend( extend );
        // Replaces the base code 1; if setMsgType was never called, the record gets type 0.
        vo.setType( msgType );
        return vo;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
