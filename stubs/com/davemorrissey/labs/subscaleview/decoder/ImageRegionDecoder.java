// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/** Decodes parts of a large image. */
public interface ImageRegionDecoder {

    /** Opens the image and answers its full size. */
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
