/*
 * A runnable that sends a user name, avatar URL and callback to the native setSelfInfo call when
 * run.
 */
package room.engine.tasks;

import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl;
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineJni;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public final class SetSelfInfoTask implements Runnable {
    public final String userName;
    public final String avatarUrl;
    public final TUIRoomDefine.ActionCallback callback;

    public SetSelfInfoTask(
            String userName,
            String avatarUrl,
            final TUIRoomDefine.ActionCallback callback) {
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        // reading a static field makes sure TUIRoomEngineImpl is initialized before the JNI call
        int classInitTrigger = TUIRoomEngineImpl.a;
        // Name and avatar go in that order with no checks here, and this task never calls the
        // callback itself; results come back through the callback given to the native method.
        TUIRoomEngineJni.setSelfInfo(userName, avatarUrl, callback);
    }
}
