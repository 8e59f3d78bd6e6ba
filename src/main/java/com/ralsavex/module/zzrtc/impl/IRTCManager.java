package com.ralsavex.module.zzrtc.impl;

import android.content.Context;

import com.ralsavex.module.zzrtc.callback.ICallCallback;
import com.ralsavex.module.zzrtc.callback.IReceiveCallCallback;
import com.ralsavex.module.zzrtc.callback.IStatusCallback;
import com.ralsavex.module.zzrtc.vo.CallParamVo;
import com.ralsavex.module.zzrtc.vo.InitVo;

/**
 * RTC 相关逻辑入口
 */
public interface IRTCManager {

    /**
     * 设置状态回调
     *
     * @param netLowStatusChangeCallback 是否回调网络状态变化
     * @param iStatusCallback            回调
     */
    void setStatusCallback(boolean netLowStatusChangeCallback, IStatusCallback iStatusCallback);

    /**
     * 忙线
     */
    void busy(String content, String from, String room);

    /**
     * init 传入参数
     */
    void init(Context applicationContext, InitVo param);

    /**
     * 主叫端发起通话
     *
     * @param param    入参
     * @param callback 处理结果
     */
    void startCall(CallParamVo param, ICallCallback callback);

    /**
     * 被叫端接收通话
     *
     * @param param    入参
     * @param callback 处理结果
     */
    void receiveCall(CallParamVo param, IReceiveCallCallback callback);

    /**
     * 接受
     */
    void accept();

    /**
     * 取消
     */
    void cancel();

    /**
     * 拒绝
     */
    void refuse();

    /**
     * 挂断
     */
    void hangup();

    /**
     * 正在通话时切换麦克风模式
     */
    boolean onToggleMicMode();

    /**
     * 正在通话时麦克风的静音或打开操作
     */
    boolean onToggleMicMute();

    /**
     * 设置状态
     *
     * @param status 是否忙
     */
    void setBusy(boolean status);

    /**
     * 当前是否忙
     *
     * @return true 忙
     */
    boolean isBusy();
}
