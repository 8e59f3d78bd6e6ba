/*
 * Reports the outcome of a FriendBlackLogic.sendBlacklist request to the caller's ResultCallback
 * without parsing the response payload.
 */
package com.belnotec.logic;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

class FriendBlackCallback implements ResponseCallback {

    final FriendBlackLogic logic;

    final ResultCallback callback;

    FriendBlackCallback(FriendBlackLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        // Success needs only both header and response; responseCode is not inspected, so the
        // caller must read it from the entity to tell outcomes apart.
        if (response != null && csHeader != null) {
            BaseCallbackEntity responsed = new BaseCallbackEntity();
            responsed.setResponseCode(responseCode);
            callback.onSuccess(responsed);

        } else {
            callback.onError(responseCode);
        }
    }

}
