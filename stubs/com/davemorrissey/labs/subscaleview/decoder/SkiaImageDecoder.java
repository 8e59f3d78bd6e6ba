// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
// Decodes with BitmapFactory from a content/file/asset uri or an android.resource uri.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.InputStream;

public class SkiaImageDecoder implements ImageDecoder {

    private final Bitmap.Config bitmapConfig;

    public SkiaImageDecoder() {
        this(null);
    }

    public SkiaImageDecoder(Bitmap.Config bitmapConfig) {
        Bitmap.Config preferred = SubsamplingScaleImageView.getPreferredBitmapConfig();
        if (bitmapConfig != null) {
            this.bitmapConfig = bitmapConfig;
        } else {
            this.bitmapConfig = preferred != null ? preferred : Bitmap.Config.RGB_565;
        }
    }

    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap;
        String uriString = uri.toString();
        if (uriString.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE) && uri.getLastPathSegment() != null
                && uri.getLastPathSegment().matches("\\d+")) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(uri.getLastPathSegment()), options);
        } else if (uriString.startsWith("file:///android_asset/")) {
            try (InputStream in = context.getAssets().open(uriString.substring("file:///android_asset/".length()))) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } else if (uriString.startsWith("file://")) {
            bitmap = BitmapFactory.decodeFile(uriString.substring("file://".length()), options);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        }
        if (bitmap == null) {
            throw new RuntimeException("Image decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }
}
