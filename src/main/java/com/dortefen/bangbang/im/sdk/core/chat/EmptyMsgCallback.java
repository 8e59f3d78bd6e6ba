/*
 * Result callback that drops both the error code and the success entity, for requests whose reply
 * needs no handling.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.logic.ResultCallback;

class EmptyMsgCallback implements ResultCallback {
    // to access outer method
    final ChatProxy proxy;

    EmptyMsgCallback(ChatProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSuccess(BaseCallbackEntity callbackEntity) {
    }
}
