package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.ColorMatrix;

/**
 * Saturation: 0 gives grey, 1 leaves the image as it is, above 1 makes colours stronger.
 */
public class GPUImageSaturationFilter extends GPUImageColorMatrixFilter {

    private float saturation;

    public GPUImageSaturationFilter() {
        this(1.0f);
    }

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected ColorMatrix getColorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }
}
