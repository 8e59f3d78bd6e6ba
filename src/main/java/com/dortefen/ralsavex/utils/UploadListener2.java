/*
 * Worker-to-manager events; onTaskStart() signals that a worker gave up and wants more work.
 */
package com.dortefen.ralsavex.utils;

interface UploadListener2 {
  void onPrepare();

  void onTaskStart(UploadTask task);

  void onUploadSuccess(String url, UploadTask task);

  void onProgress(float progress, UploadTask task);
}
