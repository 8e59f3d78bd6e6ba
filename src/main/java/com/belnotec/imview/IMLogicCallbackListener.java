package com.belnotec.imview;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * Answer of an IM logic request (UserLogic, MessageLogic, FriendLogic): the server's response
 * entity, or an error code when the request failed.
 */
public interface IMLogicCallbackListener {

    void responseCallback(BaseCallbackEntity entity);

    void responseErrorCodeCallback(int errorCode);
}
