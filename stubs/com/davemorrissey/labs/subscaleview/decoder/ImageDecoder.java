// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/** Decodes a whole image. */
public interface ImageDecoder {

    Bitmap decode(Context context, Uri uri) throws Exception;
}
