/*
 * Turns the server's reply to UserLogic.deleteContact into a ResultCallback outcome: an empty
 * BaseCallbackEntity on success, or the response code on error.
 */
package com.belnotec.logic;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.User$CUserContactsDeleteResp;

class DeleteContactsCallback implements ResponseCallback {

    final UserLogic logic;

    final ResultCallback callback;

    DeleteContactsCallback(UserLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
                           ImBase$CProtocolServerResp response) {

        // If either half is missing there is no usable reply, so the raw responseCode goes to
        // onError.
        if (response == null || csHeader == null) {
            callback.onError(responseCode);

        } else {
            try {
                // 只校验响应能否解析
                User$CUserContactsDeleteResp
                        .parseFrom(response.getProtocolContent());

                // The entity carries no fields here, not even the response code, unlike the one
                // FriendBlackCallback reports.
                BaseCallbackEntity baseCallbackEntity = new BaseCallbackEntity();
                callback.onSuccess(baseCallbackEntity);
            } catch (Exception e) {
                // Any exception in the try, including one from the caller's onSuccess, ends in
                // onError with the original responseCode.
                e.printStackTrace();
                callback.onError(responseCode);
            }

        }

    }
}
