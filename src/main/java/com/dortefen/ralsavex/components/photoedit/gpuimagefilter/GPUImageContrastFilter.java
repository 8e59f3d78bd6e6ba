package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.ColorMatrix;

/**
 * Contrast around mid-grey: each channel becomes (c - 0.5) * contrast + 0.5. 1 leaves the image as
 * it is, 0 gives flat grey, above 1 spreads the tones apart.
 */
public class GPUImageContrastFilter extends GPUImageColorMatrixFilter {

    private float contrast;

    public GPUImageContrastFilter() {
        this(1.0f);
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected ColorMatrix getColorMatrix() {
        float offset = 0.5f * (1f - contrast) * 255f;
        return new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0});
    }
}
