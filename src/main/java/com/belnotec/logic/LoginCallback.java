/*
 * Parses the server's reply to UserLogic.login and hands the caller a UserLoginResponse holding
 * the response code plus uid, username, session, vcodeSession, vcodePic and pcCode.
 */
package com.belnotec.logic;

import com.belnotec.bean.user.UserLoginResponse;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.User.CUserLoginResp;

/**
 * 登录回调类，将登录响应的信息返回给调用方
 */
class LoginCallback implements ResponseCallback {

    final UserLogic logic;

    final ResultCallback callback;

    LoginCallback(UserLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        // A missing header or response is the only path to onError.
        if (response == null || csHeader == null) {
            callback.onError(responseCode);
        } else {

            try {
                CUserLoginResp loginResp = CUserLoginResp.parseFrom(response
                        .getProtocolContent());

                UserLoginResponse userLoginResponse = new UserLoginResponse();
                // responseCode is stored but not checked here; every reply that parses reaches
                // onSuccess.
                userLoginResponse.setResponseCode(responseCode);

                userLoginResponse.setUid(loginResp.getUid());
                userLoginResponse.setUsername(loginResp.getUsername());
                userLoginResponse.setSession(loginResp.getSession());
                userLoginResponse.setVcodeSession(loginResp.getVcodeSession());
                userLoginResponse.setVcodePic(loginResp.getVcodePic());
                userLoginResponse.setPcCode(loginResp.getPcCode());

                callback.onSuccess(userLoginResponse);

            } catch (Exception e) {
                // A parse failure, or any exception from the caller's onSuccess above, is reported
                // as onSuccess(null), so the callback must accept a null entity.
                callback.onSuccess(null);
                e.printStackTrace();
            }

        }

    }
}
