package room.engine.tasks;

import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl;
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineJni;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

/**
 * 注销操作
 */
public final class LogoutTask implements Runnable {
    /**
     * Handed to the native logout unchanged; this class reports nothing itself.
     */
    public final TUIRoomDefine.ActionCallback callback;

    public LogoutTask(TUIRoomDefine.ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // reading a static field makes sure TUIRoomEngineImpl is initialized before the JNI call
        int classInitTrigger = TUIRoomEngineImpl.a;
        TUIRoomEngineJni.logout(callback);
    }
}
