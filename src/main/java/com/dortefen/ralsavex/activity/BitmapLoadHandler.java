/*
 * Receives the decoded photo on the looper of the thread that built it and passes it to
 * PhotoEditActivity. Only message 0 is acted on. A null bitmap shows a failure toast and closes
 * the page. Otherwise the bitmap is shown, and for the personal and lanrotix next steps head
 * editing starts.
 */
package com.dortefen.ralsavex.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import app.toast.Toaster;
import app.toast.ToastStyle;

public class BitmapLoadHandler extends Handler {
    final PhotoEditActivity activity;

    public BitmapLoadHandler(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Object obj = msg.obj;
            if (obj == null) {
                Toaster.makeText(activity, "图片处理失败", ToastStyle.FAIL).show();
                activity.finish();
                return;
            }
            activity.setNewBitmap((Bitmap) obj);
            // 个人头像修改
            if (PhotoEditActivity.ACTION_DONE_GOTO_PERSONAL.equals(activity.mActionDoneNextStep)
                || PhotoEditActivity.ACTION_DONE_GOTO_LANROTIX_INFO.equals(activity.mActionDoneNextStep)) {
                activity.setHeadEditMode();
            }
        }
    }
}
