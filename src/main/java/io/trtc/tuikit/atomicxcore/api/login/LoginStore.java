package io.trtc.tuikit.atomicxcore.api.login;

import android.content.Context;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.login.LoginStoreImpl;

/**
 * Login to the IM SDK and the logged-in user's profile. One instance for the process: shared.
 */
public abstract class LoginStore {
    public static final LoginStore shared = new LoginStoreImpl();

    public abstract LoginState getLoginState();

    public abstract void login(Context appContext, int sdkAppID, String userID, String userSig,
            CompletionHandler completion);

    public abstract void logout(CompletionHandler completion);

    /** Null fields of userProfile keep their stored values. */
    public abstract void setSelfInfo(UserProfile userProfile, CompletionHandler completion);

    public abstract void addLoginListener(LoginListener listener);

    public abstract void removeLoginListener(LoginListener listener);
}
