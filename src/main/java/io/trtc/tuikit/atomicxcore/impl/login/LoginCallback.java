/*
 * Completes a login request. On success it marks the store LOGINED, reports to the caller, then
 * requests the logged-in user's profile so GetUsersInfoCallback can fill userProfile. On failure
 * it logs and forwards the error without touching the status.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

import kotlin.collections.CollectionsKt;

public final class LoginCallback implements V2TIMCallback {
    public final LoginStoreImpl store;
    public final CompletionHandler completion;
    public final String userId;

    public LoginCallback(LoginStoreImpl store, CompletionHandler completion, String userId) {
        this.store = store;
        this.completion = completion;
        this.userId = userId;
    }

    @Override
    public final void onSuccess() {
        store.loginStatus.setValue(LoginStatus.LOGINED);

        BarrageLogHelper.log(store.logger, "Response: login success", "message", 0, "Response: login success");

        // The caller's completion runs before the profile request is sent, so userProfile may
        // still be null or stale when it fires.
        if (completion != null) {
            completion.onSuccess();
        }

        // Fetch current user's info after login success
        V2TIMManager.getInstance().getUsersInfo(
                CollectionsKt.listOf(userId), new GetUsersInfoCallback(store));
    }

    @Override
    public final void onError(int code, String desc) {
        store.logger.log(2, "Response: login failed code=" + code + ", desc=" + desc);

        if (completion != null) {
            // A null description is replaced so callers always receive a message.
            completion.onFailure(code, desc == null ? "Unknown error" : desc);
        }
    }
}
