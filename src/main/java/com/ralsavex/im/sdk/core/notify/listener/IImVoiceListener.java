package com.ralsavex.im.sdk.core.notify.listener;

import com.ralsavex.im.module.data.pb.zzmedia.CZZGetRoomResp;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomNotify;

/**
 * 声音监听器
 */
public interface IImVoiceListener extends IImListener  {

    /**
     * 房间上线通知
     *
     * @param response 房间信息
     */
    void onReceiveRoomOnline(CZZSendRoomNotify response);

    /**
     * 房间下线通知
     *
     * @param response 房间信息
     */
    void onReceiveRoomOffline(CZZGetRoomResp response);

}
