// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
// Decodes parts of an image with the platform's BitmapRegionDecoder.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.InputStream;

public class SkiaImageRegionDecoder implements ImageRegionDecoder {

    private final Bitmap.Config bitmapConfig;
    private BitmapRegionDecoder decoder;

    public SkiaImageRegionDecoder() {
        this(null);
    }

    public SkiaImageRegionDecoder(Bitmap.Config bitmapConfig) {
        Bitmap.Config preferred = SubsamplingScaleImageView.getPreferredBitmapConfig();
        if (bitmapConfig != null) {
            this.bitmapConfig = bitmapConfig;
        } else {
            this.bitmapConfig = preferred != null ? preferred : Bitmap.Config.RGB_565;
        }
    }

    @Override
    public synchronized Point init(Context context, Uri uri) throws Exception {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///android_asset/")) {
            try (InputStream in = context.getAssets().open(uriString.substring("file:///android_asset/".length()))) {
                decoder = BitmapRegionDecoder.newInstance(in, false);
            }
        } else if (uriString.startsWith("file://")) {
            decoder = BitmapRegionDecoder.newInstance(uriString.substring("file://".length()), false);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoder = BitmapRegionDecoder.newInstance(in, false);
            }
        }
        return new Point(decoder.getWidth(), decoder.getHeight());
    }

    @Override
    public synchronized Bitmap decodeRegion(Rect sRect, int sampleSize) {
        if (!isReady()) {
            throw new IllegalStateException("Cannot decode region after decoder has been recycled");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap = decoder.decodeRegion(sRect, options);
        if (bitmap == null) {
            throw new RuntimeException("Region decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }

    @Override
    public synchronized boolean isReady() {
        return decoder != null && !decoder.isRecycled();
    }

    @Override
    public synchronized void recycle() {
        if (decoder != null) {
            decoder.recycle();
            decoder = null;
        }
    }
}
