package app.im.login;

import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.sdk.core.model.LoginParams;

import app.im.request.LoginRequest;
import app.im.request.LogoutRequest;

/**
 * Builds the login and logout commands the socket sends for one login: the login carries the
 * user's ppu, device id and client version (the socket attaches its own listener to the answer).
 */
public class LoginMsgGetter implements IMSocket.LoginCmdGetter {
    public final ImLoginProxy loginProxy;
    public final LoginParams loginParams;

    public LoginMsgGetter(ImLoginProxy loginProxy, LoginParams loginParams) {
        this.loginProxy = loginProxy;
        this.loginParams = loginParams;
    }

    @Override
    public LoginRequest getLoginMsg() {
        LoginRequest request = new LoginRequest();
        request.uid = loginParams.getUid();
        request.ppu = loginParams.getPpu();
        request.deviceId = loginParams.getDeviceId();
        request.clientVersion = loginParams.getClientVersion();
        return request;
    }

    @Override
    public LogoutRequest getLogoutMsg() {
        LogoutRequest request = new LogoutRequest();
        request.uid = loginParams.getUid();
        return request;
    }
}
