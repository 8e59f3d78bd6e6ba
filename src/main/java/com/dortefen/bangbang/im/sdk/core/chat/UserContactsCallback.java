/*
 * Maps the reply to a recent-contacts request onto two proxy calls. A non-null entity, cast to
 * UserLastContactsResponse, goes to the success handler. An error or a null entity goes to the
 * failure handler, and the error code is not passed on.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.UserLastContactsResponse;
import com.belnotec.logic.ResultCallback;

class UserContactsCallback implements ResultCallback {
    // to access outer method
    final ChatProxy proxy;

    UserContactsCallback(ChatProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onError(int errorCode) {
        proxy.getRecentChatsFail();
    }

    @Override
    public void onSuccess(BaseCallbackEntity callbackEntity) {
        if (callbackEntity != null) {
            proxy.getRecentChatsSuccess((UserLastContactsResponse) callbackEntity);
        } else {
            proxy.getRecentChatsFail();
        }
    }
}
