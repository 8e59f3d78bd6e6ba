/*
 * Uploads a queue of chat images with up to three concurrent uploaders on a fixed thread pool, and
 * reports each step to an UploadListener through a Handler. startUploading may first show a
 * non-wifi confirmation dialog when the pending images are estimated to be large. Otherwise
 * launchUploaders takes up to maxConcurrent tasks and starts one ChatImageUploader for each. Each
 * uploader calls back into this class, and onUploaderFinished gives a finished uploader the next
 * pending image until the queue is empty. Every listener call is posted as a Message and
 * dispatched by UploadHandler on its looper's thread. The stopped flag is set by reset and cleared
 * when uploads start, and while it is set all callbacks and notifications are ignored.
 */
package com.ralsavex.module.im.common.utils.upload;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.picservcie.utils.LegoUtils;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import chat.image.upload.ChatImageUploadCallback;
import chat.image.upload.ImageUploadTask;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 聊天图片上传工具
 *
 */
@NBSInstrumented
public class ChatImageUploadUtil implements ChatImageUploader.ImageUploaderStateChangeHandler {

    /**
     * The tasks are copied into this object's own queue, so later changes to the caller's list do
     * not affect what gets uploaded.
     */
    public ChatImageUploadUtil(List<ImageUploadTask> pendingsImages, UploadListener uploadListener, FragmentManager fragmentManager) {
        pendingImages.addAll(pendingsImages);
        this.listener = uploadListener;
        this.fragmentManager = fragmentManager;
        pendingsImages.size();
    }

    /**
     * These are the message what codes sent to UploadHandler, each mapped to one UploadListener
     * method.
     */
    private final static int UPDATE_PROGRESS = 1;
    private final static int FILE_UPLOAD_COMPLETE = 2;
    private final static int ALL_UPLOAD_COMPLETE = 3;
    private final static int FILE_UPLOAD_START = 4;
    private final static int FILE_LOADING_PERCENT = 5;
    private final static int UPLOAD_CANCEL = 6;
    private final static int UPLOAD_FAILURE = 7;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The sum of every file's uploadProgress, not a 0..1 fraction. For example, with two files
     * finished and a third at 0.5, it is 2.5.
     */
    public volatile double progress;
    /**
     * The number of uploaders still running. Each uploader decrements it once it finds the queue
     * empty, and the batch ends when it reaches 0.
     */
    public volatile int remainingCount;
    /**
     * When set, all uploader callbacks and notify methods return early. It is set by reset and
     * cleared by startUploading and launchUploaders.
     */
    public volatile boolean stopped;
    public UploadListener listener;
    public FragmentManager fragmentManager;

    public LinkedList<ImageUploadTask> pendingImages = new LinkedList<>();
    public List<ChatImageUploader> uploaders = new LinkedList<>();

    /**
     * Capped to the pending count in launchUploaders and restored to 3 by reset.
     */
    public volatile int maxConcurrent = 3;

    public UploadHandler handler = new UploadHandler();
    public boolean wifiOnlyWarning = true;
    /**
     * The pool size of 3 matches the default concurrency cap, so each initial uploader can run at
     * once.
     */
    public ExecutorService uploadExecutor = Executors.newFixedThreadPool(3);

