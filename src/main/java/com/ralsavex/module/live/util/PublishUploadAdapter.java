/*
 * Gives empty implementations of every ImageUploadDispatcher.DispatcherCallback method, so a
 * subclass overrides only the upload events it needs.
 */
package com.ralsavex.module.live.util;

import com.ralsavex.publish.upload.ImageUploadDispatcher;
import com.ralsavex.publish.upload.PublishImageUploadEntity;

/**
 * Declared abstract although no method is abstract, so it must be subclassed. Every default,
 * including update and onUploadNotwifiCancel, does nothing.
 */
public abstract class PublishUploadAdapter implements ImageUploadDispatcher.DispatcherCallback {

    @Override
    public void startUpload() {

    }

    @Override
    public void onStart(PublishImageUploadEntity imageUploadEntity) {

    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity imageUploadEntity) {

    }

    @Override
    public void onSuccess(PublishImageUploadEntity imageUploadEntity) {

    }

    @Override
    public void onError(PublishImageUploadEntity imageUploadEntity) {

    }

    @Override
    public void update(double totalProgress) {

    }

    @Override
    public void onUploadNotwifiCancel() {

    }

    @Override
    public void onComplete() {

    }
}
