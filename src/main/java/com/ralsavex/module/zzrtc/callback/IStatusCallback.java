package com.ralsavex.module.zzrtc.callback;

/**
 * 通话状态回调
 */

public interface IStatusCallback {

    /**
     *  当通话异常时触发
     *
     * @param errCode 错误码
     * @param errReason 错误原因
     */
    void onError(int errCode, String errReason);

    /**
     * 保活
     */
    void onKeepAlive();

    /**
     * 音频模式状态回调
     *
     * @param mode 模式
     */
    void onAudioModeStatus(int mode);

    /**
     * 网络差时的回调
     */
    void onNetWorkLow();

    /**
     * 网络正常时的回调
     */
    void onNetWorkNormal();


    /**
     * 被叫接听
     */
    void onCalleeAccept();

    /**
     * 被叫音频接听
     */
    void onCalleeAudioAccept();

    /**
     * 被叫视频接听
     */
    void onCalleeVideoAccept();

    /**
     * 主叫取消
     */
    void onCallerCancel();

    /**
     * 无应答
     */
    void onCallNoAnswer();

    /**
     * 被叫忙
     */
    void onCalleeBusy();

    /**
     * 被叫拒绝
     */
    void onCalleeRefuse();

    /**
     * 主叫挂断
     */
    void onCallerHangup();

    /**
     * 被叫挂断
     */
    void onCalleeHangup();

    /**
     * 被叫加入房间
     */
    void onCalleeJoinRoom();

    /**
     * 主被叫双方连通时
     */
    void onCallConnected();
}
