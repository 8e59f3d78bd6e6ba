/*
 * Publishes a map returned by the SDK into the GroupMemberStore's mapState flow and then resumes
 * the waiting coroutine with Unit. On an SDK error the flow is left unchanged, and the coroutine
 * resumes with a failure holding an AtomicXException built from the code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class MapResultCallback implements V2TIMValueCallback {
    public final GroupMemberStore store;
    public final Continuation continuation;

    public MapResultCallback(GroupMemberStore store, Continuation continuation) {
        this.store = store;
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(new AtomicXException(code, desc));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess(Object o) {
        Map map = (Map) o;
        MutableStateFlow flow = store.mapState;
        // A null map is replaced with an empty map, so this path never sets mapState to null. The
        // received map replaces the previous value entirely rather than being merged into it.
        Object readonlyMap = map != null ? map : MapsKt.emptyMap();
        flow.setValue(readonlyMap);

        // Resuming after setValue lets the continued coroutine read the updated mapState
        // immediately.
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
