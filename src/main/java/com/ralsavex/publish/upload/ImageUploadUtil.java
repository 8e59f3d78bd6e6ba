/*
 * Wraps a list of local image paths into PublishImageUploadEntity objects, hands them to a
 * PublishImageUploadManager, and relays that manager's callbacks to an UploadListener. Entity
 * callbacks are turned back into integer positions by parsing each entity's index string. Callers
 * construct it, may set uploadScene and call setWifiOnly, then call prepare() to begin.
 * successCount is shared state: onSuccess raises it, and update reports it to the listener.
 */
package com.ralsavex.publish.upload;


import com.meituan.robust.ChangeQuickRedirect;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片,使用时，使用new指定图片，然后调用prepare()即可上传
 */

@Deprecated
public class ImageUploadUtil implements PublishImageUploadManager.UploadListener {
    public static ChangeQuickRedirect changeQuickRedirect;


    public interface UploadListener {
        void startUpload();

        void onStart(int index);

        void onSuccess(int index);

        void onLoadingPercent(int index, float per);

        void update(float per, int index);

        void onComplete(String[] data);

        void onUploadNotwifiCancel();

    }

    public UploadListener listener;
    public List<PublishImageUploadEntity> entities;
    public int successCount;

    public ImageUploadUtil(@NonNull String bizName,
                           List<String> datas,
                           UploadListener listener,
                           FragmentManager fragmentManager) {
        // Each entity's index is its list position as a string, so the third path gets "2", which
        // the callbacks below parse back to 2.
        final int filePathSize = UtilRegistry.getCollectionUtil().getSize(datas);
        entities = new ArrayList<>();
        for (int i = 0; i < filePathSize; i++) {
            PublishImageUploadEntity entity = new PublishImageUploadEntity();
            entity.index = String.valueOf(i);
            entity.localImagePath = datas.get(i);
            entities.add(entity);
        }
        this.listener = listener;
        // The manager is built only after entities is filled and gets this object as its listener,
        // so every manager event arrives through the overrides below.
        uploadManager = new PublishImageUploadManager(bizName, entities, this, fragmentManager);
    }

    public PublishImageUploadManager uploadManager;
    public String uploadScene;

    /** Upload options the caller sets before prepare. */
    public static class UploadConfig {
        /** Whether non-original images are scaled down by hand before upload. */
        public boolean manualScaleValue;
    }

    public final UploadConfig uploadConfig = new UploadConfig();

    public void start() {
        uploadManager.stopUpload();
    }

    public void setWifiOnly(boolean wifiOnly) {
        // Only sets the manager's flag; it matters when the manager checks it during upload.
        uploadManager.needWifiCheck = wifiOnly;
    }

    /**
     * uploadScene is copied into the manager at this moment, so it must be set before prepare;
     * later changes do not reach the manager.
     */
    public void prepare() {
        uploadManager.jsSource = uploadScene;
        uploadManager.start();
    }

    @Override
    public void onComplete() {
        // Only entities with a non-empty uploadUrl are kept, in entity order. With three images
        // where the second has no url, the listener gets a two-element array, so array positions
        // no longer match entity indexes.
        String[] urls;
        int filePathSize = UtilRegistry.getCollectionUtil().getSize(entities);
        ArrayList<String> tmpUrls = new ArrayList<>(filePathSize);
        for (int i = 0; i < filePathSize; i++) {
            PublishImageUploadEntity entity = entities.get(i);
            if (null != entity && !TextUtils.isEmpty(entity.uploadUrl)) {
                tmpUrls.add(entity.uploadUrl);
            }
        }
        if (null != listener) {
            urls = tmpUrls.toArray(new String[tmpUrls.size()]);
            listener.onComplete(urls);
        }
    }

    @Override
    public void onError(@Nullable PublishImageUploadEntity entity) {

    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity entity) {
        if (null != listener) {
            listener.onLoadingPercent(UtilRegistry.getParseUtil().parseInt(entity.index), (float) entity.per);
        }
    }

    @Override
    public void onStart(PublishImageUploadEntity entity) {
        if (null != listener) {
            listener.onStart(UtilRegistry.getParseUtil().parseInt(entity.index));
        }
    }

    @Override
    public void onSuccess(PublishImageUploadEntity entity) {
        if (null != listener) {
            listener.onSuccess(UtilRegistry.getParseUtil().parseInt(entity.index));
        }
        // The count is raised after the listener is told, so the listener's onSuccess runs before
        // this image is counted.
        successCount++;
    }

    @Override
    public void onUploadNotwifiCancel() {
        if (listener != null) {
            listener.onUploadNotwifiCancel();
        }
    }

    @Override
    public void startUpload() {
        if (listener != null) {
            listener.startUpload();
        }
    }

    @Override
    public void update(double currentProgress) {
        if (listener != null) {
            // successCount is passed as the index argument, so after two successful images the
            // listener receives index 2.
            listener.update((float) currentProgress, successCount);
        }
    }
}
