/*
 * Builds four int tables, each indexed by an enum constant's ordinal, that turn constants of
 * KickedOutOfRoomReason, RoomDismissedReason, TakeSeatMode and SeatMode into case numbers starting
 * at 1 for use in a switch. Every table is filled in the static initializer, in the order the
 * constants are written. Any ordinal not listed keeps the value 0.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.TakeSeatMode;

/* Ordinal lookup tables for switches over room and seat enums. */
public abstract class RoomEnumSwitchMaps {
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$KickedOutOfRoomReason;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RoomDismissedReason;
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$live$TakeSeatMode;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$SeatMode;

    static {
        TUIRoomDefine.KickedOutOfRoomReason.values();
        // The six listed reasons get case numbers 1 to 6 in the order written; for example,
        // BY_SERVER maps to 3 and COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT maps to 6.
        int[] kickedReasonMap = new int[6];
        // Each try catches NoSuchFieldError, so a constant missing from the enum at run time
        // leaves its slot at 0 while the remaining entries are still filled.
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_LOGGED_ON_OTHER_DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.NETWORK_DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            kickedReasonMap[TUIRoomDefine.KickedOutOfRoomReason.COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$KickedOutOfRoomReason = kickedReasonMap;
        TUIRoomDefine.RoomDismissedReason.values();
        // BY_OWNER is case 1 and BY_SERVER is case 2.
        int[] dismissedReasonMap = new int[2];
        try {
            dismissedReasonMap[TUIRoomDefine.RoomDismissedReason.BY_OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            dismissedReasonMap[TUIRoomDefine.RoomDismissedReason.BY_SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RoomDismissedReason = dismissedReasonMap;
        TakeSeatMode.values();
        // The API's TakeSeatMode gets FREE as 1 and APPLY as 2, the same numbering that
        // FREE_TO_TAKE and APPLY_TO_TAKE get in the engine SeatMode table below.
        int[] takeSeatModeMap = new int[2];
        try {
            takeSeatModeMap[TakeSeatMode.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            takeSeatModeMap[TakeSeatMode.APPLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$live$TakeSeatMode = takeSeatModeMap;
        TUIRoomDefine.SeatMode.values();
        // FREE_TO_TAKE is case 1 and APPLY_TO_TAKE is case 2.
        int[] seatModeMap = new int[2];
        try {
            seatModeMap[TUIRoomDefine.SeatMode.FREE_TO_TAKE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            seatModeMap[TUIRoomDefine.SeatMode.APPLY_TO_TAKE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$SeatMode = seatModeMap;
    }
}
