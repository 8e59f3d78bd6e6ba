/*
 * Relays each upload-queue callback to whatever listener is currently set on the shared
 * ChatImageUploader instance, and does nothing more when no listener is set. Success and error
 * events first update the stored message keyed by the entity's toUserId, so the message state is
 * saved even with no listener attached. Errors are also recorded as a tracking event.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;

/**
 * 把上传回调转发给当前设置的监听器, 并更新消息的发送状态
 */
final class ChatImageUploadProxy implements ImageUploadListener {
    @Override
    public void onBatchStart() {
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onBatchStart();
        }
    }

    @Override
    public void onTotalProgress(double totalProgress) {
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onTotalProgress(totalProgress);
        }
    }

    @Override
    public void onSuccess(ImageUploadEntity entity) {
        Logger.log("ChatImageUploadProxy", "listener onSuccess");
        if (entity != null) {
            // Status 3 marks success and status 4 (in onError) marks failure. Writing
            // "upload_finished" to reserve2 is what later makes ChatImageUploader.resolveState
            // return 21 or 22 for this message, so a resend skips the upload.
            ChatImageUploader.instance.chatStore.updateMessageStatusById(entity.getToUserId(), 3);
            ChatImageUploader.instance.chatStore.updateMessageReserve2ById(entity.getToUserId(), "upload_finished");
        }
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onSuccess(entity);
        }
    }

    @Override
    public void onAllFinished() {
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onAllFinished();
        }
    }

    @Override
    public void onStart(ImageUploadEntity entity) {
        Logger.log("ChatImageUploadProxy", "listener onStart");
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onStart(entity);
        }
    }

    @Override
    public void onLoadingPercent(ImageUploadEntity entity) {
        // The null check guards only the logging. A null entity is still forwarded to the
        // listener.
        if (entity != null) {
            Logger.log("ChatImageUploadProxy", "listener onLoadingPercent " + entity.getProgress());
        }
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onLoadingPercent(entity);
        }
    }

    @Override
    public void onCancel() {
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onCancel();
        }
    }

    @Override
    public void onError(ImageUploadEntity entity) {
        Logger.log("ChatImageUploadProxy", "listener onError");
        if (entity != null) {
            ChatImageUploader.instance.chatStore.updateMessageStatusById(entity.getToUserId(), 4);
        }
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onError(entity);
        }
        // One failure event is recorded per failed image, whether or not a listener is set.
        LegoUtils.trackEventWithParams("pageChooseImage", "uploadFail", "className", "ChatImageUploadProxy",
                "uploadNum", "1", "failNum", "1");
    }

    @Override
    public void onCompressStart(ImageUploadEntity entity) {
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onCompressStart(entity);
        }
    }

    @Override
    public void onCompressCompleted(ImageUploadEntity entity) {
        Logger.log("ChatImageUploadProxy", "listener onCompressCompleted");
        if (ChatImageUploader.instance.listener != null) {
            ChatImageUploader.instance.listener.onCompressCompleted(entity);
        }
    }
}
