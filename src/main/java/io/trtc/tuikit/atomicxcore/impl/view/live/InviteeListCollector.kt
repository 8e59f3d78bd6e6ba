/*
 * Flow collector that mirrors each emitted invitee list into the core state's invitee LiveData,
 * converting every LiveUserInfo to a room-engine UserInfo.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects invite state flow and writes into MutableLiveData<Set<UserInfo>>.
 */
internal class InviteeListCollector(
    private val state: LiveRoomStateSyncer
) : FlowCollector<List<LiveUserInfo>> {
    /**
     * Mapping into a Set collapses equal converted users, and assigning value directly means emit
     * must run on the main thread.
     */
    override suspend fun emit(value: List<LiveUserInfo>) {
        (state.coreState.coGuestState.inviteeList as MutableLiveData<Set<TUIRoomDefine.UserInfo>>).value =
            value.map { LiveUserConverter.toUserInfo(it) }.toSet()
    }
}
