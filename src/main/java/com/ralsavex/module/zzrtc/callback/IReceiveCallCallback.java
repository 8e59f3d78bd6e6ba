package com.ralsavex.module.zzrtc.callback;

/**
 * 被叫端接收通话回调
 */

public interface IReceiveCallCallback {

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    void onFailed(int code, String desc);
}
