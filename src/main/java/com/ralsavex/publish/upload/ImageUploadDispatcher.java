/*
 * Runs a queue of image uploads on up to three PublishImageUploader2 workers in a fixed thread
 * pool, and relays their events to a DispatcherCallback through a Handler. startUpload may first
 * ask the user in a dialog when not on wifi and the estimated decoded size is large. startTasks
 * then starts the workers. After each success or failure, a worker takes the next entity from the
 * shared queue in continueTask until the queue is empty. Worker events arrive on pool threads and
 * become Messages whose what codes the DispatcherHandler maps to callback methods. Once reset sets
 * the volatile cancelled flag, later events are dropped.
 */
package com.ralsavex.publish.upload;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.module.base.ModuleResources;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.util.impl.ServiceRegistry;
import app.util.NetworkUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The dispatcher is itself the UploadCallback handed to every worker it creates, so all workers
 * report into the shared queue, counters and progress map below.
 */
public class ImageUploadDispatcher implements PublishImageUploader2.UploadCallback {
    // 待调度的任务
    private LinkedList<PublishImageUploadEntity> pendingEntities = new LinkedList<>();
    // 正在处理的任务
    private List<PublishImageUploader2> activeTasks = new LinkedList<>();
    // 并行度
    private volatile int concurrency = 3;
    // 主线程执行，进度、状态变化、接口返回之后的回调
    private DispatcherHandler handler = new DispatcherHandler();
    // 线程池
    private ExecutorService executor;
    // 全局控制，是都需要wifi建议
    private boolean wifiCheckEnabled = true;

    // 总体进度
    private double totalProgress;
    // 待上传的图片数
    private int totalCount;
    // 待执行的tag数 用于判断最后一批任务是否完成
    private volatile int pendingCount;

    // 各张图片进度
    private ConcurrentHashMap<String, Double> progressMap = new ConcurrentHashMap<>();
    /**
     * May be null, in which case the handler drops every message.
     */
    private DispatcherCallback callback;
    // 取消以后，标记一下，停止进行中的回调
    private volatile boolean cancelled;
    private FragmentManager mFragmentManager;

    public ImageUploadDispatcher(List<PublishImageUploadEntity> entities,
                                 DispatcherCallback callback, FragmentManager manager) {
        // Three threads match the largest concurrency. startTasks replaces the pool after
        // cancelAll has shut it down.
        this.executor = Executors.newFixedThreadPool(3);
        pendingEntities.addAll(entities);
        this.callback = callback;
        this.totalCount = ServiceRegistry.getCollectionUtils().size(pendingEntities);
        this.mFragmentManager = manager;
    }

    /**
     * Synchronized so appending and the totalCount update can't interleave with workers polling
     * the queue in continueTask.
     */
    private synchronized void appendEntitiesLocked(List<PublishImageUploadEntity> entities) {
        pendingEntities.addAll(entities);
        this.totalCount += ServiceRegistry.getCollectionUtils().size(entities);
    }

    /**
     * 添加任务，主线程调用，并且处于cancel可以看做启动
     * @param entities PublishImageUploadEntity
     */
    public void addEntities(List<PublishImageUploadEntity> entities) {
        if (entities == null) {
            return;
        }
        appendEntitiesLocked(entities);
        // cancelled starts false, so before the first start this only queues. After cancelAll or a
        // finished batch (both go through reset), adding restarts at once through startTasks,
        // skipping the wifi dialog.
        if (cancelled) {
            startTasks();
        }
    }

    public void setWifiCheckEnabled(boolean enabled) {
        this.wifiCheckEnabled = enabled;
    }

