/*
 * Completes a logout. On success it sets the store's status to UNLOGIN, logs, and reports success
 * to the caller. On failure it logs and forwards the error, leaving the status unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class LogoutCallback implements V2TIMCallback {
    public final LoginStoreImpl store;
    public final CompletionHandler completion;

    public LogoutCallback(LoginStoreImpl store, CompletionHandler completion) {
        this.store = store;
        this.completion = completion;
    }

    @Override
    public final void onSuccess() {
        // userProfile is not cleared here, so the last profile stays published after logout.
        store.loginStatus.setValue(LoginStatus.UNLOGIN);

        BarrageLogHelper.log(store.logger, "Response: logout success", "message", 0, "Response: logout success");

        if (completion != null) {
            completion.onSuccess();
        }
    }

    @Override
    public final void onError(int code, String desc) {
        store.logger.log(2, "Response: logout failed code=" + code + ", desc=" + desc);

        if (completion != null) {
            // A null description becomes a fixed text, so onFailure never receives null.
            completion.onFailure(code, desc == null ? "Unknown error" : desc);
        }
    }
}
