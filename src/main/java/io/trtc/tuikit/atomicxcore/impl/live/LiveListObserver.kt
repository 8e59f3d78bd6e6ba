/*
 * Listens for engine live-info changes and folds each one into two store flows. The current live
 * info is updated when its ID matches, and the matching live-list entry is updated when one
 * exists. Both merges go through LiveListStoreImpl.mergeLiveInfo with the engine's modify-flag
 * list, so the two views stay consistent.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import kotlinx.coroutines.flow.update

class LiveListObserver(
    private val store: LiveListStoreImpl
) : TUILiveListManager.Observer() {

    override fun onLiveInfoChanged(liveInfo: TUILiveListManager.LiveInfo, modifyFlagList:List<String>) {
        store.logger.log(0, "onLiveInfoChanged: $liveInfo, $modifyFlagList")
        val newLiveInfo = LiveInfoConverter.fromTuiLiveInfo(liveInfo)
        if (newLiveInfo.liveID == store.liveInfoFlow.value.liveID) {
            store.liveInfoFlow.update { liveInfo ->
                LiveListStoreImpl.mergeLiveInfo(liveInfo, newLiveInfo, modifyFlagList)
            }
        }

        val liveListIndex = store.liveListFlow.value.indexOfFirst { it.liveID == newLiveInfo.liveID }
        // An index of -1 means the room is not in the loaded list, so changes to rooms that are
        // not listed are dropped.
        if (liveListIndex != -1) {
            store.liveListFlow.value = store.liveListFlow.value.toMutableList().apply {
                this[liveListIndex] = LiveListStoreImpl.mergeLiveInfo(this[liveListIndex], newLiveInfo, modifyFlagList)
            }
        }
    }
}
