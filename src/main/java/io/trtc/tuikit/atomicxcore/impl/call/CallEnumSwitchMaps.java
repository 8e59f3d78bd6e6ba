/*
 * Builds lookup tables that map enum constants, by ordinal, to small case numbers: the media types
 * of both call APIs, call-record results and call-end reasons. Each table is sized to the enum's
 * current value count and filled once, when the class loads. A slot left at 0 means no case number
 * was assigned, and switch code that reads these tables falls through to its default for that
 * slot.
 */
package io.trtc.tuikit.atomicxcore.impl.call;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;

import io.trtc.tuikit.atomicxcore.api.call.CallMediaType;

public abstract class CallEnumSwitchMaps {
    /**
     * Index is CallMediaType.ordinal(). The value is 1 for Audio, 2 for Video, and 0 for any other
     * constant.
     */
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$call$CallMediaType;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$MediaType;
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$CallRecords$Result;
    /**
     * The value runs from 1 for HANGUP up to 9 for END_BY_SERVER, in the order assigned below.
     */
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$CallEndReason;

    static {
        int[] callMediaTypes = new int[CallMediaType.values().length];
        // Each assignment is wrapped separately. If a constant is missing from the enum at
        // runtime, NoSuchFieldError skips only that entry and the rest still fill in.
        try {
            callMediaTypes[CallMediaType.Audio.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            callMediaTypes[CallMediaType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$call$CallMediaType = callMediaTypes;

        int[] engineMediaTypes = new int[TUICallDefine.MediaType.values().length];
        try {
            engineMediaTypes[TUICallDefine.MediaType.Audio.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            engineMediaTypes[TUICallDefine.MediaType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$MediaType = engineMediaTypes;

        // Values are Unknown 1, Missed 2, Incoming 3 and Outgoing 4. Any other result maps to 0.
        int[] recordResults = new int[TUICallDefine.CallRecords.Result.values().length];
        try {
            recordResults[TUICallDefine.CallRecords.Result.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            recordResults[TUICallDefine.CallRecords.Result.Missed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            recordResults[TUICallDefine.CallRecords.Result.Incoming.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            recordResults[TUICallDefine.CallRecords.Result.Outgoing.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$CallRecords$Result = recordResults;

        int[] endReasons = new int[TUICallDefine.CallEndReason.values().length];
        try {
            endReasons[TUICallDefine.CallEndReason.HANGUP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.LINE_BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.NO_RESPONSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.OFFLINE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.OTHER_DEVICE_ACCEPTED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.OTHER_DEVICE_REJECT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            endReasons[TUICallDefine.CallEndReason.END_BY_SERVER.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$call$TUICallDefine$CallEndReason = endReasons;
    }
}
