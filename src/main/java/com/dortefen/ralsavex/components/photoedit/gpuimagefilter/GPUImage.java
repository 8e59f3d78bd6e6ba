package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies a {@link GPUImageFilter} to bitmaps outside a view (GPUImageView shows the result on
 * screen). The filters run on the CPU, so call {@link #getBitmapWithFilterApplied(Bitmap)} off the
 * main thread.
 */
public class GPUImage {

    private final Context context;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
        this.context = context;
    }

    /** The filter later calls apply; null leaves images unchanged (a copy is returned). */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter == null ? new GPUImageFilter() : filter;
    }

    /** A new bitmap holding source with the filter applied; null for a null or recycled source. */
    public Bitmap getBitmapWithFilterApplied(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        return filter.apply(source);
    }
}
