/*
 * Holds summary statistics for one live room in a state flow exposed as liveSummaryState.
 * beforeEnterRoom adds a live-list observer, and afterEnterRoom requests the room's statistics
 * once through LiveStatisticsCallback, which receives this store. leaveRoom removes the observer,
 * then cancels and drops any job stored in the job field. The three calls are meant to arrive in
 * the order beforeEnterRoom, afterEnterRoom, leaveRoom.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryData
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryState
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class LiveSummaryStoreImpl(val liveId: String) :
    LiveSummaryStore(), CoHostStoreDelegate {

    @JvmField val summaryFlow = MutableStateFlow(LiveSummaryData())
    override val liveSummaryState = LiveSummaryState(summaryFlow)

    @JvmField val logger = ViewLoggerFactory.createLogger("LiveSummaryStoreImpl", "file", "AtomicXCore-Live", "LiveSummaryStoreImpl")
    private val liveListManager: TUILiveListManager
    private val liveListObserver = LiveStatisticsObserver(this)

    /**
     * Only the job field is cancelled in leaveRoom; the scope itself is never cancelled here.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Nothing in this class assigns a job, so leaveRoom stops whatever job code holding the store
     * has put here.
     */
    @JvmField var job: Job? = null

    init {
        val tuiRoomEngine = TUIRoomEngine.sharedInstance()
        val extension = tuiRoomEngine.getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER)
        liveListManager = extension as TUILiveListManager
    }

    override fun beforeEnterRoom(liveID: String) {
        logger.log(0, "API: beforeEnterRoom called with liveID=$liveID")
        liveListManager.addObserver(liveListObserver)
    }

    override fun afterEnterRoom(info: LiveInfo) {
        logger.log(0, "API: afterEnterRoom called with liveInfo=$info")
        // Queries by the constructor's liveId, not by the ID inside info.
        liveListManager.getLiveStatistics(liveId, LiveStatisticsCallback(this))
    }

    override fun leaveRoom(liveID: String) {
        logger.log(0, "API: leaveRoom called with liveID=$liveID")
        liveListManager.removeObserver(liveListObserver)
        job?.cancel()
        job = null
    }
}
