/*
 * Turns ImageUploadManager's numbered messages into callback calls on this handler's thread: 1
 * total progress, 2 item done, 3 all done, 4 item started, 5 item progress, 6 finished.
 */
package com.dortefen.ralsavex.utils;

import android.os.Handler;
import android.os.Message;

class UploadHandler2 extends Handler {
  final ImageUploadManager owner;

  UploadHandler2(ImageUploadManager manager) {
    owner = manager;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Messages queued before cancel() are dropped once the callback is cleared or cancelled is
    // set.
    if (owner.callback == null || owner.cancelled) {
      return;
    }
    switch (msg.what) {
      case 1:
        float progressValue = (Float) msg.obj;
        owner.callback.onProgressUpdate(progressValue, msg.arg1);
        break;
      case 2:
        owner.callback.onItemCompleted(msg.arg1);
        break;
      case 3:
        owner.callback.onAllCompleted((String[]) msg.obj);
        break;
      case 4:
        owner.callback.onItemStarted(msg.arg1);
        break;
      case 5:
        owner.callback.onItemProgress(msg.arg1, (Float) msg.obj);
        break;
      case 6:
        owner.callback.onFinished();
        break;
      default:
        break;

    }
  }
}
