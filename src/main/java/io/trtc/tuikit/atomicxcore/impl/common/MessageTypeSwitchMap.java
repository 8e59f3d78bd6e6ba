/*
 * Maps each MessageType ordinal to a small case number for switching on message type: image 1,
 * video 2, sound 3, file 4, and every other slot 0.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import io.trtc.tuikit.atomicxcore.api.message.MessageType;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageType;

    static {
        MessageType.values();
        // The array has 10 slots indexed by ordinal. Any type not stored below keeps the default
        // 0.
        int[] mapping = new int[10];
        try {
            // Each store is guarded, so a constant missing from the enum at runtime leaves its
            // slot at 0 instead of failing class initialization.
            mapping[MessageType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageType = mapping;
    }
}
