package com.dortefen.ralsavex.components.photoedit.gpuimagefilter;

import android.graphics.Bitmap;

/**
 * Levels of the red, green and blue channels: input below min becomes black, above max white, and the
 * range between is bent by the gamma mid (1 is straight, above 1 brighter):
 * out = ((clamp(in - min, 0) / (max - min)) capped at 1) ^ (1 / mid).
 */
public class GPUImageLevelsFilter extends GPUImageFilter {

    private float min = 0f;
    private float mid = 1f;
    private float max = 1f;

    /** Sets the input black point, the gamma and the input white point, in 0..1 channel units. */
    public void setMin(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int[] table = new int[256];
        float range = max - min;
        for (int i = 0; i < 256; i++) {
            float in = i / 255f;
            float level = range <= 0f ? (in >= max ? 1f : 0f) : Math.min(Math.max(in - min, 0f) / range, 1f);
            float out = mid > 0f ? (float) Math.pow(level, 1.0 / mid) : (level >= 1f ? 1f : 0f);
            table[i] = clamp(out * 255f);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000)
                    | (table[(p >> 16) & 0xFF] << 16)
                    | (table[(p >> 8) & 0xFF] << 8)
                    | table[p & 0xFF];
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
