/*
 * Holds a lookup table from MessageType ordinals to case numbers 1 through 7, in the order TEXT,
 * IMAGE, SOUND, FILE, VIDEO, FACE, CUSTOM. Every other ordinal maps to 0.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import io.trtc.tuikit.atomicxcore.api.message.MessageType;

public abstract class MessageTypeIndexMap {
    // Maps MessageType ordinals to switch case indexes
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageType;

    static {
        // values() makes MessageType initialize before its ordinals are read.
        MessageType.values();
        int[] mapping = new int[10];
        // Each entry is in its own try, so a constant absent from MessageType at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            mapping[MessageType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.SOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.FACE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageType = mapping;
    }
}