    /**
     * 取消所有任务
     */
    public void cancelAll() {
        // reset runs first so cancelled is already true when shutdownNow interrupts the workers,
        // and their late callbacks return early.
        reset();
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    private synchronized void reset() {
        cancelled = true;
        activeTasks.clear();
        pendingEntities.clear();
        progressMap.clear();
        totalProgress = 0;
        totalCount = 0;
        pendingCount = 0;
        // Restores the full three workers after a small batch capped concurrency.
        concurrency = 3;
    }

    private boolean shouldShowWifiDialog() {
        // All three must hold: checking is enabled, the device is not on wifi, and the estimated
        // size exceeds the limit.
        return wifiCheckEnabled && !NetworkUtils.isWifi()
                && isTotalSizeLarge();
    }

    /**
     * 主线程调用
     */
    public void startUpload() {
        // Without a FragmentManager no dialog can be shown, so the upload starts directly even off
        // wifi.
        if (shouldShowWifiDialog() && mFragmentManager != null) {
            DialogBuilder.create()
                    .setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogParams()
                    .setContent("当前网络不是wifi网络，确定继续上传吗")
                    .setBtnText(new String[]{
                            ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.dialog_default_cancel),
                            ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.dialog_default_ok)
                    }))
                    .setOptions(new DialogLayoutParams().setPosition(0))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            // Position 1001 only reports the non-wifi cancel, and nothing starts.
                            // 1002 starts the tasks. Any other result does nothing.
                            switch (result.getPosition()) {
                                case 1001:
                                    notifyUploadNotwifiCancel();
                                    break;
                                case 1002:
                                    startTasks();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(mFragmentManager);
        } else {
            startTasks();
        }
    }

    private synchronized void startTasks() {
        // Cleared before anything else because every notify method returns early while cancelled
        // is set.
        cancelled = false;
        if (callback != null) {
            callback.startUpload();
        }
        if (concurrency > pendingEntities.size()) {
            concurrency = pendingEntities.size();
        }
        // One count per worker, since each worker decrements once when it finds the queue empty.
        pendingCount = concurrency;
        activeTasks.clear();
        // With an empty queue, completion is reported at once. notifyAllComplete must come before
        // reset, because reset sets cancelled and would suppress the message.
        if (concurrency == 0) {
            notifyAllComplete();
            reset();
        } else {
            for (int i = 0; i < concurrency; i++) {
                if (executor.isTerminated() || executor.isShutdown()) {
                    executor = Executors.newFixedThreadPool((3));
                }
                // Never null here, because concurrency was capped to the queue size above.
                PublishImageUploadEntity entity = pollNextEntity();
                PublishImageUploader2 uploader = new PublishImageUploader2(entity,
                        this);
                activeTasks.add(uploader);
                // The start message is queued before the worker runs, so it reaches the callback
                // ahead of that image's progress messages.
                notifyStart(entity);
                uploader.start(executor);
            }
        }
    }

    /**
     * Estimates the decoded size at 4 bytes per pixel, with each side over 1080 px counted as
     * 1080. A 4000x3000 photo counts 1080*1080*4 = 4,665,600 bytes, which alone exceeds the limit.
     * An 800x600 image counts 1,920,000, so two of them are needed to pass it.
     */
    private boolean isTotalSizeLarge() {
        if (pendingEntities != null) {
            int width = 1080;
            final int BYTES_PER_COLOR = 4;// 每个像素颜色所占字节
            final int MAX_SIZE = 2;// MB为单位
            BitmapFactory.Options options = new BitmapFactory.Options();
            int count = 0;
            for (PublishImageUploadEntity entity : pendingEntities) {
                // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and
                // allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(entity.getLocalImagePath(), options);
                options.inJustDecodeBounds = false;
                if (options.outHeight > width && options.outWidth > width) {
                    count += 1080 * 1080 * BYTES_PER_COLOR;
                } else if (options.outHeight > width && options.outWidth <= width) {
                    count += options.outWidth * 1080 * BYTES_PER_COLOR;
                } else if (options.outHeight <= width && options.outWidth > width) {
                    count += options.outHeight * 1080 * BYTES_PER_COLOR;
                } else {
                    count += options.outHeight * options.outWidth * BYTES_PER_COLOR;
                }
            }
            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes.
            return count > MAX_SIZE * 1024 * 1024;
        }
        return false;
    }

    /**
     * 执行失败之后，调用本方法换下一任务，子线程调用
     * 错误回调
     * @param uploader      任务
     */
    @Override
    public void onFailure(PublishImageUploader2 uploader, PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        // The failed image is reported and not retried. The same worker moves on to the next
        // queued entity.
        notifyError(entity);
        continueTask(uploader);
    }

    @Override
    public void onUploadStart(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        notifyStart(entity);
    }

    @Override
    public void onUploadSuccess(PublishImageUploader2 uploader, PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        if (entity != null) {
            // Forcing 1.0 makes notifyProgress add whatever fraction this image had left, so a
            // finished batch sums to totalCount.
            entity.setProgress(1.0);
        }
        // Messages are queued in the order percent (5), overall progress (1), then success (2).
        notifyLoadingPercent(entity);
        notifyProgress(entity);
        notifySuccess(entity);
        continueTask(uploader);
    }

    /**
     * 进度回调
     */
    @Override
    public void onProgress(float per, PublishImageUploader2 uploader, PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        if (entity != null) {
            entity.setProgress(per);
        }
        notifyLoadingPercent(entity);
        notifyProgress(entity);
    }

    /**
     * Called on a pool thread with the worker that just finished, which is reused for the next
     * entity rather than creating a new one.
     */
    private void continueTask(PublishImageUploader2 uploader) {
        if (cancelled) {
            return;
        }
        // The lock makes the emptiness check plus poll, and the decrement, atomic against other
        // workers and addEntities. Otherwise two workers could race on one entity or both miss the
        // zero.
        synchronized (this) {
            if (pendingEntities.size() > 0) {
                uploader.setImageUploadEntity(pollNextEntity());
                uploader.start(executor);
            } else {
                // With 5 entities and 3 workers, the first two finishes pull the last two
                // entities. The next three finishes each find the queue empty and count 3 down to
                // 0.
                pendingCount--;
                if (pendingCount == 0) {
                    notifyAllComplete();
                    reset();
                }
            }
        }
    }

    /**
     * 顺序取出一个任务
     */
    private PublishImageUploadEntity pollNextEntity() {
        PublishImageUploadEntity entity = pendingEntities.pollFirst();
        return entity;
    }

    /**
     * Synchronized because several pool threads update totalProgress with a read-modify-write.
     */
    private synchronized void notifyProgress(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        if (entity != null) {
            Double lastProgress = progressMap.get(entity.getLocalImagePath());
            // Only the change since the last report is added. An image going from 0.4 to 0.7 adds
            // 0.3, so with totalCount 4 and no other progress the overall value is 0.7 / 4 =
            // 0.175.
            totalProgress += entity.getProgress() - (lastProgress == null ? 0 : lastProgress);
            progressMap.put(entity.getLocalImagePath(), (entity.getProgress()));
        }
        Message msg = Message.obtain();
        msg.what = 1;
        // Numeric promotion in the conditional turns the 0 into 0.0, so obj is always a Double,
        // which the handler's (double) cast needs.
        msg.obj = totalCount == 0 ? 0 : totalProgress / totalCount;
        handler.sendMessage(msg);
    }

    private void notifyError(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        if (entity != null) {
            entity.setCode(1);
        }
        Message msg = Message.obtain();
        msg.what = 7;
        msg.obj = entity;
        handler.sendMessage(msg);

    }

    private void notifySuccess(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        if (entity != null) {
            entity.setCode(2);
        }
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = entity;
        handler.sendMessage(msg);

    }

    /**
     * Sent with no entity; the callback then builds any summary from its own data.
     */
    private void notifyAllComplete() {
        if (cancelled) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);

    }

    private void notifyStart(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 4;
        msg.obj = entity;
        handler.sendMessage(msg);

    }

    private void notifyLoadingPercent(PublishImageUploadEntity entity) {
        if (cancelled) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 5;
        msg.obj = entity;
        handler.sendMessage(msg);

    }

    private void notifyUploadNotwifiCancel() {
        if (cancelled) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 6;
        handler.sendMessage(msg);

    }

    public interface DispatcherCallback {
        void startUpload();

        void update(double progress);

        void onError(PublishImageUploadEntity entity);

        void onSuccess(PublishImageUploadEntity entity);

        void onComplete();

        void onStart(PublishImageUploadEntity entity);

        void onLoadingPercent(PublishImageUploadEntity entity);

        void onUploadNotwifiCancel();
    }

    /**
     * what codes: 1 overall progress, 2 success, 3 all complete, 4 start, 5 per-image percent, 6
     * non-wifi cancel, 7 error.
     */
    private class DispatcherHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback == null) {
                return;
            }
            // Code 5, the per-image percent, is the one message left out of the debug log.
            if (msg.what != 5) {
                Logger.debugFormat("test", msg.obj == null ? "null" : msg.obj);
            }
            switch (msg.what) {
                case 1:
                    // obj is a boxed Double from notifyProgress, unboxed by the cast.
                    callback.update((double) msg.obj);
                    break;
                case 2:
                    callback.onSuccess((PublishImageUploadEntity) msg.obj);
                    break;
                case 3:
                    callback.onComplete();
                    break;
                case 4:
                    callback.onStart((PublishImageUploadEntity) msg.obj);
                    break;
                case 5:
                    callback.onLoadingPercent(((PublishImageUploadEntity) msg.obj));
                    break;
                case 6:
                    callback.onUploadNotwifiCancel();
                    break;
                case 7:
                    callback.onError(((PublishImageUploadEntity) msg.obj));
                    break;
                default:
                    break;
            }
        }
    }
}
