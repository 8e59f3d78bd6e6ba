package com.ralsavex.module.live.liveroom.ui;

import android.graphics.Bitmap;

/**
 * Bitmap checks for the live room's sticker images.
 */
public final class LiveStickerImageLoader {

    private LiveStickerImageLoader() {
    }

    // A bitmap can be drawn only when it is set and not yet recycled.
    public static boolean isBitmapValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }
}
