/*
 * Handles the reply to an online message fetch for one uid. A non-null reply is passed to the
 * proxy's response handler along with the anchor message, uid and page size. An error or a null
 * reply is reported as failure code -4 only when an anchor message was supplied; with no anchor it
 * is dropped.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.MsgGetOnlineNewResponse;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.dao.Message;

class OnlineMsgCallback implements ResultCallback {
    // to access outer method
    final ChatProxy proxy;
    final Message message;
    final long uid;
    final int pageSize;

    OnlineMsgCallback(ChatProxy proxy, Message message, long uid, int pageSize) {
        this.proxy = proxy;
        this.message = message;
        this.uid = uid;
        this.pageSize = pageSize;
    }

    @Override
    public void onError(int errorCode) {
        if (message != null) {//message为消息历史页最后一条消息时拉取较早时间的消息
            proxy.onQueryMessageFail(message, -4);
        }
    }

    @Override
    public void onSuccess(BaseCallbackEntity callbackEntity) {
        SdkLogger.debug("ChatProxy", "获取云消息回调 responseCallback:" + callbackEntity);
        if (callbackEntity != null) {
            // The cast assumes the entity is a MsgGetOnlineNewResponse; any other type throws
            // ClassCastException here.
            proxy.handleResponse(message, (MsgGetOnlineNewResponse) callbackEntity, uid, true, pageSize);
        } else {
            if (message != null) {//message为消息历史页最后一条消息时拉取较早时间的消息
                proxy.onQueryMessageFail(message, -4);
            }
        }
    }
}
