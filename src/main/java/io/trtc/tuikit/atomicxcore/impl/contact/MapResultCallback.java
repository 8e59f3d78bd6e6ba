package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import n.a.i_2;

/**
 * Writes the returned map into store.mapState, then resumes with Unit. Errors resume as failures
 * and leave mapState unchanged.
 */
public final class MapResultCallback implements V2TIMValueCallback {
    public final GroupMemberStore store;
    public final i_2 continuation;

    public MapResultCallback(GroupMemberStore store, i_2 continuation) {
        this.store = store;
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String desc) {
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new AtomicXException(code, desc)));
        cont.resumeWith(result);
    }

    @Override
    public void onSuccess(Object o) {
        Map map = (Map) o;
        MutableStateFlow flow = store.mapState;
        // A null map is replaced by an empty one, so mapState is never null after a success.
        Object readonlyMap = map != null ? map : MapsKt.emptyMap();
        flow.setValue(readonlyMap);

        // Resumed only after the state write, so code after the suspension sees the new map.
        i_2 cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        cont.resumeWith(result);
    }
}
