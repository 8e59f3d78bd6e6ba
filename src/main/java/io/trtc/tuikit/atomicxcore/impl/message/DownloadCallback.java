/*
 * Tracks an SDK media download for one message held in the list store. Each progress tick updates
 * that message's progress value, and success rewrites the message body with the file path given at
 * construction. Failure resets the progress to 0. In each of these paths the store is updated
 * before the optional handler is completed.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;

public final class DownloadCallback implements V2TIMDownloadCallback {
    public final MessageListStoreImpl store;
    public final MessageInfo messageInfo;
    public final CompletionHandler completionHandler;
    public final String filePath;

    public DownloadCallback(MessageListStoreImpl messageListStoreImpl, MessageInfo messageInfo, CompletionHandler completionHandler, String str) {
        this.store = messageListStoreImpl;
        this.messageInfo = messageInfo;
        this.completionHandler = completionHandler;
        this.filePath = str;
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public void onError(int i, String str) {
        // Resetting to 0 before reporting clears any partial value left by earlier onProgress
        // calls; the SDK message reaches the handler as given, without a null-to-empty conversion.
        MessageListStoreImpl.updateSendProgress(this.store, this.messageInfo.getMsgID(), 0);
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onFailure(i, str);
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {
        // downloadPercent turns the SDK's progress info into the value stored against this message
        // ID.
        MessageListStoreImpl.updateSendProgress(this.store, this.messageInfo.getMsgID(), MessageListStoreImpl.downloadPercent(v2ProgressInfo));
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public void onSuccess() {
        // The rewriter gets the file path given at construction, so the stored body is rewritten
        // with that path before the caller is told of success.
        this.store.updateMessageBody(this.messageInfo, new MessageBodyRewriterAlt(this.filePath));
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}
