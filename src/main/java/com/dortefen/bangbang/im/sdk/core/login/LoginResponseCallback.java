/*
 * Turns the reply to the login request into the proxy's next step. A transport error or any
 * unexpected response fails with SOCKET_LOGIN_ERROR, and response 401017 fails with
 * SOCKET_COOKIE_ERROR. Response 200000 stores the uid and the login params in shared session state
 * before login finishes.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.UserLoginResponse;
import com.belnotec.logic.IMManager;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginSession;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;

class LoginResponseCallback implements ResultCallback {
    final LoginProxy proxy;

    LoginResponseCallback(LoginProxy proxy) {
        this.proxy = proxy;
    }


    @Override
    public void onError(int code) {
        proxy.onLoginFailed(new LoginException(LoginException.SOCKET_LOGIN_ERROR, code));
    }


    @Override
    public void onSuccess(BaseCallbackEntity result) {
        SdkLogger.debug("IMSDKLoginProxy", "finish login");
        // A null result skips both checks and falls through to the final branch, which reports
        // SOCKET_LOGIN_ERROR.
        if (result != null && result.getResponseCode() == 200000) {
            long uid = ((UserLoginResponse) result).getUid();

            // The same uid goes to both IMManager and LoginUserManager before either path below
            // continues.
            IMManager.getInstance().setUid(uid);
            LoginSession.getInstance().setLoginParams(proxy.mUserLoginParams);
            LoginUserManager.getInstance().setUid(uid);

            // With self-query enabled, the proxy fetches the user's own info and finishing login
            // is left to that step. Otherwise the names come straight from the login params and
            // login completes now.
            if (proxy.mUserLoginParams.isEnableQuerySelf()) {
                proxy.querySelfInfo(uid);
            } else {
                LoginUserManager.getInstance().setUserName(proxy.mUserLoginParams.getUserName());
                LoginUserManager.getInstance().setNickName(proxy.mUserLoginParams.getUserNickName());
                LoginUserManager.getInstance().setRealName(proxy.mUserLoginParams.getUserRealName());
                proxy.loginSuccess();
            }
        } else if (result != null && result.getResponseCode() == 401017) {
            proxy.onLoginFailed(new LoginException(LoginException.SOCKET_COOKIE_ERROR));
        } else {
            proxy.onLoginFailed(new LoginException(LoginException.SOCKET_LOGIN_ERROR));
        }
    }

}
