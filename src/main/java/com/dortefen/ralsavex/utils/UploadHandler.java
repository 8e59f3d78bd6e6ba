/*
 * Turns the numbered Messages from UploadQueue into calls on the queue's listener. The no-argument
 * Handler constructor binds it to the Looper of the thread that creates the queue, so the calls
 * run there.
 */
package com.dortefen.ralsavex.utils;

import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.log.Logger;

/**
 * 处理上传队列的各种事务,包括进度,成功，完成，开始等事件
 */

class UploadHandler extends Handler {
    final UploadQueue queue;

    UploadHandler(UploadQueue queue) {
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive while the queue has no listener are dropped.
        if (queue.listener != null) {
            if (msg.what != 5) {
                // 单张图片的进度消息不打印
                Logger.log("test", msg.obj == null ? "null" : msg.obj);
            }
            // The codes match the UploadQueue senders. 1 is total progress as a Double, 2 success,
            // 3 all finished, 4 start, 5 per-image progress, 6 cancel and 7 error; other codes are
            // ignored.
            switch (msg.what) {
                case 1:
                    queue.listener.onTotalProgress(((Double) msg.obj).doubleValue());
                    break;
                case 2:
                    queue.listener.onSuccess((ImageUploadEntity) msg.obj);
                    break;
                case 3:
                    queue.listener.onAllFinished();
                    break;
                case 4:
                    queue.listener.onStart((ImageUploadEntity) msg.obj);
                    break;
                case 5:
                    queue.listener.onLoadingPercent((ImageUploadEntity) msg.obj);
                    break;
                case 6:
                    queue.listener.onCancel();
                    break;
                case 7:
                    queue.listener.onError((ImageUploadEntity) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
