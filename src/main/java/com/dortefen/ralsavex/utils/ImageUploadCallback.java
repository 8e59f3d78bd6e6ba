/*
 * Receives upload events on the handler's thread: start, overall and per-image progress, per-image
 * start and completion, final URLs, and finish.
 */
package com.dortefen.ralsavex.utils;

public interface ImageUploadCallback {
    void onStart2();

    void onProgressUpdate(float progress, int arg1);

    void onItemStarted(int index);

    void onItemProgress(int index, float progress);

    void onItemCompleted(int index);

    void onAllCompleted(String[] resultUrls);

    void onFinished();
}
