package com.ralsavex.module.share;

/**
 * 分享失败的原因：参数不合法、SDK 未初始化或未安装、分享渠道返回的错误。
 */
public class ShareException extends Exception {

    public ShareException(String message) {
        super(message);
    }

    public ShareException(Throwable cause) {
        super(cause);
    }

    public ShareException(String message, Throwable cause) {
        super(message, cause);
    }
}
