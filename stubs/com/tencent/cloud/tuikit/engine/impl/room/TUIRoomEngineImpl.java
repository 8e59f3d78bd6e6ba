// Stand-in for the Tencent RoomEngine SDK's engine (TUIRoomEngineImpl, not served by any registry).
// All behaviour is the "not available" stand-in of TUIRoomEngine.
package com.tencent.cloud.tuikit.engine.impl.room;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

public class TUIRoomEngineImpl extends TUIRoomEngine {
    /** Read by callers only to make sure this class is initialised. */
    public static int a = 0;

    public TUIRoomEngineImpl() {
    }
}
