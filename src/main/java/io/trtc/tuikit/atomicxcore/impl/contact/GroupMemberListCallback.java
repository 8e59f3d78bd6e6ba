/*
 * Receives a page of full group-member infos from the SDK and converts each one with
 * GroupMemberStore.toGroupMemberInfo. It publishes the converted list to the store's memberList
 * flow, then resumes the waiting coroutine with Unit. SDK errors resume the coroutine with a
 * failure holding an AtomicXException made from the code and description, leaving memberList
 * unchanged.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class GroupMemberListCallback implements V2TIMValueCallback {
    public final GroupMemberStore store;
    public final Continuation continuation;

    public GroupMemberListCallback(GroupMemberStore store, Continuation continuation) {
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
        List list = (List) o;
        List members = null;
        if (list != null) {
            Iterable iterable = list;
            // The conversion keeps the SDK's order and length. Three full infos become three
            // member infos at the same positions.
            List temp = new ArrayList(list.size());
            Iterator iter = iterable.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                V2TIMGroupMemberFullInfo fullInfo = (V2TIMGroupMemberFullInfo) item;
                temp.add(GroupMemberStore.toGroupMemberInfo(store, fullInfo));
            }
            members = temp;
        }

        // A null SDK list publishes an empty list, so this path never sets memberList to null. The
        // value is replaced, not merged with earlier pages.
        MutableStateFlow flow = store.memberList;
        flow.setValue(members != null ? members : CollectionsKt.emptyList());

        // Resuming only after setValue means code that continues after the suspension already sees
        // the new memberList.
        Continuation cont = continuation;
        Result.Companion companion = Result.Companion;
        Object result = Unit.INSTANCE;
        cont.resumeWith(result);
    }
}
