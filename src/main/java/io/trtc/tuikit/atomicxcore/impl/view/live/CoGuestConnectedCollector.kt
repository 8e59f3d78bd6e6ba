/*
 * Mirrors the connected co-guest list into the syncer's core state. It keeps only seat users of
 * syncer.liveId that have a non-empty user ID, and converts each one to a room-engine UserInfo.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for coGuestState.connectedUserList (LiveRoomStateSyncer observer).
 * Only users of syncer.liveId with a non-empty userID are kept.
 */
internal class CoGuestConnectedCollector(
    private val syncer: LiveRoomStateSyncer,
) : FlowCollector<List<SeatUserInfo>> {

    /**
     * With syncer.liveId L1, the input (L1,u1), (L1, empty ID), (L2,u2) yields only u1. When
     * nothing matches, an empty list is set.
     */
    override suspend fun emit(value: List<SeatUserInfo>) {
        (syncer.coreState.coGuestState.connectedUserList as MutableLiveData<List<TUIRoomDefine.UserInfo>>).value =
            value.filter { it.liveID == syncer.liveId && it.userID.isNotEmpty() }
                .map { SeatUserInfo ->
                    TUIRoomDefine.UserInfo().apply {
                        // Only the ID, name and avatar are copied; all other UserInfo fields keep
                        // their defaults.
                        userId = SeatUserInfo.userID
                        userName = SeatUserInfo.userName
                        avatarUrl = SeatUserInfo.avatarURL
                    }
                }
    }
}
