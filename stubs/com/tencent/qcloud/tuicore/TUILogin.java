// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore, not served by any registry).
// No IM service behind it: login answers failure "not available", logout succeeds.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static final int ERR_NOT_AVAILABLE = -1;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, "TUILogin not available");
        }
    }

    public static void logout(TUICallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isUserLogined() {
        return false;
    }
}
