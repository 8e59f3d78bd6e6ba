/*
 * Handles the engine's reply to a call-record removal. It drops the removed records from the call
 * store's shared flow and then notifies the optional handler. The flow is updated in a
 * compare-and-set loop over a new LinkedHashSet, so concurrent changes are not overwritten and
 * order is kept.
 */
package io.trtc.tuikit.atomicxcore.impl.call;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.call.CallInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RemoveCallsCallback implements TUICommonDefine.ValueCallback {
    public final CallStoreImpl callStore;
    public final CompletionHandler handler;

    public RemoveCallsCallback(CallStoreImpl callStore, CompletionHandler handler) {
        this.callStore = callStore;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object removedCallIds) {
        // A null or empty id list leaves the flow untouched, but the handler is still told of
        // success.
        if (removedCallIds != null && !((List) removedCallIds).isEmpty()) {
            // Turning the ids into a set makes each membership test in the filter a set lookup
            // instead of a list scan.
            Set removedIdSet = CollectionsKt.toSet((List) removedCallIds);
            while (true) {
                // Re-read on every pass, so a retry filters the latest set.
                LinkedHashSet<CallInfo> current = callStore.getUserIdSetFlow().getValue();
                ArrayList remaining = new ArrayList();
                for (Object activeCall : current) {
                    // Records are kept unless their callId is among the removed ids. For example,
                    // removed ids {b} over records a, b, c leave a, c in that order.
                    if (!removedIdSet.contains(((CallInfo) activeCall).getCallId())) {
                        remaining.add(activeCall);
                    }
                }
                // If another writer replaced the set since it was read, the compare fails and the
                // loop filters again from the newer value.
                if (callStore.getUserIdSetFlow().compareAndSet(current, (LinkedHashSet<CallInfo>) CollectionsKt.toCollection(remaining, new LinkedHashSet()))) {
                    break;
                }
            }
        }

        CompletionHandler completionHandler = handler;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        CompletionHandler completionHandler = handler;
        if (completionHandler != null) {
            // A null error message becomes an empty string before it reaches the handler. The
            // error code is passed unchanged.
            if (errorMessage == null) {
                errorMessage = "";
            }
            completionHandler.onFailure(errorCode, errorMessage);
        }
    }
}
