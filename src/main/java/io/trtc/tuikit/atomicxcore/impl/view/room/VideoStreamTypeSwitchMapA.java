/*
 * Lookup from VideoStreamType ordinal to a fixed case number, with CAMERA mapped to 1 and SCREEN
 * to 2, used to dispatch on stream type by integer.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room;

import io.trtc.tuikit.atomicxcore.api.view.VideoStreamType;

public abstract class VideoStreamTypeSwitchMapA {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$view$VideoStreamType;

    static {
        VideoStreamType.values();
        int[] iArr = new int[2];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0, so
        // class initialization still succeeds.
        try {
            iArr[VideoStreamType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VideoStreamType.SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$view$VideoStreamType = iArr;
    }
}