    @Override
    public void OnStartUpload(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61121, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped) return;
        LegoUtils.trace2("newPublishImageUpload","startUpload","fromSource","chat");
        notifyStart(path);
    }

    @Override
    public void OnUploadComplete(ChatImageUploader uploader, ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{uploader, path}, this, changeQuickRedirect, false, 61122, new Class[]{ChatImageUploader.class, ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped) return;
        // A finished file is marked fully done at 1.0, and the rest of its share is added to the
        // running total.
        double dp = 1.0;
        // For example, a file last reported at 0.6 adds the missing 0.4 to the total as it reaches
        // 1.0.
        double delta = dp - path.uploadProgress;
        path.uploadProgress = dp;
        notifyLoadingPercent(path);
        progress += delta;
        notifyProgress();
        // The success message is posted before onUploaderFinished may post the all-complete
        // message. Messages sent this way are handled in order, so onSuccess reaches the listener
        // before onComplete.
        notifyOnSuccess(path);
        onUploaderFinished(uploader);
    }

    @Override
    public void OnUploadError(ChatImageUploader uploader, ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{uploader, path}, this, changeQuickRedirect, false, 61120, new Class[]{ChatImageUploader.class, ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped) return;
        // A failed file adds nothing to the progress total, but its uploader still moves on to the
        // next pending image.
        notifyOnError(path);
        onUploaderFinished(uploader);
    }

    public void addPendingImage(ImageUploadTask filePath) {
        if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 61112, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        // The queue is changed under the same lock that onUploaderFinished and launchUploaders use
        // when polling it.
        synchronized (this) {
            addFilePath(filePath);
        }
        // If no batch is running, a new one is started. During a running batch, the added image is
        // picked up when an uploader finishes.
        if (stopped) {
            launchUploaders();
        }
    }

    private void addFilePath(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61109, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        pendingImages.add(path);
    }

    public final synchronized void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61115, new Class[0], void.class).isSupported) {
            return;
        }
        // stopped is set first, so callbacks from uploads still running on the old executor are
        // ignored.
        stopped = true;
        uploaders.clear();
        pendingImages.clear();
        remainingCount = 0;
        maxConcurrent = 3;
        progress = 0;
        // shutdown lets tasks already submitted finish but accepts no new ones. A fresh pool is
        // created so the next batch can submit work.
        uploadExecutor.shutdown();
        uploadExecutor = Executors.newFixedThreadPool(3);
    }

    /**
     * <p>Title: pollNextImage</p>
     * <p>Description: 获取下一张要上传的图地址</p>
     */
    public final ImageUploadTask pollNextImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61125, new Class[0], ImageUploadTask.class);
        if (result.isSupported) {
            return (ImageUploadTask) result.result;
        }
        // pollFirst returns null when the queue is empty.
        return pendingImages.pollFirst();
    }

    public interface UploadListener {

        /**
         * 开始处理压缩数据
         */
        void onCompressStart(ImageUploadTask path);

        /**
         * 完成
         */
        void onCompressCompleted(ImageUploadTask path);
        /**
         * 开始上传
         */
        void onStart(ImageUploadTask path);

        /**
         * 某个文件上传成功
         */
        void onSuccess(ImageUploadTask path);

        /**
         * 进度支持
         * @param path
         */
        void onLoadingPercent(ImageUploadTask path);

        /**
         * 上传失败
         */
        void onError(ImageUploadTask path);

        /**
         * 非WiFi网络情况下用户选择不上传图片
         */
        void onUploadNotwifiCancel();

        /**
         * 图片全部上传完成
         */
        void onComplete();
        /**
         * 准备上传
         */
        void startUpload();

        /**
         * <p>Title: update</p>
         * <p>Description: 上传进度回调</p>
         * @param progress
         */
        void update(double progress);
    }
    @NBSInstrumented
    public class UploadHandler extends Handler{
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 61136, new Class[]{Message.class}, void.class).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            // With no listener, messages are dropped.
            if (listener == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // Messages are logged except the frequent per-file percent updates.
            if (msg.what != FILE_LOADING_PERCENT) {
                ZLog.traceMessage("test -> " + (msg.obj == null ? "null" : msg.obj));
            }
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    // msg.obj holds the Double boxed by notifyProgress.
                    listener.update((double) msg.obj);
                    break;
                case FILE_UPLOAD_COMPLETE:
                    listener.onSuccess((ImageUploadTask) msg.obj);
                    break;
                case FILE_LOADING_PERCENT:
                    listener.onLoadingPercent((ImageUploadTask) msg.obj);
                    break;
                case ALL_UPLOAD_COMPLETE:
                    listener.onComplete();
                    break;
                case FILE_UPLOAD_START:
                    listener.onStart((ImageUploadTask) msg.obj);
                    break;
                case UPLOAD_CANCEL:
                    listener.onUploadNotwifiCancel();
                    break;
                case UPLOAD_FAILURE:
                    listener.onError((ImageUploadTask) msg.obj);
                    break;

                default:
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

    }

    public final void notifyLoadingPercent(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61131, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        // Each notify method posts nothing once stopped is set. Messages already queued are still
        // delivered.
        if (stopped)
            return;
        Message msg = new Message();
        msg.what = FILE_LOADING_PERCENT;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    public final void notifyStart(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61130, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped)
            return;
        Message msg = new Message();
        msg.what = FILE_UPLOAD_START;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    public final void notifyProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61126, new Class[0], void.class).isSupported) {
            return;
        }
        if (stopped)
            return;
        Message msg = new Message();
        msg.what = UPDATE_PROGRESS;
        // The current total is boxed, so the listener sees its value at the moment of sending.
        msg.obj = progress;
        handler.sendMessage(msg);
    }

    private void notifyOnSuccess(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61128, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped)
            return;

        Message msg = new Message();
        msg.what = FILE_UPLOAD_COMPLETE;
        msg.obj = path;
        handler.sendMessage(msg);

    }

    private void notifyOnError(ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 61127, new Class[]{ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped)
            return;
        Message msg = new Message();
        msg.what = UPLOAD_FAILURE;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    public void startUploading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61116, new Class[0], void.class).isSupported) {
            return;
        }
        stopped = false;
        boolean shouldAskFirst;
        // A separate proxy call decides whether to ask. When it is supported, no dialog is shown
        // here, and its result alone decides whether uploaders launch below.
        PatchProxyResult askResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61118, new Class[0], boolean.class);
        if (askResult.isSupported) {
            shouldAskFirst = (Boolean) askResult.result;
        } else {
            // Only ask when a fragment manager is available, the warning is enabled, the device
            // is not on wifi and the estimated size is over the limit. When a dialog is shown,
            // uploading is left to the dialog callback.
            shouldAskFirst = fragmentManager != null && wifiOnlyWarning &&
                    !UtilRegistry.getDeviceUtil().isWifi() &&
                    hasHugeImage();
            // 非wifi且图片较大时先弹窗询问用户
            if (shouldAskFirst && fragmentManager != null) {
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder params = new ArgsBuilder<>();
                params.message = "当前网络不是wifi网络，确定继续上传吗";
                // The buttons are built in cancel-then-ok order from the app's string resources.
                params.items = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.dialog_default_cancel),
                        UtilRegistry.getAppUtil().getStringById(StringRes2.dialog_default_ok)};
                launcher.params = params;
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.type = 0;
                launcher.config = dialogConfig;
                launcher.callback = new ChatImageUploadCallback(this);
                launcher.show(fragmentManager);
            }
        }
        if (!shouldAskFirst) {
            launchUploaders();
        }
	}

	public final void launchUploaders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61117, new Class[0], void.class).isSupported) {
            return;
        }
        // stopped is cleared here as well, because this method is also reached from
        // addPendingImage without going through startUploading.
        stopped = false;
        if (listener != null) {
            listener.startUpload();
        }
        // For example, with 2 pending images and a cap of 3, the cap becomes 2, remainingCount
        // becomes 2 and two uploaders start.
        if (maxConcurrent > pendingImages.size())
            maxConcurrent = pendingImages.size();
        remainingCount = maxConcurrent;
        uploaders.clear();
        // With nothing pending, startUpload has already been sent to the listener, but reset runs
        // and no onComplete is posted.
        if (maxConcurrent == 0) {
            reset();
            return;
        }
        synchronized (this) {
            for (int i = 0; i < maxConcurrent; i++) {
                ImageUploadTask path = pollNextImage();
                ChatImageUploader task = new ChatImageUploader(path, this);
                uploaders.add(task);
                notifyStart(path);
                task.startAsynTaskToUpload(uploadExecutor);
            }
        }
	}

    /**
     * For example, with 5 images and 3 uploaders, the first two uploaders to finish take images 4
     * and 5. After that, each of the three finishes lowers remainingCount from 3 to 0, and the
     * last one posts completion and resets.
     */
    public final void onUploaderFinished(ChatImageUploader uploader) {
        if (PatchProxy.proxy(new Object[]{uploader}, this, changeQuickRedirect, false, 61124, new Class[]{ChatImageUploader.class}, void.class).isSupported) {
            return;
        }
        if (stopped)
            return;
        synchronized (this) {
            if (pendingImages.size() > 0) {
                uploader.setPath(pollNextImage());
                uploader.startAsynTaskToUpload(uploadExecutor);
                return;
            }

            remainingCount -= 1;
            if (remainingCount == 0 && listener != null) {
                // notifyALl returns early when stopped is set, so it has to be posted before reset
                // sets that flag.
                notifyALl();
            }

            if (remainingCount == 0) {
                reset();
            }
        }
    }

    private void notifyALl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61129, new Class[0], void.class).isSupported) {
            return;
        }
        if (stopped)
            return;
        Message msg = new Message();
        msg.what = ALL_UPLOAD_COMPLETE;
        handler.sendMessage(msg);
    }

    /**
     * Estimates the decoded memory of all pending images at 4 bytes per pixel, with each side
     * counted as at most 1080.
     */
    private boolean hasHugeImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61119, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (pendingImages == null) {
        	return false;
		}

        BitmapFactory.Options opts = new BitmapFactory.Options();
		int totalMemoryUsed = 0;
		for (ImageUploadTask path : pendingImages) {
        	// inJustDecodeBounds makes decodeFile read only the image dimensions into opts,
        	// without allocating pixels.
        	opts.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(path.filePath, opts);
            opts.inJustDecodeBounds = false;

            if (opts.outHeight > 1080
                    && opts.outWidth > 1080) {
                // For example, a 4000x3000 photo counts as 1080*1080*4 = 4,665,600 bytes, which on
                // its own exceeds the limit.
                totalMemoryUsed += 1080 * 1080 * 4;
            } else if (opts.outHeight > 1080
                    && opts.outWidth < 1080) {
                // outWidth * 1080 * 4 byte per pixel;
                totalMemoryUsed += opts.outWidth * 1080 * 4;
            } else if (opts.outHeight < 1080
                    && opts.outWidth > 1080) {
                totalMemoryUsed += opts.outHeight * 1080 * 4;
            } else {
                // For example, an 800x600 image counts as 800*600*4 = 1,920,000 bytes, which is
                // still under the limit.
                totalMemoryUsed += opts.outHeight * opts.outWidth * 4;

            }
        }
        // The limit is 2*1024*1024 = 2,097,152 bytes.
        if (totalMemoryUsed > 2 * 1024 * 1024) {
        	return true;
		} else {
        	return  false;
		}
    }

    @Override
    public void onLoadingPercent(float percent, ChatImageUploader uploader, ImageUploadTask path) {
        if (PatchProxy.proxy(new Object[]{new Float(percent), uploader, path}, this, changeQuickRedirect, false, 61123, new Class[]{float.class, ChatImageUploader.class, ImageUploadTask.class}, void.class).isSupported) {
            return;
        }
        if (stopped) return;
        // The reported percent becomes the file's progress, and the increase since the last
        // report is added to the running total.
        double dp = percent;
        // For example, a file last reported at 0.2 that now reports 0.5 adds 0.3 to the total, so
        // progress grows only by the increase.
        double delta = dp - path.uploadProgress;
        path.uploadProgress = dp;
        notifyLoadingPercent(path);
        progress += delta;
        notifyProgress();
    }

}
