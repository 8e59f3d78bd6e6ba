package com.dortefen.ralsavex.view.publish;

import android.net.Uri;

import com.facebook.imagepipeline.image.ImageInfo;

public interface ImageDisplayer {
    /**
     * Sets the uri of the image to load.
     * @param uri uri
     */
    void setUri(Uri uri);

    /**
     * Gets the uri of this image.
     */
    Uri getUri();

    /**
     *
     * @param webPEnabled True show webP, otherwise, webP would not be displayed.
     */
    void setWebPEnabled(boolean webPEnabled);

    /**
     * True show webP, otherwise, webP would not be displayed.
     */
    boolean getWebPEnabled();

    void setOnImageChangeListener(OnImageChangeListener listener);

    /**
     * Load callbacks using Fresco's ImageInfo: progress as an int percent, success with the image
     * info, or failure.
     */
    interface OnImageChangeListener {
        void onImageLoading(int percent);
        void onImageLoaded(ImageInfo info);
        void onImageLoadError();
    }
}
