package com.dortefen.ralsavex.share.framework;

/**
 * Share outcome. onPostShare fires once the request is handed off, before any result.
 */
public interface PlatformCallback {

    /**
     * 分享后调用
     */
    void onPostShare();

    /**
     * 分享成功回调
     */
    void onComplete();

    /**
     * 分享取消回调
     */
    void onCancel();

    /**
     * 分享失败回调
     * @param reason 原因
     */
    void onError(String reason);
}
