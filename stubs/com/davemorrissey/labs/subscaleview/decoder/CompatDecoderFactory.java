// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
// Makes decoders of one class, through its constructor taking a Bitmap.Config when one is given,
// else through its no-argument constructor.
package com.davemorrissey.labs.subscaleview.decoder;

import android.graphics.Bitmap;

public class CompatDecoderFactory<T> implements DecoderFactory<T> {

    private final Class<? extends T> clazz;
    private final Bitmap.Config bitmapConfig;

    public CompatDecoderFactory(Class<? extends T> clazz) {
        this(clazz, null);
    }

    public CompatDecoderFactory(Class<? extends T> clazz, Bitmap.Config bitmapConfig) {
        this.clazz = clazz;
        this.bitmapConfig = bitmapConfig;
    }

    @Override
    public T make() throws Exception {
        if (bitmapConfig == null) {
            return clazz.getDeclaredConstructor().newInstance();
        }
        return clazz.getConstructor(Bitmap.Config.class).newInstance(bitmapConfig);
    }
}
