package com.ralsavex.uilib.image.originalimageview.bigimageviewer.view;

/**
 * Result of saving a BigImageView's image to the gallery: the saved image's uri, or the error.
 */
public interface ImageSaveCallback {
    void onSuccess(String uri);

    void onFail(Throwable t);
}
