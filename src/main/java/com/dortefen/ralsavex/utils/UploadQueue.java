/*
 * Runs image uploads on a fixed pool of three threads. Pending entities wait in a list and up to
 * three ImageUploadTask workers each take one. A worker that completes or fails is reused for the
 * next pending entity. Task events arrive through the UploadListener methods, update shared
 * counters, and are posted as numbered Messages to UploadHandler, which calls the listener. The
 * stopped flag gates all reporting: start and startWorkers clear it, and reset sets it when the
 * last worker runs out of work.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.BitmapFactory;
import android.os.Message;

import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 负责统一调度上传的任务
 */
public class UploadQueue implements UploadListener {
    /**
     * Entities not yet handed to a worker, taken first-in first-out by pollNext.
     */
    private LinkedList<ImageUploadEntity> pendingTasks;
    private List<ImageUploadTask> workers;
    private ExecutorService executor;
    // 使用handler更新进度条
    private volatile double totalProgress;
    private volatile boolean stopped;
    /**
     * Workers still active. When the count drops to zero, the batch ends.
     */
    private volatile int runningCount;
    /**
     * Starts at 3, the pool size, and is lowered to the pending count when fewer entities are
     * waiting; reset restores 3.
     */
    private volatile int maxConcurrent;
    private int totalCount;
    private UploadHandler handler;
    ImageUploadListener listener;
    private androidx.fragment.app.FragmentManager activity;
    private boolean wifiWarningEnabled = true;

    public UploadQueue(List<ImageUploadEntity> upload, ImageUploadListener listener, androidx.fragment.app.FragmentManager activity) {
        pendingTasks = new LinkedList<>();
        pendingTasks.addAll(upload);
        workers = new LinkedList<>();
        handler = new UploadHandler(this);
        this.listener = listener;
        this.activity = activity;
        this.maxConcurrent = 3;
        this.executor = Executors.newFixedThreadPool(3);
        this.totalCount = upload.size();
    }

    synchronized  private void addPending(ImageUploadEntity image) {
        this.pendingTasks.add(image);
    }

    public void enqueue(ImageUploadEntity entity) {
        addPending(entity);
        // New workers are started here only when the queue is stopped. While workers run, the
        // entity waits for dispatchNext, so a batch started with one entity keeps one worker.
        if (stopped) {
            startWorkers();
        }
    }

    /**
     * Also sets stopped, which silences every send method until the next start.
     */
    private synchronized void reset() {
        stopped = true;
        workers.clear();
        pendingTasks.clear();
        runningCount = 0;
        maxConcurrent = 3;
        totalCount = 0;
        totalProgress = 0.0f;
    }

    public  void start() {
        stopped = false;
        // Returns early while the wifi prompt is pending; WifiConfirmCallback then either starts
        // the workers or cancels.
        boolean shouldReturn = checkNetworkWarning();
        if (shouldReturn) {
            return ;
        }
        startWorkers();
    }

    final synchronized void startWorkers() {
        stopped = false;
        if (listener != null) {
            listener.onBatchStart();
        }
        // For example, 1 pending entity gives maxConcurrent 1 and one worker, while 5 pending
        // keeps 3.
        if (maxConcurrent > pendingTasks.size()) {
            // 如果总的图片共计小于3张,则任务产生的数目就会显示为最多发送的图片张数
            // 即允许使用的总图片张数
            maxConcurrent = pendingTasks.size();
        }

        runningCount = maxConcurrent;
        workers.clear();
        // With nothing pending, the queue resets and is left stopped. This is how
        // ChatImageUploader's first start ends before its enqueue launches workers.
        if (maxConcurrent == 0) {
            reset();
        } else {
            for (int i = 0; i < maxConcurrent; ++i) {
                ImageUploadEntity next = pollNext();
                ImageUploadTask task = new ImageUploadTask(next, this);
                workers.add(task);
                // The start message is sent before the task is executed.
                sendStartMessage(next);
                task.execute(executor);
            }
        }
    }

    private boolean checkNetworkWarning() {
        // Returns true whenever the prompt condition holds, even with no FragmentManager to show
        // the prompt on, so start then launches nothing.
        if (wifiWarningEnabled && !SystemUtil.isWifiConnected() && (isLargeImageBatch())) {
            if (activity != null) {
                MenuFactory.showMiddleLeftRightSingleSelectMenu(activity,
                        new android.text.SpannedString("当前网络不是wifi网络，确定继续上传吗"), null, new WifiConfirmCallback(this));
            }
            return true;
        }
        return false;
    }

