/*
 * Builds at class load a table from a ModifyFlag ordinal to a case number, with ROOM_NAME as 1 and
 * PASSWORD as 2.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import io.trtc.tuikit.atomicxcore.api.room.UpdateRoomOptions;

public abstract class UpdateRoomOptionsSwitchMaps {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$UpdateRoomOptions$ModifyFlag;

    static {
        UpdateRoomOptions.ModifyFlag.values();
        int[] iArr = new int[2];
        // If a flag is absent at run time, its NoSuchFieldError is caught and that slot stays 0.
        try {
            iArr[UpdateRoomOptions.ModifyFlag.ROOM_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UpdateRoomOptions.ModifyFlag.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$UpdateRoomOptions$ModifyFlag = iArr;
    }
}
