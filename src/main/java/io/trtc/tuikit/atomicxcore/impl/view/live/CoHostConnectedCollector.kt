/*
 * Replaces the syncer's connected co-host list with every emitted seat user, each converted by
 * toConnectionUser and not filtered by live. The cast to MutableLiveData is needed to set the
 * value.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.live.toConnectionUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for coHostState.connectedUserList (LiveRoomStateSyncer observer).
 */
internal class CoHostConnectedCollector(
    private val syncer: LiveRoomStateSyncer,
) : FlowCollector<List<SeatUserInfo>> {

    override suspend fun emit(value: List<SeatUserInfo>) {
        (syncer.coreState.coHostState.connectedUserList as MutableLiveData<List<TUILiveConnectionManager.ConnectionUser>>).value =
            value.map { it.toConnectionUser() }
    }
}
