/*
 * Lookup from VideoStreamType ordinal to a case number (CAMERA to 1, SCREEN to 2), used to branch
 * on the stream type by integer.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room;

import io.trtc.tuikit.atomicxcore.api.view.VideoStreamType;

public abstract class VideoStreamTypeSwitchMapB {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$view$VideoStreamType;

    static {
        VideoStreamType.values();
        int[] iArr = new int[2];
        // Catching NoSuchFieldError leaves a slot at 0 if that constant is absent, rather than
        // failing static initialization.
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
