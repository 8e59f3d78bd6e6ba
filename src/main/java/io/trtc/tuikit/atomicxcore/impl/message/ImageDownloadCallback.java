/*
 * Follows one image download for a message. Progress reports become the message's stored
 * percentage, and an error sets it back to 0 and fails the caller. On success, an ImagePathUpdater
 * built from the target path is applied to the message body before the caller's onSuccess.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;

public final class ImageDownloadCallback implements V2TIMDownloadCallback {

    public final MessageListStoreImpl repository;

    public final MessageInfo message;

    public final CompletionHandler handler;

    public final String path;

    public ImageDownloadCallback(MessageListStoreImpl messageListStoreImpl, MessageInfo messageInfo, CompletionHandler completionHandler, String path) {
        this.repository = messageListStoreImpl;
        this.message = messageInfo;
        this.handler = completionHandler;
        this.path = path;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Progress is cleared first so a failed download does not keep a partial percentage; the
        // error text is passed through unchanged.
        MessageListStoreImpl.updateSendProgress(this.repository, this.message.getMsgID(), 0);
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onFailure(errorCode, errorMessage);
        }

    }

    @Override
    public final void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
        // downloadPercent converts the SDK's progress info into the int stored against the message
        // ID.
        int progress = MessageListStoreImpl.downloadPercent(progressInfo);
        MessageListStoreImpl.updateSendProgress(this.repository, this.message.getMsgID(), progress);
    }

    @Override
    public final void onSuccess() {
        this.repository.updateMessageBody(this.message, new ImagePathUpdater(this.path));
        CompletionHandler handler = this.handler;
        if (handler != null) {
            handler.onSuccess();
        }

    }
}
