/*
 * Handles a voice-to-text result. Non-empty text is broadcast as onVoiceConvertedToText with the
 * message ID and language, and then the caller succeeds. Null or empty text and SDK errors become
 * failures.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VoiceToTextCallback implements V2TIMValueCallback {

    public final CompletionHandler handler;

    public final String messageID;

    public final String language;

    public VoiceToTextCallback(CompletionHandler completionHandler, String messageID, String language) {
        this.handler = completionHandler;
        this.messageID = messageID;
        this.language = language;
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
        String text = (String) data;
        // Both null and the empty string fail with code 6017 and the text Conversion result is
        // null. For example, a result of "" is not broadcast, while "ok" is.
        if (text != null && text.length() != 0) {
            // The text goes into the payload under asrText, and observers are notified before the
            // handler runs.
            WeakListenerRegistry.notifyObservers(
                "onVoiceConvertedToText",
                    MapsKt.mapOf(TuplesKt.to("messageID", this.messageID), TuplesKt.to("language", this.language), TuplesKt.to("asrText", text))
            );
            CompletionHandler handler = this.handler;
            if (handler != null) {
                handler.onSuccess();
            }
        } else {
            CompletionHandler handler = this.handler;
            if (handler != null) {
                handler.onFailure(6017, "Conversion result is null");
            }
        }
    }
}
