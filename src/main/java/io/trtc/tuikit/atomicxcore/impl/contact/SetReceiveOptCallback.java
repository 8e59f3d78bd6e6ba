/*
 * Completes a coroutine that changes a group's message receive option. On success it records the
 * option in GroupMemberStore, derives the muted flag from it and resumes; on failure it resumes
 * with an AtomicXException carrying the SDK code and description.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt;
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SetReceiveOptCallback implements V2TIMCallback {

    public final GroupMemberStore groupStore;

    public final ReceiveMessageOpt opt;

    public final Continuation continuation;

    public SetReceiveOptCallback(GroupMemberStore groupStore, ReceiveMessageOpt opt, Continuation continuation) {
        this.groupStore = groupStore;
        this.opt = opt;
        this.continuation = continuation;
    }

    @Override
    public void onSuccess() {
        // The option is stored before muted, and both are set before the coroutine resumes.
        groupStore.receiveOpt.setValue(opt);
        // muted is true only for NOT_NOTIFY; every other option, including null, sets it to false.
        groupStore.muted.setValue(opt == ReceiveMessageOpt.NOT_NOTIFY);
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(int code, String desc) {
        ResumeWithErrorHelper.resumeWithError(new AtomicXException(Integer.valueOf(code), desc), continuation);
    }

}
