/*
 * Bridges the IM SDK's result for a message deletion into this library. On success it broadcasts
 * an onMessageDeleted event carrying the deleted IDs to registered observers, then completes the
 * optional handler. On failure it only reports the error to the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DeleteMessagesCallback2 implements V2TIMCallback {
    public final List messageIDs;
    public final CompletionHandler completionHandler;

    public DeleteMessagesCallback2(List arrayList, CompletionHandler completionHandler) {
        this.messageIDs = arrayList;
        this.completionHandler = completionHandler;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        // Observers hear of the deletion before the caller's handler runs, and they get the ID
        // list under the key messageIDList.
        WeakListenerRegistry.notifyObservers("onMessageDeleted", MapsKt.mapOf(TuplesKt.to("messageIDList", this.messageIDs)));
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int i, String str) {
        CompletionHandler completionHandler = this.completionHandler;
        if (completionHandler != null) {
            // A null SDK message becomes an empty string, so the handler never receives null here;
            // no observer event is sent on failure.
            completionHandler.onFailure(i, str == null ? "" : str);
        }
    }
}
