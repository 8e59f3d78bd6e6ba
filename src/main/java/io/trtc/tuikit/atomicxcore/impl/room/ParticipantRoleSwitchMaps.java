/*
 * Builds at class load a table from a ParticipantRole ordinal to a case number, with ADMIN as 1
 * and GENERAL_USER as 2; unassigned slots stay 0.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import io.trtc.tuikit.atomicxcore.api.room.ParticipantRole;

public abstract class ParticipantRoleSwitchMaps {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$ParticipantRole;

    static {
        ParticipantRole.values();
        int[] iArr = new int[3];
        // A constant missing at run time raises NoSuchFieldError, which is caught so only that
        // slot stays 0.
        try {
            iArr[ParticipantRole.ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ParticipantRole.GENERAL_USER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$ParticipantRole = iArr;
        DeviceKind.values();
        try {
            DeviceKind mediaType = DeviceKind.AUDIO;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            DeviceKind mediaType = DeviceKind.AUDIO;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