    // 按压缩后的尺寸估算待上传图片解码后的总大小, 超过2M视为大批量
    public boolean isLargeImageBatch() {
        if (pendingTasks == null ) {
            return false;
        }
        int totalSize = 0;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Iterator<ImageUploadEntity> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            ImageUploadEntity entity = iterator.next();
            // A bounds-only decode reads the image size without loading pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(entity.getSourcePath(), opts);
            opts.inJustDecodeBounds = false;
            // Each image counts 4 bytes per pixel with sides clamped to 800. For example,
            // 1000x1200 counts 2,560,000 bytes, above the 2,097,152 limit on its own, while
            // 600x500 counts 1,200,000.
            if ((opts.outHeight > 800) && (opts.outWidth > 800)) {
                totalSize += 800 * 800 * 4;
            } else if ((opts.outHeight > 800) && (opts.outWidth < 800)) {
                totalSize += opts.outWidth * 800 * 4;
            } else if ((opts.outHeight < 800) && (opts.outWidth > 800)) {
                totalSize += opts.outHeight * 800 * 4;
            } else {
                totalSize += opts.outHeight * opts.outWidth * 4;
            }
        }
        return  totalSize > 2048 * 1024;
    }

    @Override
    public void onError(ImageUploadTask upload, ImageUploadEntity entity) {
        // Events that arrive after a reset are ignored, including handing the worker a new entity.
        if (!stopped) {
            sendErrorMessage(entity);
            dispatchNext(upload);
        }

    }

    @Override
    public void onStart(ImageUploadEntity entity) {
        if (!stopped) {
            sendStartMessage(entity);
        }
    }

    @Override
    public void onComplete(ImageUploadTask upload, ImageUploadEntity entity) {
        if (!stopped) {
            // Completion reports progress 1.0 before success, then the worker moves on to the next
            // entity.
            entity.setProgress(1.0f);
            sendLoadingMessage(entity);
            totalProgress += 1.0;
            sendProgressMessage();
            sendSuccessMessage(entity);
            dispatchNext(upload);
        }
    }

    @Override
    public void onProgress(float progress, ImageUploadTask upload, ImageUploadEntity entity) {
        if (!stopped) {
            entity.setProgress(progress);
            sendLoadingMessage(entity);
            // Adds to the total rather than replacing it; see totalProgress.
            totalProgress += progress;
            sendProgressMessage();
        }
    }

    /**
     * Reuses the finished task for the next entity, which keeps the worker count steady. When
     * nothing is left, the worker retires instead.
     */
    private void dispatchNext(ImageUploadTask task) {
        if (!stopped) {
            synchronized (this) {
                if (pendingTasks.size() > 0) {
                    ImageUploadEntity next = pollNext();
                    task.setTask(next);
                    task.execute(executor);
                } else {
                    // The decrement and the reset happen under the queue lock, so only the last
                    // worker sends onAllFinished and resets.
                    runningCount -= 1;
                    if (runningCount == 0) {
                        if (listener != null) {
                            // Sent before reset, because reset sets stopped, which would suppress
                            // it.
                            sendAllFinishedMessage();
                        }
                    }
                    if (runningCount == 0) {
                        reset();
                    }
                }
            }
        }
    }

    private ImageUploadEntity pollNext() {
        return pendingTasks.pollFirst();
    }

    private void sendProgressMessage() {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 1;
            // The message carries the accumulated total progress, and UploadHandler casts it to
            // Double.
            msg.obj = totalProgress;
            handler.sendMessage(msg);
        }
    }

    private void sendErrorMessage(ImageUploadEntity entity) {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 7;
            entity.setStatus(1);
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendSuccessMessage(ImageUploadEntity entity) {
        if (!stopped) {
            entity.setStatus(2);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendAllFinishedMessage() {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 3;
            handler.sendMessage(msg);
        }
    }

    private void sendStartMessage(ImageUploadEntity entity) {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 4;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    private void sendLoadingMessage(ImageUploadEntity entity) {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 5;
            msg.obj = entity;
            handler.sendMessage(msg);
        }
    }

    /**
     * Package-visible so WifiConfirmCallback can call it. Like the other senders, it is dropped
     * once the queue is stopped.
     */
    final void sendCancelMessage() {
        if (!stopped) {
            Message msg = new Message();
            msg.what = 6;
            handler.sendMessage(msg);
        }
    }

}
