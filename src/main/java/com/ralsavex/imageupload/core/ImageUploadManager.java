/*
 * Uploads a queue of images with up to maxConcurrent uploaders (three by default) running at once,
 * and relays every event to an UploadListener through a Handler. prepareUpload may first show a
 * dialog when not on Wi-Fi and the estimated decoded size of the queued images exceeds 2 * 1024 *
 * 1024 bytes; otherwise it calls startUploads directly. startUploads creates one ImageUploader per
 * slot. As each uploader finishes or fails, uploadNext either hands it the next queued entity or
 * retires the slot, and the last slot to retire posts COMPLETE and calls reset. Worker callbacks
 * post Messages to UploadHandler, and the stopped flag turns every notify step into a no-op after
 * reset.
 */
package com.ralsavex.imageupload.core;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.imageupload.R;
import com.ralsavex.imageupload.vo.PublishImageUploadEntity;

import lib.framework.debug.log.api.util.LogUtil;
import lib.module.imageupload.ImageCompressConfig;
import lib.module.ui.dialog.config.DialogConfig;
import lib.module.ui.dialog.config.DialogContentInfo;
import lib.module.ui.dialog.framework.DialogBuilder;
import lib.module.ui.dialog.framework.DialogCallback;
import lib.module.ui.dialog.vo.DialogCallbackEntity;
import com.ralsavex.util.common.AppUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@NBSInstrumented
public class ImageUploadManager implements ImageUploader.ImageUploaderStateChangeHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entities not yet started; filled once in the constructor and drained from the front by
     * pollNextEntity.
     */
    public LinkedList<PublishImageUploadEntity> pendingEntities = new LinkedList<>();
    /**
     * Uploaders created by the latest startUploads; uploadNext reuses each one for later entities.
     */
    public List<ImageUploader> uploaders = new LinkedList<>();
    public UploadListener listener;
    /**
     * Number of slots to start. startUploads lowers it to the queue size and reset restores 3, so
     * with 2 pending images only 2 uploaders are created.
     */
    public volatile int maxConcurrent = 3; //允许同时上传的接口
    /**
     * Set by reset and cleared by startUploads. While it is true, the callbacks and notify methods
     * return early, so worker events that arrive after completion reach no listener.
     */
    public volatile boolean stopped;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
     * listener calls run on that thread. Constructing the manager on a thread without a Looper
     * would throw.
     */
    public UploadHandler handler = new UploadHandler();
    public FragmentManager fragmentManager;
    /**
     * When false, isBeyondCheck returns false at once, so prepareUpload goes straight to
     * startUploads.
     */
    public boolean wifiCheckEnabled = true;

    @NBSInstrumented
    public class UploadHandler extends Handler {
        /**
         * Message kinds; handleMessage maps each one to a single UploadListener method.
         */
        public static final int UPDATE = 1;
        public static final int SUCCESS = 2;
        public static final int COMPLETE = 3;
        public static final int START = 4;
        public static final int PERCENT = 5;
        public static final int NO_WIFI = 6;
        public static final int ERROR = 7;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 45168, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            // With no listener, the message is dropped. sufRunMethod is still called on this early
            // path so the pre and suf instrumentation calls stay paired.
            if (listener == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // Logs every message except PERCENT, printing "null" when the message carries no
            // object.
            if (msg.what != PERCENT) {
                LogUtil.debug("test", msg.obj == null ? "null" : msg.obj);
            }
            switch (msg.what) {
                case UPDATE:
                    // UPDATE always carries a boxed Double from updateProgress, and the cast
                    // unboxes it.
                    listener.update((double) msg.obj);
                    break;
                case SUCCESS:
                    listener.onSuccess((PublishImageUploadEntity) msg.obj);
                    break;
                case COMPLETE:
                    listener.onComplete();
                    break;
                case START:
                    listener.onStart((PublishImageUploadEntity) msg.obj);
                    break;
                case PERCENT:
                    listener.onLoadingPercent((PublishImageUploadEntity) msg.obj);
                    break;
                case NO_WIFI:
                    listener.onUploadNotwifiCancel();
                    break;
                case ERROR:
                    listener.onError((PublishImageUploadEntity) msg.obj);
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Count of entities given to the constructor; it is the divisor for overall progress, and
     * reset sets it to 0.
     */
    public int totalCount;
    /**
     * Slots still active. startUploads sets it to maxConcurrent, and uploadNext decrements it when
     * an uploader finds the queue empty.
     */
    public volatile int runningCount;
    /**
     * Three threads. reset shuts the pool down, and startUploads replaces a shut-down pool so a
     * later run can submit tasks.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Sum of each entity's latest percent, kept in step with progressMap by updateProgress.
     */
    public double totalProgress;
    /**
     * Latest percent per local path. Two entities with the same path share one entry, so their
     * progress overwrites rather than adds.
     */
    public ConcurrentHashMap<String, Double> progressMap = new ConcurrentHashMap<>();

    /**
     * Copies the list's elements into the queue without keeping the list itself. A null list would
     * make addAll throw.
     */
    public ImageUploadManager(List<PublishImageUploadEntity> list, UploadListener listener, FragmentManager
            fragmentManager) {
        pendingEntities.addAll(list);
        this.listener = listener;
        totalCount = AppUtils.array().getSize(pendingEntities);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Sets stopped first so later notify calls return early, then clears the queue, uploaders and
     * counters. shutdown lets tasks already submitted run, but their callbacks see stopped and do
     * nothing.
     */
    public final synchronized void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopped = true;
        uploaders.clear();
        pendingEntities.clear();
        progressMap.clear();
        totalProgress = 0;
        totalCount = 0;
        runningCount = 0;
        maxConcurrent = 3;
        executor.shutdown();
    }

    /**
     * Removes and returns the head of the queue, or null when it is empty.
     */
    public final PublishImageUploadEntity pollNextEntity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45157, new Class[0], PublishImageUploadEntity.class);
        if (result.isSupported) {
            return (PublishImageUploadEntity) result.result;
        }
        return pendingEntities.pollFirst();
    }

    public final void notifyComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        // Message.obtain takes a pooled Message, and sendMessage queues it for handleMessage on
        // the handler's thread in posting order.
        Message msg = Message.obtain();
        msg.what = UploadHandler.COMPLETE;
        handler.sendMessage(msg);
    }

    public final void notifyPercent(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45163, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = UploadHandler.PERCENT;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    public final void notifyStart(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45162, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = UploadHandler.START;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    /**
     * Synchronized because several upload threads report progress, and the read-subtract-add-put
     * sequence on totalProgress is not atomic on its own.
     */
    public final synchronized void updateProgress(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45158, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        if (entity != null) {
            // Swaps this entity's old share for its new one. If the old share was 0.4 and the new
            // is 0.7, a total of 1.4 becomes 1.7.
            Double previous = progressMap.get(entity.getLocalPath());
            totalProgress -= previous == null ? 0 : previous.doubleValue();
            totalProgress += entity.uploadPercent;
            progressMap.put(entity.getLocalPath(), entity.uploadPercent);
        }

        Message msg = Message.obtain();
        msg.what = UploadHandler.UPDATE;
        // Average over all entities, so 1.7 over 3 images posts about 0.57. The ternary widens the
        // int 0 to 0.0, so obj is always a Double, as handleMessage's cast requires.
        msg.obj = totalCount != 0 ? (totalProgress / totalCount) : 0;
        handler.sendMessage(msg);
    }

    /**
     * 是否wifi阈值检测
     */
    public void prepareUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45149, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The dialog appears only if a FragmentManager was given. Without one, the size check is
        // still computed, but uploads start at once regardless.
        if (isBeyondCheck() && fragmentManager != null) {
            DialogBuilder builder = DialogBuilder.getInstance();
            builder.type = "titleContentLeftAndRightTwoBtnType";
            DialogContentInfo contentInfo = new DialogContentInfo<>();
            contentInfo.content = "当前网络不是wifi网络，确定继续上传吗";
            contentInfo.buttonTexts = new String[]{AppUtils.app().getStringById(R.string.dialog_default_cancel), AppUtils.app().getStringById(R.string.dialog_default_ok)};
            builder.content = contentInfo;
            DialogConfig config = new DialogConfig();
            config.options = 0;
            builder.config = config;
            builder.callback = new DialogCallback<DialogCallbackEntity>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogCallbackEntity result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 45167, new Class[]{DialogCallbackEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // One result code posts NO_WIFI and another starts the uploads. Any other code
                    // leaves the queue untouched and starts nothing.
                    switch (result.code) {
                        case 1001:
                            cancelPendingEntities();
                            break;
                        case 1002:
                            startUploads();
                            break;
                    }
                }
            };
            builder.show(fragmentManager);
        } else {
            startUploads();
        }
    }

    /**
     * 是否超限（当前wifi检测开启才进行）
     *
     * @return 是否超限
     */
    private boolean isBeyondCheck() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45148, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!wifiCheckEnabled) {
            return false;
        }

        // Only a non-Wi-Fi connection runs the size estimate; on Wi-Fi the check always passes.
        if (!AppUtils.network().isWifi()) {
            return isOriginalTypeOutWithRule();
        }

        return false;
    }

    /**
     * 是否原图超限
     *
     * @return 是否原图超限
     */
    private boolean isOriginalTypeOutWithRule() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45151, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (pendingEntities == null) {
            return false;
        }

        // Estimates decoded memory at 4 bytes per pixel, after clamping each side to dstSize.
        int totalSize = 0;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int lineDstSize = ImageCompressConfig.getInstance().dstSize;
        for (PublishImageUploadEntity imageUploadEntity : pendingEntities) {
            // inJustDecodeBounds makes decodeFile read only the width and height into opts,
            // without allocating pixels.
            opts.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(imageUploadEntity.getLocalPath(), opts);
            opts.inJustDecodeBounds = false;
            int imageSize;
            // Example with a dstSize of 1000: height 3000 and width 4000 count as 1000*1000,
            // height 3000 and width 600 count as 600*1000, and 500 by 400 counts as 200000.
            if (opts.outHeight > lineDstSize && opts.outWidth > lineDstSize) {
                imageSize = lineDstSize * lineDstSize;
            } else if (opts.outHeight > lineDstSize && opts.outWidth <= lineDstSize) {
                imageSize = opts.outWidth * lineDstSize;
            } else if (opts.outHeight <= lineDstSize && opts.outWidth > lineDstSize) {
                imageSize = opts.outHeight * lineDstSize;
            } else {
                imageSize = opts.outHeight * opts.outWidth;
            }
            totalSize += imageSize * 4;
        }

        // The limit is 2,097,152. A single image counted as 1000*1000 gives 4,000,000 and already
        // exceeds it.
        if (totalSize > 2 * 1024 * 1024) {
            return true;
        }
        return false;
    }

    /**
     * Only tells the listener through NO_WIFI; the queue stays filled and no uploader is created.
     */
    private void cancelPendingEntities() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = UploadHandler.NO_WIFI;
        handler.sendMessage(msg);
    }

    /**
     * Clears stopped before anything else, because otherwise every notify call below would be
     * dropped.
     */
    public final synchronized void startUploads() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopped = false;
        if (listener != null) {
            listener.startUpload();
        }
        // Capping the slot count at the queue size keeps pollNextEntity from handing an uploader a
        // null entity.
        if (maxConcurrent > pendingEntities.size()) {
            maxConcurrent = pendingEntities.size();
        }
        runningCount = maxConcurrent;
        uploaders.clear();
        // With an empty queue, COMPLETE is posted at once. It must come before reset, because
        // reset sets stopped and would make notifyComplete drop it.
        if (maxConcurrent == 0) {
            notifyComplete();
            reset();
            return;
        }
        for (int i = 0; i < maxConcurrent; i++) {
            // Checked inside the loop so that a pool shut down by an earlier reset is replaced
            // before the first submit.
            if (executor.isTerminated() || executor.isShutdown()) {
                executor = Executors.newFixedThreadPool(3);
            }
            PublishImageUploadEntity entity = pollNextEntity();
            ImageUploader imageUploader = new ImageUploader(entity, this);
            uploaders.add(imageUploader);
            // START is posted here for each slot's first entity; uploadNext posts no START of its
            // own.
            notifyStart(entity);
            imageUploader.startAsyncTaskToUpload(executor);
        }
    }

    /**
     * Example with 5 images and 3 slots: the first two uploaders to finish take images 4 and 5.
     * Each of the three later finishes then finds the queue empty and counts runningCount down 3,
     * 2, 1, 0, and the last one posts COMPLETE and calls reset.
     */
    public final void uploadNext(ImageUploader imageUploader) {
        if (PatchProxy.proxy(new Object[]{imageUploader}, this, changeQuickRedirect, false, 45156, new Class[]{ImageUploader.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        synchronized (this) {
            if (pendingEntities.size() > 0) {
                imageUploader.setImageUploadEntity(pollNextEntity());
                imageUploader.startAsyncTaskToUpload(executor);
            } else {
                runningCount--;
                if (runningCount == 0) {
                    notifyComplete();
                    reset();
                }
            }
        }

    }


    @Override
    public void OnStartUpload(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45153, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        notifyStart(entity);
    }

    @Override
    public void onLoadingPercent(float percentage, ImageUploader thisTime, PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{new Float(percentage), thisTime, entity}, this, changeQuickRedirect, false, 45155, new Class[]{Float.TYPE, ImageUploader.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }

        if (entity != null) {
            entity.uploadPercent = percentage;
        }

        notifyPercent(entity);

        updateProgress(entity);

    }

    @Override
    public void OnUploadComplete(ImageUploader thisTime, PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{thisTime, entity}, this, changeQuickRedirect, false, 45154, new Class[]{ImageUploader.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        if (entity != null) {
            entity.uploadPercent = 1;
        }
        notifyPercent(entity);

        updateProgress(entity);
        notifySuccess(entity);

        uploadNext(thisTime);
    }

    @Override
    public void OnUploadError(ImageUploader thisTime, PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{thisTime, entity}, this, changeQuickRedirect, false, 45152, new Class[]{ImageUploader.class, PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        notifyError(entity);
        uploadNext(thisTime);
    }

    /**
     * Sets uploadStatus to -1 before posting, so the listener already sees the status when ERROR
     * arrives.
     */
    private void notifyError(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45159, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        if (entity != null) {
            entity.uploadStatus = -1;
        }

        Message msg = Message.obtain();
        msg.what = UploadHandler.ERROR;
        msg.obj = entity;
        handler.sendMessage(msg);
    }


    /**
     * Sets uploadStatus to 1 before posting SUCCESS, mirroring notifyError.
     */
    private void notifySuccess(PublishImageUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 45160, new Class[]{PublishImageUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stopped) {
            return;
        }
        if (entity != null) {
            entity.uploadStatus = 1;
        }

        Message msg = Message.obtain();
        msg.what = UploadHandler.SUCCESS;
        msg.obj = entity;
        handler.sendMessage(msg);
    }

    /**
     * handleMessage calls these methods on the handler's thread. The exception is startUpload,
     * which startUploads calls directly on its caller's thread.
     */
    public interface UploadListener {
        void onComplete();

        void onLoadingPercent(PublishImageUploadEntity entity);

        void onStart(PublishImageUploadEntity entity);

        void onSuccess(PublishImageUploadEntity entity);

        void update(double progress);

        void startUpload();

        void onUploadNotwifiCancel();

        void onError(@Nullable PublishImageUploadEntity entity);
    }
}
