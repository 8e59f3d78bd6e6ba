package io.trtc.tuikit.atomicxcore.api.login;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Login status and the logged-in user's profile (null while logged out).
 */
public final class LoginState {
    private final StateFlow<LoginStatus> loginStatus;
    private final StateFlow<UserProfile> loginUserInfo;

    public LoginState(StateFlow<LoginStatus> loginStatus, StateFlow<UserProfile> loginUserInfo) {
        this.loginStatus = loginStatus;
        this.loginUserInfo = loginUserInfo;
    }

    public StateFlow<LoginStatus> getLoginStatus() {
        return loginStatus;
    }

    public StateFlow<UserProfile> getLoginUserInfo() {
        return loginUserInfo;
    }
}
