// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
// Where an image comes from: a content/file/asset uri, a drawable resource or a bitmap.
package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {

    static final String FILE_SCHEME = "file:///";
    static final String ASSET_SCHEME = "file:///android_asset/";

    private final Uri uri;
    private final Bitmap bitmap;
    private final int resource;

    private ImageSource(Uri uri, Bitmap bitmap, int resource) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.resource = resource;
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(uri, null, 0);
    }

    /** A path without a scheme is read as a file path. */
    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            uri = FILE_SCHEME + (uri.startsWith("/") ? uri.substring(1) : uri);
        }
        return new ImageSource(Uri.parse(uri), null, 0);
    }

    /** Same as {@link #uri(Uri)}. */
    public static ImageSource fromUri(Uri uri) {
        return uri(uri);
    }

    public static ImageSource asset(String assetName) {
        return uri(ASSET_SCHEME + assetName);
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, null, resId);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(null, bitmap, 0);
    }

    public Uri getUri() {
        return uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResource() {
        return resource;
    }
}
