package com.ralsavex.module.picservcie;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.module.picservcie.entity.PicUploadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads a list of pictures through {@link PicUploadManager} (asking first when not on wifi) and
 * reports each step to an {@link UploadCallback}. Each start runs a fresh manager over the current
 * list; cancelAll releases the running one, so its late events are dropped.
 */
public class PicUploader {

    /**
     * Upload events. A failed picture is reported to both onUploadError and onUploadFailed, and
     * progress to both onUploadPercent and onUploadProgress: implement whichever name fits.
     */
    public interface UploadCallback {
        void startUpload();

        void update(double progress);

        void onUploadStart(PicUploadEntity uploadEntity);

        void onUploadSuccess(PicUploadEntity uploadEntity);

        void onUploadNotwifiCancel();

        void onComplete();

        default void onUploadError(@Nullable PicUploadEntity uploadEntity) {
        }

        default void onUploadFailed(@Nullable PicUploadEntity uploadEntity) {
        }

        default void onUploadPercent(PicUploadEntity uploadEntity) {
        }

        default void onUploadProgress(PicUploadEntity uploadEntity) {
        }
    }

    private static final String UPLOAD_ID = "Default";

    private final UploadCallback callback;
    @Nullable
    private final FragmentManager fragmentManager;
    private List<PicUploadEntity> entities;
    private PicUploadManager manager;

    /**
     * Passes the manager's events on to the callback.
     */
    private final PicUploadManager.UploadListener listener = new PicUploadManager.UploadListener() {
        @Override
        public void startUpload() {
            callback.startUpload();
        }

        @Override
        public void update(double progress) {
            callback.update(progress);
        }

        @Override
        public void onComplete() {
            callback.onComplete();
        }

        @Override
        public void onSuccess(PicUploadEntity entity) {
            callback.onUploadSuccess(entity);
        }

        @Override
        public void onError(@Nullable PicUploadEntity entity) {
            callback.onUploadError(entity);
            callback.onUploadFailed(entity);
        }

        @Override
        public void onStart(PicUploadEntity entity) {
            callback.onUploadStart(entity);
        }

        @Override
        public void onLoadingPercent(PicUploadEntity entity) {
            callback.onUploadPercent(entity);
            callback.onUploadProgress(entity);
        }

        @Override
        public void onUploadNotwifiCancel() {
            callback.onUploadNotwifiCancel();
        }
    };

    public PicUploader(List<PicUploadEntity> entities, UploadCallback callback, @Nullable FragmentManager fragmentManager) {
        this.entities = entities;
        this.callback = callback;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces the list to upload; it is sent on the next startUpload.
     */
    public void setEntities(List<PicUploadEntity> entities) {
        this.entities = entities;
    }

    /**
     * Uploads the current list, after the wifi prompt when the manager asks for one.
     */
    public void startUpload() {
        cancelAll();
        List<PicUploadEntity> list = new ArrayList<>();
        if (entities != null) {
            list.addAll(entities);
        }
        manager = new PicUploadManager(UPLOAD_ID, list, listener, fragmentManager);
        manager.startUploadWithWifiCheck();
    }

    /**
     * Sets a new list and uploads it.
     */
    public void restartUpload(List<PicUploadEntity> entities) {
        setEntities(entities);
        startUpload();
    }

    /**
     * Stops the running upload; nothing more is reported for it.
     */
    public void cancelAll() {
        if (manager != null) {
            manager.release();
            manager = null;
        }
    }

}
