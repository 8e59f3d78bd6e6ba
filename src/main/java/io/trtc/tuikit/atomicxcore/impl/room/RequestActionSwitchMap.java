/*
 * Holds two lookup tables, built once when the class loads, that turn an engine enum constant into
 * a small case number. A caller indexes an array with the constant's ordinal and reads 1, 2 and so
 * on, or 0 for any constant not listed. A switch over video stream types or request actions can
 * branch on these numbers, so its cases do not depend on how the engine orders its constants.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

/**
 * Ordinal-to-case tables for switches over {@link TUIRoomDefine.VideoStreamType}
 * and {@link TUIRoomDefine.RequestAction}.
 */
public abstract class RequestActionSwitchMap {
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$VideoStreamType;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction;

    static {
        // Calling values() initialises the enum class before any ordinal is read.
        TUIRoomDefine.VideoStreamType.values();
        int[] videoStreamTypeMap = new int[3];
        // For example, CAMERA_STREAM's ordinal slot gets 1 and SCREEN_STREAM's gets 2. Every other
        // slot stays 0, so a switch on it falls to its default branch.
        try {
            // NoSuchFieldError is caught so that a constant missing from the engine class present
            // at runtime just leaves its slot at 0 instead of failing class initialisation.
            videoStreamTypeMap[TUIRoomDefine.VideoStreamType.CAMERA_STREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoStreamTypeMap[TUIRoomDefine.VideoStreamType.SCREEN_STREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$VideoStreamType = videoStreamTypeMap;
        TUIRoomDefine.RequestAction.values();
        // Seven actions are mapped, in order, to the numbers 1 through 7, and every unlisted
        // action reads 0.
        int[] requestActionMap = new int[11];
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_CLOSE_REMOTE_MICROPHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_CLOSE_REMOTE_CAMERA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            requestActionMap[TUIRoomDefine.RequestAction.REQUEST_TO_CLOSE_REMOTE_SCREEN_SHARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$room$TUIRoomDefine$RequestAction = requestActionMap;
    }
}
