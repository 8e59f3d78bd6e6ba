/*
 * Runs a queue of local images through PictureUploadTask jobs, at most maxConcurrent at a time on
 * a three-thread pool, and turns task reports into events for one UploadListener. A round begins
 * with startUploadWithWifiCheck or startUploading, which take the first entities from
 * pendingEntities; each finished or failed upload comes back through the
 * PicUploadStateChangeListener methods, and scheduleNext hands that task the next pending entity
 * until the queue is empty or the manager is stopped. Per-image progress is kept by local path and
 * summed into totalProgress, whose ratio to totalCount is reported as overall progress. The
 * stopped flag gates every outgoing message, and reset, called when the last task ends, clears all
 * shared state. Every listener callback except startUpload arrives on the main thread through
 * UploadHandler.
 */
package com.ralsavex.module.picservcie;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.module.picservcie.intef.PicUploadStateChangeListener;

import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.picture.upload.PictureUploadTask;
import app.activity.tracker.StringRes2;
import app.log.ZLog;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 上传图片管理器 -- 暂不建议使用
 *
 */
@NBSInstrumented
@Deprecated
public class PicUploadManager implements PicUploadStateChangeListener {
    /**
     * Redirect slot consulted by PatchProxy at the start of each method; when a call reports
     * isSupported, the method returns at once, or returns the supplied result, and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * update receives overall progress as a fraction of totalCount, onLoadingPercent receives the
     * entity whose per was just set, and onUploadNotwifiCancel follows the cancel button of the
     * no-wifi dialog.
     */
    public interface UploadListener {
        public void startUpload();
        public void update(double progress);
        public void onComplete();
        public void onSuccess(PicUploadEntity entity);
        public void onError(@Nullable PicUploadEntity entity);
        public void onStart(PicUploadEntity entity);
        public void onLoadingPercent(PicUploadEntity entity);
        public void onUploadNotwifiCancel();
    }

    /**
     * Delivers queued events to listener on the looper given at construction, the main looper for
     * eventHandler; what selects the listener method and obj carries the payload, a Double for
     * UPDATE and a PicUploadEntity or null for the entity events.
     */
    @NBSInstrumented
    public class UploadHandler extends Handler {

        /**
         * COMPLETE and NO_WIFI carry no obj.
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

        public UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 67508, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }

            // preRunMethod and sufRunMethod bracket the body, so the early return below also calls
            // sufRunMethod to keep them paired.
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);

            // listener is read when the message is handled, not when it was sent, so messages
            // arriving while it is null are dropped and not replayed.
            if (listener == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // PERCENT messages come with every progress tick, so they are kept out of the trace
            // log.
            if (msg.what != PERCENT) {
                ZLog.traceFormat("PictureUploaderLog -- what = %s，obj = %s", msg.what, msg.obj);
            }

            switch (msg.what) {
                case UPDATE:
                    // The cast matches sendUpdateMessage, which boxes a double percent into obj.
                    listener.update((Double) msg.obj);
                    break;
                case SUCCESS:
                    listener.onSuccess((PicUploadEntity) msg.obj);
                    break;
                case COMPLETE:
                    listener.onComplete();
                    break;
                case START:
                    listener.onStart((PicUploadEntity) msg.obj);
                    break;
                case ERROR:
                    listener.onError((PicUploadEntity) msg.obj);
                    break;
                case PERCENT:
                    listener.onLoadingPercent((PicUploadEntity) msg.obj);
                    break;
                case NO_WIFI:
                    listener.onUploadNotwifiCancel();
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 等待上传的实体
     */
    public LinkedList<PicUploadEntity> pendingEntities = new LinkedList<>();
    /**
     * 正在运行的所有上传任务
     */
    public List<PictureUploadTask> runningTasks = new LinkedList<>();
    /**
     * 同时进行的上传任务数
     */
    public volatile int maxConcurrent = 3;
    /**
     * 所有等待上传的图片数量
     */
    public int totalCount;
    /**
     * 所有上传任务的进度
     */
    public double totalProgress;
    /**
     * 是否停止上传
     */
    public volatile boolean stopped;
    /**
     * 进行实时进度的回传处理
     */
    public final UploadHandler eventHandler = new UploadHandler(Looper.getMainLooper());
    /**
     * 上传监听
     */
    public UploadListener listener;

    /**
     * 是否提示不是wifi情况下上传
     */
    public boolean warnWithoutWifi = true;

