/*
 * A runnable that forwards login user info and a callback to the native setLoginInfo call when
 * run.
 */
package room.engine.tasks;

import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl;
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineJni;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class SetLoginInfoTask implements Runnable {
    public final TUIRoomDefine.LoginUserInfo loginUserInfo;
    public final TUIRoomDefine.ActionCallback callback;

    public SetLoginInfoTask(
            TUIRoomDefine.LoginUserInfo loginUserInfo,
            TUIRoomDefine.ActionCallback callback) {
        this.loginUserInfo = loginUserInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // reading a static field makes sure TUIRoomEngineImpl is initialized before the JNI call
        int classInitTrigger = TUIRoomEngineImpl.a;
        // Both values are passed as captured, and this task neither checks them nor calls the
        // callback itself.
        TUIRoomEngineJni.setLoginInfo(loginUserInfo, callback);
    }
}
