/*
 * Reacts to session events that the IM SDK pushes for one store. Being kicked offline and an
 * expired signature both force the status to UNLOGIN, then notify the store's login listeners with
 * the matching notifier. Self-info updates replace userProfile with the SDK's record, converted
 * the same way as in GetUsersInfoCallback.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.trtc.tuikit.atomicxcore.api.login.AllowType;
import io.trtc.tuikit.atomicxcore.api.login.Gender;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SdkEventListener extends V2TIMSDKListener {
    public final LoginStoreImpl store;

    public SdkEventListener(LoginStoreImpl store) {
        this.store = store;
    }

    @Override
    public final void onKickedOffline() {
        // The status is switched before listeners are notified, so a listener that reads
        // loginState already sees UNLOGIN.
        setUnlogin();

        store.listeners.notifyListeners(KickedOfflineNotifier.INSTANCE);
    }

    @Override
    public final void onUserSigExpired() {
        setUnlogin();

        store.listeners.notifyListeners(LoginExpiredNotifier.INSTANCE);
    }

    @Override
    public final void onSelfInfoUpdated(V2TIMUserFullInfo v2Info) {
        // A null record is ignored and the current profile is kept.
        if (v2Info == null) {
            return;
        }

        store.userProfile.setValue(new UserProfile(
                v2Info.getUserID(),
                v2Info.getNickName(),
                v2Info.getFaceUrl(),
                v2Info.getSelfSignature(),
                Gender.Companion.parse(v2Info.getGender()),
                v2Info.getRole(),
                v2Info.getLevel(),
                v2Info.getBirthday(),
                AllowType.Companion.parse(v2Info.getAllowType()),
                v2Info.getCustomInfo()));
    }

    // Atomically switches the login status to UNLOGIN
    private void setUnlogin() {
        MutableStateFlow<LoginStatus> loginStatus = store.loginStatus;
        LoginStatus current;
        // The loop re-reads and retries until compareAndSet succeeds, so the end value is UNLOGIN
        // whatever the previous value was and whatever concurrent writers did.
        do {
            current = loginStatus.getValue();
        } while (!loginStatus.compareAndSet(current, LoginStatus.UNLOGIN));
    }
}