    /**
     * Used only to show the no-wifi dialog; when null, startUploadWithWifiCheck skips the dialog
     * and uploads directly.
     */
    public FragmentManager fragmentManager;
    /**
     * Passed unchanged to each PictureUploadTask created in startUploading.
     */
    public String uploadId;

    /**
     * Three threads, matching the default maxConcurrent; release shuts the pool down, and
     * startUploading creates a new one when it finds it shut down.
     */
    public ExecutorService uploadExecutor = Executors.newFixedThreadPool(3);
    /**
     * 尚未结束的上传任务数
     */
    public volatile int activeUploads;
    /**
     * 进度
     */
    public ConcurrentHashMap<String, Double> progressByPath = new ConcurrentHashMap<>();

    /**
     * Passed to each new PictureUploadTask; nothing in this class assigns it, so it stays null
     * unless set from outside.
     */
    public String uploadTag;

    /**
     * 添加上传的图片实体{@link PicUploadEntity}
     *
     * @param pendingEntities 图片实体
     */
    public void addEntities(List<PicUploadEntity> pendingEntities) {
        if (PatchProxy.proxy(new Object[]{pendingEntities}, this, changeQuickRedirect, false, 67485, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null list is ignored rather than added.
        if (pendingEntities == null) return;
        // The lock is the manager itself, shared with startUploading, reset, sendUpdateMessage and
        // scheduleNext, so the queue and the count change together.
        synchronized (this) {
            // A second PatchProxy check with its own id can skip only the append and count.
            if (!PatchProxy.proxy(new Object[]{pendingEntities}, this, changeQuickRedirect, false, 67484, new Class[]{List.class}, Void.TYPE).isSupported) {
                this.pendingEntities.addAll(pendingEntities);
                // totalCount grows by the number of added entities, so images already taken by the
                // round stay counted. sendUpdateMessage divides by it.
                this.totalCount += UtilRegistry.getCollectionUtil().getSize(pendingEntities);
            }
        }

        // stopped is false on a fresh manager and true after reset, so adding before the first
        // start only queues, while adding after a round has ended starts a new round.
        if (this.stopped) {
            startUploading();
        }
    }

    /**
     * entitys must not be null, since LinkedList.addAll throws NullPointerException on it; a null
     * listener makes the handler drop every event.
     */
    public PicUploadManager(@NonNull String uploadId, List<PicUploadEntity> entitys, UploadListener listener, @NonNull FragmentManager fm) {
        this.uploadId = uploadId;
        pendingEntities.addAll(entitys);
        this.listener = listener;
        this.totalCount = UtilRegistry.getCollectionUtil().getSize(pendingEntities);
        fragmentManager = fm;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67486, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // reset runs first so stopped is already true when shutdownNow interrupts running tasks,
        // and any reports they still make send nothing and schedule nothing.
        this.reset();
        if (!uploadExecutor.isShutdown()) {
            uploadExecutor.shutdownNow();
        }
    }

    /**
     * 重置所有数据
     */
    public final synchronized void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67487, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Setting stopped makes every send method and task callback return at once, and makes the
        // next addEntities start a new round.
        stopped = true;
        runningTasks.clear();
        pendingEntities.clear();
        progressByPath.clear();
        totalProgress = 0;
        totalCount = 0;
        activeUploads = 0;
        // startUploading may have lowered maxConcurrent to fit a short queue; restoring it lets
        // the next round run three tasks again.
        maxConcurrent = 3;
    }

    public void startUploadWithWifiCheck() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67489, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A second PatchProxy call can supply the warn-or-not decision directly.
        PatchProxyResult wifiCheckResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67488, new Class[0], Boolean.TYPE);
        boolean bShowWifiDialog;
        if (wifiCheckResult.isSupported) {
            bShowWifiDialog = (Boolean) wifiCheckResult.result;
        } else {
            // All three must hold; shouldPrompt comes last, so its file reads happen only when the
            // flag is on and the device is not on wifi.
            bShowWifiDialog = warnWithoutWifi
                    && !UtilRegistry.getDeviceUtil().isWifi()
                    && shouldPrompt();
        }
        // Without a fragmentManager the dialog cannot be shown, so the upload starts as if the
        // user had confirmed.
        if (bShowWifiDialog && fragmentManager != null) {
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder<String> argsBuilder = new ArgsBuilder<>();
            argsBuilder.message = "当前网络不是wifi网络，确定继续上传吗";
            argsBuilder.items = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.cancel),
                    UtilRegistry.getAppUtil().getStringById(StringRes2.confirm)};
            dialogLauncher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;
            // Only codes 1001 and 1002 act; any other result starts nothing and sends no event.
            dialogLauncher.callback = new DialogCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 67507, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // 1001：左侧按钮（取消），1002：右侧按钮（确定）
                    switch (result.code) {
                        case 1001:
                            // Cancel only tells the listener; the queue stays filled, so a later
                            // startUploading still uploads it.
                            cancelUpload();
                            break;
                        case 1002:
                            startUploading();
                            break;
                    }
                }
            };
            dialogLauncher.show(fragmentManager);
        } else {
            startUploading();
        }
    }

    public final synchronized void sendUpdateMessage(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67498, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Once stopped, progress is neither recorded nor reported.
        if (stopped) return;
        // A null entity skips the accounting but still reports the current total.
        if (entity != null) {
            Double lastProgress = progressByPath.get(entity.getLocalImagePath());
            if (lastProgress == null) {
                lastProgress = 0.0;
            }
            // Adding only the change since this path's last report keeps each image counted once;
            // a path reported at 0.4 and then 0.7 adds 0.4 and then 0.3, and with totalCount 4 and
            // images at 1.0, 0.7 and 0 the reported percent is 1.7 / 4 = 0.425.
            totalProgress += entity.per - lastProgress;
            // Entities sharing one local path share one entry, so their progress replaces rather
            // than adds.
            progressByPath.put(entity.getLocalImagePath(), entity.per);
        }

        Message msg = Message.obtain();
        msg.what = UploadHandler.UPDATE;
        double percent;
        // Keeps a zero totalCount from dividing by zero.
        if (totalCount != 0) {
            percent = totalProgress / totalCount;
        } else {
            percent = 0;
        }
        msg.obj = percent;
        eventHandler.sendMessage(msg);
    }

    private void cancelUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67504, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A stopped manager sends nothing.
        if (stopped) return;

        Message msg = Message.obtain();
        msg.what = UploadHandler.NO_WIFI;
        eventHandler.sendMessage(msg);
    }

    /**
     * 上传资源是否过大
     */
    private boolean shouldPrompt() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67491, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Each pending image is decoded for its bounds only and its size estimated at four bytes
        // per pixel, summed over the whole queue.
        boolean isOverSize = false;
        if (pendingEntities != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int imageBytes = 0;
            for (PicUploadEntity entity : pendingEntities) {
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
                // without allocating pixels; the flag is cleared after each call on the shared
                // options.
                options.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(entity.getLocalImagePath(),options);
                options.inJustDecodeBounds = false;
                // 超过 1280 的边按 1280 计算，每像素 4 字节
                if (options.outHeight > 1280 && options.outWidth > 1280) {
                    imageBytes += 1280 * 1280 * 4;
                } else if (options.outHeight > 1280  && options.outWidth < 1280) {
                    imageBytes += 1280  * options.outWidth * 4;
                } else if (options.outHeight < 1280  && options.outWidth > 1280) {
                    imageBytes += options.outHeight * 1280 * 4;
                } else {
                    imageBytes += options.outHeight * options.outWidth * 4;
                }
            }
            // Example: one 2000×1000 image counts 1280×1000×4 = 5,120,000 bytes, over 2097152, so
            // the dialog shows; one 800×600 image counts 1,920,000 and does not, but two of them
            // reach 3,840,000 and do.
            isOverSize = imageBytes > 2097152;
        }

        return isOverSize;
    }

    public final synchronized void startUploading() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67490, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // stopped is cleared first so the start and complete messages sent below are not
        // suppressed.
        stopped = false;
        // startUpload runs on the caller's thread, not through eventHandler.
        if (listener != null) {
            listener.startUpload();
        }

        // Example: two pending entities with maxConcurrent 3 give two tasks; the lowered value
        // lasts until reset.
        if (maxConcurrent > pendingEntities.size()) {
            maxConcurrent = pendingEntities.size();
        }
        // Counts task chains still running; scheduleNext decrements it each time a task finds the
        // queue empty.
        activeUploads = maxConcurrent;

        runningTasks.clear();
        // An empty queue ends the round at once; complete is sent before reset because reset sets
        // stopped, which would suppress it.
        if (maxConcurrent == 0) {
            sendCompleteMessage();
            this.reset();
            return;
        }
        for (int i = 0; i < maxConcurrent; i++) {
            // Recreated when release has shut the pool down, so the manager can upload again after
            // release.
            if (uploadExecutor.isTerminated() || uploadExecutor.isShutdown()) {
                uploadExecutor = Executors.newFixedThreadPool(3);
            }
            PicUploadEntity entity = pollNextEntity();
            // Each task gets one entity here; later entities reach the same task object through
            // scheduleNext.
            PictureUploadTask task = new PictureUploadTask(uploadId, entity, PicUploadManager.this, uploadTag);
            runningTasks.add(task);
            sendStartMessage(entity);
            task.startAsyncTaskToUpload(uploadExecutor);
        }
    }

    public final PicUploadEntity pollNextEntity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67497, new Class[0], PicUploadEntity.class);
        if (result.isSupported) {
            return (PicUploadEntity) result.result;
        }
        // pollFirst returns null on an empty queue; callers poll only after checking the size or
        // at most size times.
        return pendingEntities.pollFirst();
    }

    public final void scheduleNext(PictureUploadTask task) {
        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 67496, new Class[]{PictureUploadTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // stopped is read before taking the lock, so a task that finishes after reset or release
        // ends its chain here.
        if (stopped) {
            return;
        }
        synchronized (this) {
            // Reusing the finished task keeps the number of live tasks at most maxConcurrent.
            if (pendingEntities.size() > 0) {
                PicUploadEntity entity =  pollNextEntity();
                task.setImageUploadEntity(entity);
                task.startAsyncTaskToUpload(uploadExecutor);
            } else {
                // Example: five images with maxConcurrent 3 start three tasks; two completions
                // pull images four and five, then the next three completions take activeUploads
                // from 3 to 0, and only the last sends COMPLETE.
                activeUploads -= 1;
                if (activeUploads == 0) {
                    sendCompleteMessage();
                    this.reset();
                }
            }
        }
    }

    /**
     * 全部任务完成固定发送一个完成消息
     */
    public final void sendCompleteMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67501, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Callers send this before reset, since once stopped it would be dropped.
        if (stopped) return;
        Message msg = Message.obtain();
        msg.what = UploadHandler.COMPLETE;
        eventHandler.sendMessage(msg);
    }

    @Override
    public void onLoadingPercent(float per, PictureUploadTask task, PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{new Float(per), task, entity}, this, changeQuickRedirect, false, 67495, new Class[]{Float.TYPE, PictureUploadTask.class, PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;

        // per is written to the entity before both messages, so the PERCENT receiver and the
        // progress sum see the same value; the float widens into the double field.
        if (entity != null) {
            entity.per = per;
        }

        sendPercentMessage(entity);
        sendUpdateMessage(entity);
    }

    @Override
    public void onStartUpload(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67493, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        sendStartMessage(entity);
    }

    @Override
    public void onUploadComplete(PictureUploadTask task, PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{task, entity}, this, changeQuickRedirect, false, 67494, new Class[]{PictureUploadTask.class, PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        if (entity != null) {
            // Forcing per to 1.0 makes the image count fully in totalProgress even if its last
            // tick reported less.
            entity.per = 1.0;
        }
        sendPercentMessage(entity);
        sendUpdateMessage(entity);
        sendSuccessMessage(entity);
        // scheduleNext runs after the three sends because it may reset, after which they would be
        // dropped.
        scheduleNext(task);
    }

    @Override
    public void onUploadError(PictureUploadTask task, PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{task, entity}, this, changeQuickRedirect, false, 67492, new Class[]{PictureUploadTask.class, PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        // The failed image keeps its last recorded progress, so overall progress can end below 1
        // after a failure; the next entity is still scheduled.
        sendErrorMessage(entity);
        scheduleNext(task);

    }

    private void sendErrorMessage(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67499, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        if (entity != null) {
            // Code 1 marks failure and sendSuccessMessage sets 2, on the same entity object the
            // listener receives.
            entity.code = 1;
        }
        Message msg = Message.obtain();
        msg.what = UploadHandler.ERROR;
        msg.obj = entity;
        eventHandler.sendMessage(msg);
    }

    private void sendSuccessMessage(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67500, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        if (entity != null) {
            entity.code = 2;
        }
        Message msg = Message.obtain();
        msg.what = UploadHandler.SUCCESS;
        msg.obj = entity;
        eventHandler.sendMessage(msg);
    }

    public final void sendStartMessage(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67502, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        Message msg = Message.obtain();
        msg.what = UploadHandler.START;
        msg.obj = entity;
        eventHandler.sendMessage(msg);
    }

    /**
     * 传递加载百分比
     */
    public final void sendPercentMessage(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 67503, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (stopped) return;
        Message msg = Message.obtain();
        msg.what = UploadHandler.PERCENT;
        // obj is the live entity, so the listener reads per as it is when the message is handled,
        // which may be newer than when it was sent.
        msg.obj = entity;
        eventHandler.sendMessage(msg);
    }
}
