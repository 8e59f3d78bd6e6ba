package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreProvider

/**
 * The list of live rooms and the live room this user creates, joins or leaves. One instance for
 * the process: shared().
 */
abstract class LiveListStore {
    companion object {
        @JvmStatic
        fun shared(): LiveListStore = LiveListStoreProvider.getInstance()
    }

    abstract val liveState: LiveListState

    abstract fun addLiveListListener(listener: LiveListListener)

    abstract fun removeLiveListListener(listener: LiveListListener)

    abstract fun fetchLiveList(cursor: String?, count: Int, completion: CompletionHandler?)

    abstract fun fetchLiveInfo(liveID: String?, completion: LiveInfoCompletionHandler?)

    abstract fun createLive(liveInfo: LiveInfo, handler: LiveInfoCompletionHandler?)

    abstract fun joinLive(liveID: String?, completion: LiveInfoCompletionHandler?)

    abstract fun leaveLive(completion: CompletionHandler?)

    abstract fun endLive(completion: StopLiveCompletionHandler?)

    abstract fun updateLiveInfo(liveInfo: LiveInfo, modifyFlag: List<LiveInfo.ModifyFlag>, completion: CompletionHandler?)

    abstract fun queryMetaData(model: List<*>, completionHandler: MetaDataCompletionHandler?)

    abstract fun updateLiveMetaData(model: HashMap<*, *>, completionHandler: CompletionHandler?)

    /** Clears the fetched list, the cursor and the current live. */
    abstract fun reset()
}
