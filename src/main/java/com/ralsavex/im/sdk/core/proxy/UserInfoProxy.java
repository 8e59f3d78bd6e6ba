package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.module.message.protocol.BackwardMsgResponse;
import com.ralsavex.im.module.response.MsgBackwardResponse;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

public abstract class UserInfoProxy {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * 拉取服务器端的两个用户的消息
     *
     * @param uidFrom    当前用户的ID
     * @param uidTo      对方用户的uid
     * @param fSessionId 封装信息，拉取消息的sessionId
     * @param fEndMsgId  封装信息，拉取消息的endMsgId
     * @param fPageSize  封装信息，拉取消息的每页的数量
     * @param callback   请求监听
     */
    public abstract void loadBackwardResponse(long uidFrom, long uidTo, long fSessionId, long fEndMsgId, long fPageSize, ResponseCallback<BackwardMsgResponse> callback);

    /**
     * 加载消息
     *
     * @param uidFrom    跟谁通话，对方的uid
     * @param uidTo      当前用户的uid
     * @param startMsgId 起始消息的id
     * @param endMsgId   末尾消息的id
     * @param callback   请求监听
     */
    public abstract void loadMsgBackwardResponse(long uidFrom, long uidTo, long startMsgId, long endMsgId, ResponseCallback<MsgBackwardResponse> callback);

    /**
     * 设置用户类型
     *
     * @param uid      用户ID
     * @param userType 用户类型 {@link EZZUserType}
     */
    public abstract void setUserType(long uid, EZZUserType userType);

    /**
     * 移除用户类型
     *
     * @param uid      用户ID
     * @param userType 用户类型 {@link EZZUserType}
     */
    public abstract void removeUserType(long uid, EZZUserType userType);
}
