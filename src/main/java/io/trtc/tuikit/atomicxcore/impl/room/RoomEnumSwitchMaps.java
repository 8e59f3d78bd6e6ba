/*
 * Fills nine read-only tables once, when the class is initialized, mapping enum constants to small
 * case numbers. The constants come from the room engine, the conference extensions and this kit's
 * own device and call-rejection types. Each table is an int array indexed by a constant's ordinal:
 * the listed constants get 1, 2, 3 and so on in the order written, and any ordinal not assigned
 * reads 0. Every assignment sits in its own try block, so a constant absent at runtime leaves only
 * its own slot at 0 while the rest of that table, and the other tables, are still built.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.device.DeviceType;
import io.trtc.tuikit.atomicxcore.api.room.CallRejectionReason;

public abstract class RoomEnumSwitchMaps {
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$Role;
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$device$DeviceType;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$KickedOutOfRoomReason;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$InvitationCode;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$InvitationStatus;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceListManager$ConferenceStatus;
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$CallRejectionReason;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$RejectedReason;

    static {
        // Calling values() makes the enum class load and initialize before its constants' ordinals
        // are read.
        TUIRoomDefine.RequestAction.values();
        // The table has eleven slots but only five request actions get a number, so the other
        // ordinals read 0; for example, whatever ordinal REQUEST_TO_OPEN_REMOTE_MICROPHONE has,
        // that slot holds 3.
        int[] requestActionMap = new int[11];
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The table is published to its static final field only after all its slots are set.
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction = requestActionMap;
        TUIRoomDefine.Role.values();
        // Owner, manager and general user map to 1, 2 and 3 in that order, so a lookup with
        // MANAGER.ordinal() yields 2.
        int[] roleMap = new int[3];
        try {
            roleMap[TUIRoomDefine.Role.ROOM_OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[TUIRoomDefine.Role.MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[TUIRoomDefine.Role.GENERAL_USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$Role = roleMap;
        DeviceType.values();
        // Microphone, camera and screen share map to 1, 2 and 3; these are the kit's own device
        // kinds rather than engine types.
        int[] deviceTypeMap = new int[3];
        try {
            deviceTypeMap[DeviceType.MICROPHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypeMap[DeviceType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypeMap[DeviceType.SCREEN_SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$device$DeviceType = deviceTypeMap;
        TUIRoomDefine.KickedOutOfRoomReason.values();
        // All six listed kicked-out reasons get the numbers 1 through 6 in order, from removal by
        // an admin up to exceeding the joined-room limit.
        int[] kickedOutReasonMap = new int[6];
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_LOGGED_ON_OTHER_DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.BY_SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.NETWORK_DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kickedOutReasonMap[TUIRoomDefine.KickedOutOfRoomReason.COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$KickedOutOfRoomReason = kickedOutReasonMap;
        TUIConferenceInvitationManager.InvitationCode.values();
        // SUCCESS maps to 1, and the two "already" outcomes map to 2 and 3.
        int[] invitationCodeMap = new int[3];
        try {
            invitationCodeMap[TUIConferenceInvitationManager.InvitationCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invitationCodeMap[TUIConferenceInvitationManager.InvitationCode.ALREADY_IN_INVITATION_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invitationCodeMap[TUIConferenceInvitationManager.InvitationCode.ALREADY_IN_CONFERENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$InvitationCode = invitationCodeMap;
        TUIConferenceInvitationManager.InvitationStatus.values();
        // The table has five slots but only PENDING, TIMEOUT and REJECTED are numbered, 1 to 3;
        // any other status ordinal reads 0.
        int[] invitationStatusMap = new int[5];
        try {
            invitationStatusMap[TUIConferenceInvitationManager.InvitationStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invitationStatusMap[TUIConferenceInvitationManager.InvitationStatus.TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invitationStatusMap[TUIConferenceInvitationManager.InvitationStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$InvitationStatus = invitationStatusMap;
        TUIConferenceListManager.ConferenceStatus.values();
        // Only RUNNING gets a case number, 1; every other conference status looks up as 0.
        int[] conferenceStatusMap = new int[3];
        try {
            conferenceStatusMap[TUIConferenceListManager.ConferenceStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceListManager$ConferenceStatus = conferenceStatusMap;
        CallRejectionReason.values();
        // The kit's call rejection reasons REJECTED and IN_OTHER_ROOM become 1 and 2.
        int[] callRejectionReasonMap = new int[2];
        try {
            callRejectionReasonMap[CallRejectionReason.REJECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callRejectionReasonMap[CallRejectionReason.IN_OTHER_ROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$room$CallRejectionReason = callRejectionReasonMap;
        TUIConferenceInvitationManager.RejectedReason.values();
        // The engine's rejection reasons REJECT_TO_ENTER and IN_OTHER_CONFERENCE become 1 and 2,
        // in the same order as the kit's own reasons above.
        int[] rejectedReasonMap = new int[2];
        try {
            rejectedReasonMap[TUIConferenceInvitationManager.RejectedReason.REJECT_TO_ENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rejectedReasonMap[TUIConferenceInvitationManager.RejectedReason.IN_OTHER_CONFERENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceInvitationManager$RejectedReason = rejectedReasonMap;
    }
}
