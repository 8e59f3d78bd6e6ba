package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.Bitmap;

/**
 * One image filter of the photo editor's "beautify" step. Filters work on the CPU: each returns a
 * new bitmap and leaves its input as it was. This base filter changes nothing (it returns a copy).
 */
public class GPUImageFilter {

    /** The filtered image as a new ARGB_8888 bitmap of the same size. */
    public Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Clamps a channel value to 0..255. */
    static int clamp(float value) {
        if (value < 0f) {
            return 0;
        }
        if (value > 255f) {
            return 255;
        }
        return Math.round(value);
    }
}
