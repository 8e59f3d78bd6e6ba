package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Several filters run one after the other, in list order.
 */
public class GPUImageFilterGroup extends GPUImageFilter {

    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters == null ? new ArrayList<GPUImageFilter>() : new ArrayList<>(filters);
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap current = source;
        for (GPUImageFilter filter : filters) {
            Bitmap next = filter.apply(current);
            // Intermediate results are dropped; the caller's bitmap is never recycled here.
            if (current != source) {
                current.recycle();
            }
            current = next;
        }
        return current == source ? super.apply(source) : current;
    }
}
