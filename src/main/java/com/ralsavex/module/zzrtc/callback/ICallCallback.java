package com.ralsavex.module.zzrtc.callback;

import com.ralsavex.module.zzrtc.vo.RoomInfoVo;

/**
 * 主叫端发起通话回调
 */

public interface ICallCallback {

    /**
     * 成功
     *
     * @param info 房间信息
     */
    void onSuccess(RoomInfoVo info);

    /**
     * 请求房间信息失败
     */
    void onRequestRoomFailed();

    /**
     * 失败
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    void onFailed(int code, String desc);
}
