/*
 * Turns a list of local file paths into upload entities tagged with their list position and hands
 * them to an ImageUploadDispatcher. It then translates the dispatcher's entity-based callbacks
 * into index-based UploadListener calls, counting successes and collecting uploaded urls when the
 * batch completes. A second constructor builds a single-image worker instead. That worker adapts a
 * PublishImageUploader2's callbacks to an ImageUploaderStateChangeHandler, naming this object as
 * the source. Each mode sets only its own fields.
 */
package com.ralsavex.publish.upload;

import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class PublishImageUploader implements ImageUploadDispatcher.DispatcherCallback {
    private ImageUploadDispatcher dispatcher;
    private List<PublishImageUploadEntity> entities;
    private UploadListener listener;
    /**
     * Incremented after the listener's onSuccess, and passed as the second argument of update.
     */
    private int successCount;

    /**
     * @param paths 本地文件路径列表
     */
    public PublishImageUploader(List<String> paths, UploadListener listener, FragmentManager fragmentManager) {
        int number = ServiceRegistry.getCollectionUtils().size(paths);
        entities = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            PublishImageUploadEntity entity = new PublishImageUploadEntity();
            // The token is the position as text. Callbacks parse it back, so the path at index 2
            // is reported as 2.
            entity.setToken(String.valueOf(i));
            entity.setLocalImagePath(paths.get(i));
            entities.add(entity);
        }
        this.listener = listener;
        // The dispatcher reports back to this object, which forwards to the listener.
        dispatcher = new ImageUploadDispatcher(entities, this, fragmentManager);
    }

    /**
     * May show the wifi dialog through the dispatcher before anything uploads.
     */
    public void start() {
        dispatcher.startUpload();
    }

    public void setWifiCheckEnabled(boolean enabled) {
        dispatcher.setWifiCheckEnabled(enabled);
    }

    public void cancelAll() {
        dispatcher.cancelAll();
    }

    @Override
    public void startUpload() {
        if (listener != null) {
            listener.startUpload();
        }
    }

    @Override
    public void update(double progress) {
        if (listener != null) {
            // The dispatcher sends the final progress of an image before its success. So when the
            // first image finishes, update gets 0, then onSuccess(0) runs, and only later updates
            // see 1.
            listener.update((float) progress, successCount);
        }
    }

    @Override
    public void onSuccess(PublishImageUploadEntity entity) {
        if (listener != null) {
            listener.onSuccess(ServiceRegistry.getNumberParser().parseInt(entity.getToken()));
        }
        successCount++;
    }

    @Override
    public void onError(PublishImageUploadEntity entity) {

    }

    @Override
    public void onComplete() {
        // Collects urls in input order, skipping entities without one (failed uploads). With 3
        // paths where the second failed, the array has 2 urls and no longer lines up with indexes.
        int count = ServiceRegistry.getCollectionUtils().size(entities);
        List<String> paths = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PublishImageUploadEntity entity = entities.get(i);
            if (entity == null || TextUtils.isEmpty(entity.getUploadUrl())) {
                continue;
            }
            paths.add(entity.getUploadUrl());
        }
        if (listener != null) {
            listener.onComplete(paths.toArray(new String[paths.size()]));
        }
    }

    @Override
    public void onStart(PublishImageUploadEntity entity) {
        if (listener != null) {
            listener.onStart(ServiceRegistry.getNumberParser().parseInt(entity.getToken()));
        }
    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity entity) {
        if (listener != null) {
            listener.onLoadingPercent(ServiceRegistry.getNumberParser().parseInt(entity.getToken()), (float) entity.getProgress());
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        if (listener != null) {
            listener.onUploadNotwifiCancel();
        }
    }

    /**
     * Single-image worker, used by PublishImageUploadManager: uploads one entity at a time through a
     * PublishImageUploader2 and reports to the handler; setImageUploadEntity reuses it for the next
     * image. The file goes up as it is: enableCompress is kept for the caller but not applied.
     */
    private PublishImageUploader2 worker;
    private String bizName;
    private boolean enableCompress = true;
    private String jsSource;

    /**
     * Single-image mode: neither the dispatcher nor the listener is set, so only
     * setImageUploadEntity and startAsyncTaskToUpload apply.
     */
    public PublishImageUploader(String bizName, PublishImageUploadEntity entity, final ImageUploaderStateChangeHandler handler) {
        this.bizName = bizName;
        // The adapter drops the PublishImageUploader2 argument and passes this outer object as the
        // uploader, so the handler sees one type across both modes.
        worker = new PublishImageUploader2(entity, new PublishImageUploader2.UploadCallback() {
            @Override
            public void onUploadStart(PublishImageUploadEntity e) {
                handler.OnStartUpload(e);
            }

            @Override
            public void onProgress(float per, PublishImageUploader2 uploader, PublishImageUploadEntity e) {
                handler.onLoadingPercent(per, PublishImageUploader.this, e);
            }

            @Override
            public void onUploadSuccess(PublishImageUploader2 uploader, PublishImageUploadEntity e) {
                handler.OnUploadComplete(PublishImageUploader.this, e);
            }

            @Override
            public void onFailure(PublishImageUploader2 uploader, PublishImageUploadEntity e) {
                handler.OnUploadError(PublishImageUploader.this, e);
            }
        });
    }

    public void setEnableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
    }

    public void setJsSource(String jsSource) {
        this.jsSource = jsSource;
    }

    /**
     * Lets the caller reuse this worker for the next image instead of building a new one.
     */
    public void setImageUploadEntity(PublishImageUploadEntity entity) {
        worker.setImageUploadEntity(entity);
    }

    /**
     * The upload runs on the executor the caller supplies.
     */
    public void startAsyncTaskToUpload(java.util.concurrent.ExecutorService executor) {
        worker.start(executor);
    }

    /** State changes of one single-image worker; called on the executor thread. */
    public interface ImageUploaderStateChangeHandler {
        void OnStartUpload(PublishImageUploadEntity entity);

        void onLoadingPercent(float per, PublishImageUploader uploader, PublishImageUploadEntity entity);

        void OnUploadComplete(PublishImageUploader uploader, PublishImageUploadEntity entity);

        void OnUploadError(PublishImageUploader uploader, PublishImageUploadEntity entity);
    }

    public interface UploadListener {
        /**
         * 开始上传
         */
        void startUpload();

        /**
         * 更新进度
         */
        void update(float per, int index);

        /**
         * 上传成功
         */
        void onSuccess(int index);

        /**
         * 上传完成，所有图片
         */
        void onComplete(String[] paths);

        /**
         * 开始上传一张图片
         */
        void onStart(int index);

        /**
         * 单张图片上传进度回调
         */
        void onLoadingPercent(int index, float per);

        void onUploadNotwifiCancel();
    }
}
