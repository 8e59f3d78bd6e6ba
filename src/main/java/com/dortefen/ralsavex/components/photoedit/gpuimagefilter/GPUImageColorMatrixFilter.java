package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * A filter that is a linear change of the colour channels, drawn through a {@link ColorMatrix}.
 * Subclasses give the matrix for their current setting.
 */
public abstract class GPUImageColorMatrixFilter extends GPUImageFilter {

    protected abstract ColorMatrix getColorMatrix();

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
