/*
 * Delivers a translation result. A non-null map is broadcast as onMessageTranslated with the
 * message ID and target language, and then the caller succeeds. A null result or an SDK error is
 * reported to the handler as a failure.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TranslateMessageCallback implements V2TIMValueCallback {

    public final CompletionHandler handler;

    public final String messageID;

    public final String targetLanguage;

    public TranslateMessageCallback(CompletionHandler completionHandler, String messageID, String targetLanguage) {
        this.handler = completionHandler;
        this.messageID = messageID;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        CompletionHandler handler = this.handler;
        if (handler != null) {
            // Null error text is passed on as an empty string.
            handler.onFailure(errorCode, errorMessage == null ? "" : errorMessage);
        }

    }

    @Override
    public final void onSuccess(Object data) {
        HashMap textMap = (HashMap) data;
        // A null map becomes failure code 6017. An empty but non-null map still counts as success
        // and is broadcast.
        if (textMap == null) {
            CompletionHandler handler = this.handler;
            if (handler != null) {
                handler.onFailure(6017, "Translation result is null");
            }
        } else {
            // The map from the SDK goes into the payload as is, under translatedTextMap, before
            // the handler runs.
            WeakListenerRegistry
                .notifyObservers(
                    "onMessageTranslated",
                        MapsKt.mapOf(TuplesKt.to("messageID", this.messageID), TuplesKt.to("targetLanguage", this.targetLanguage), TuplesKt.to("translatedTextMap", textMap))
                );
            CompletionHandler handler = this.handler;
            if (handler != null) {
                handler.onSuccess();
            }
        }
    }
}
