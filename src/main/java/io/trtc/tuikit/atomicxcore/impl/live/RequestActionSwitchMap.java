/*
 * Builds an int table indexed by RequestAction ordinal that gives REQUEST_TO_TAKE_SEAT the case
 * number 1 and REQUEST_REMOTE_USER_ON_SEAT the case number 2; every other ordinal reads 0.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

/* Ordinal lookup table for switches over TUIRoomDefine.RequestAction. */
public abstract class RequestActionSwitchMap {
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction;

    static {
        TUIRoomDefine.RequestAction.values();
        int[] requestActionMap = new int[11];
        // A NoSuchFieldError, raised if the constant is absent from the enum at run time, is
        // ignored and leaves that slot at 0.
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction = requestActionMap;
    }
}
