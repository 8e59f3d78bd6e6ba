package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomResp;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

public abstract class VoiceRoomProxy {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 获取语音token
     * @param type targetType
     * @param callback 回调
     */
    public abstract void getVoiceToken(int type, ResponseCallback<CZZGetVoiceTokenResp> callback);

    /**
     * 离开语音房间
     */
    public abstract void leaveRoom();

    /**
     * 加入语音通话
     * @param type 目标用户的Type
     * @param userId 目标用户id
     * @param callback 回调方法
     */
    public abstract void sendRoom(long type, String userId, ResponseCallback<CZZSendRoomResp> callback);
}
