/*
 * Turns DownloadQueue's Messages into listener calls on the handler's looper thread.
 */
package com.dortefen.ralsavex.utils.download;

import android.os.Handler;
import android.os.Message;

class QueueHandler extends Handler {
    static final int MSG_TOTAL_PROGRESS = 1;
    static final int MSG_TASK_COMPLETE = 2;
    static final int MSG_QUEUE_COMPLETE = 3;
    static final int MSG_TASK_START = 4;
    static final int MSG_TASK_PROGRESS = 5;
    static final int MSG_TASK_ERROR = 6;

    /**
     * The listener is read when each message is handled, so a listener replaced by a later start()
     * receives earlier events, and a null listener drops them.
     */
    final DownloadQueue queue;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // stopped is not checked here, so messages posted before a reset, such as queue
        // completion, are still delivered.
        if (queue.listener != null){
            switch (msg.what){
                case MSG_TOTAL_PROGRESS:
                    // DownloadQueue boxes its double progress into a Double, which this cast
                    // unboxes.
                    double obj = (double) msg.obj;
                    queue.listener.onTotalProgress(obj);
                    break;
                case MSG_TASK_COMPLETE:
                    DownloadInfo task = (DownloadInfo) msg.obj;
                    queue.listener.onTaskComplete(task);
                    break;
                case MSG_QUEUE_COMPLETE:
                    queue.listener.onQueueComplete();
                    break;
                case MSG_TASK_START:
                    queue.listener.onTaskStart((DownloadInfo) msg.obj);
                    break;
                case MSG_TASK_PROGRESS:
                    queue.listener.onTaskProgress((DownloadInfo) msg.obj);
                    break;
                case MSG_TASK_ERROR:
                    queue.listener.onTaskError((DownloadInfo) msg.obj);
                    break;
            }
        }
    }

    QueueHandler(DownloadQueue queue) {
        this.queue = queue;
    }

}
