/*
 * Collects each emitted set of call participants, reduces it to the participants' IDs and hands
 * that ID set to the owning grid view's syncParticipants, returning Unit straight away so the
 * collector never suspends.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.grid;

import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Converts the incoming participants to a set of IDs and passes them
 * to the grid view.
 */
public final class ParticipantIdsCollector implements FlowCollector<LinkedHashSet<CallParticipantInfo>> {
    public final CallGridView owner;

    public ParticipantIdsCollector(CallGridView owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(LinkedHashSet<CallParticipantInfo> participants,
                       Continuation<? super Unit> continuation) {
        // The list is presized to the incoming set's size; 10 is only the fallback for input whose
        // size cannot be read.
        ArrayList<String> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (CallParticipantInfo p : participants) {
            idList.add(p.getId());
        }
        // toSet drops repeated IDs, so two participants sharing an ID reach the grid view as one
        // entry.
        Set<String> ids = CollectionsKt.toSet(idList);
        this.owner.syncParticipants(ids);
        return Unit.INSTANCE;
    }
}
