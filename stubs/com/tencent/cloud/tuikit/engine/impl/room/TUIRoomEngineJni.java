// Stand-in for the Tencent RoomEngine SDK's native bridge (TUIRoomEngineJni, not served by any
// registry). No native library: requests answer failure "not available".
package com.tencent.cloud.tuikit.engine.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridge;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public class TUIRoomEngineJni {
    private static final String NOT_AVAILABLE = "room engine not available";

    private final TUIPipelineBridge pipelineBridge = new TUIPipelineBridge();

    private static void fail(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public static void setLoginInfo(TUIRoomDefine.LoginUserInfo loginUserInfo, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public TUIPipelineBridge getPipelineBridge() {
        return pipelineBridge;
    }
}
