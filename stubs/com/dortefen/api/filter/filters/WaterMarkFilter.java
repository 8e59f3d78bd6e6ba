// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Draws a bitmap over the frame.
package com.dortefen.api.filter.filters;

import android.graphics.Bitmap;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.GLSLRender;

public class WaterMarkFilter extends BaseFilterDes {
    private final Bitmap bitmap;

    public WaterMarkFilter(Bitmap bitmap) {
        super("WaterMarkFilter", GLSLRender.FILTER_WATERMARK);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
