/*
 * Callbacks from ImageUploadTask, all invoked on the thread running its upload.
 */
package com.dortefen.ralsavex.utils;

interface UploadListener {
    void onProgress(float progress, ImageUploadTask s, ImageUploadEntity task);

    void onError(ImageUploadTask s, ImageUploadEntity task);

    void onStart(ImageUploadEntity task);

    void onComplete(ImageUploadTask s, ImageUploadEntity task);
}
