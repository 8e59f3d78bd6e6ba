/*
 * Carries an integer business code and a separate business message, and also folds both into the
 * standard exception message.
 */
package com.zx.module.exception;

/**
 * 业务异常，涉及业务相关而不属于系统异常的情况，可抛出此异常
 */
public class ZXBizException extends ZXModuleException {

    private final int code;

    private final String bizMessage;

    public ZXBizException(int code, String bizMessage) {
        // For code 404 and bizMessage "x" this gives "ZXBizException: code=404, bizMessage=x"; a
        // null bizMessage prints as "null".
        super("ZXBizException: code=" + code + ", bizMessage=" + bizMessage);
        this.code = code;
        this.bizMessage = bizMessage;
    }

    public String getBizMessage() {
        return bizMessage;
    }

    public int getCode() {
        return code;
    }

}
