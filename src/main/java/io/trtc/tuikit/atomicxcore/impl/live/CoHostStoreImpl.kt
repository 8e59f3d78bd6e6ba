/*
 * Keeps the co-host state of one live room in MutableStateFlows and forwards connection commands
 * to the engine's live connection manager. Most public calls update the flows at once and then
 * pass a callback object that finishes the work when the engine replies. The connection observer
 * is attached by beforeEnterRoom and detached by leaveRoom, so beforeEnterRoom must come first.
 * Candidate hosts are fetched in pages of pageSize through the live list manager.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.CoHostLayoutTemplate
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener
import io.trtc.tuikit.atomicxcore.api.live.CoHostState
import io.trtc.tuikit.atomicxcore.api.live.CoHostStatus
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.common.WeakRefClearedCheckLambda
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class CoHostStoreImpl(val liveId: String) : CoHostStore(), CoHostStoreDelegate {
    private val roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
    /**
     * Starts as DISCONNECTED and is exposed as coHostStatus. No method in this class writes it.
     */
    internal val liveStatus = MutableStateFlow(CoHostStatus.DISCONNECTED)
    internal val connectedHosts = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    internal val hostCandidates = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    internal val extraInfo = MutableStateFlow("")
    internal val pendingRequests = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    internal val incomingRequest = MutableStateFlow<SeatUserInfo?>(null)
    @JvmField val logger = ViewLoggerFactory.getLogger("AtomicXCore-Live", "CoHostStoreImpl")

    /**
     * Wraps the same flow objects, so every write to the fields above reaches collectors of
     * coHostState.
     */
    override val coHostState: CoHostState = CoHostState(
        connectedHosts = connectedHosts,
        coHostStatus = liveStatus,
        pendingRequests = pendingRequests,
        incomingRequest = incomingRequest,
        extraInfo = extraInfo,
        hostCandidates = hostCandidates
    )

    override fun beforeEnterRoom(liveID: String) {
        logger.logAt(0, "API: beforeEnterRoom called with liveID=$liveID")
        // The observer stays attached until leaveRoom removes this same instance.
        connectionManager.addObserver(connectionObserver)
    }

    override fun afterEnterRoom(liveInfo: LiveInfo) {
        logger.logAt(0, "API: afterEnterRoom called with liveInfo=$liveInfo")
    }

    override fun leaveRoom(liveID: String) {
        logger.logAt(0, "API: leaveRoom called with liveID=$liveID")
        // Prunes registry entries matched by WeakRefClearedCheckLambda before the observer is
        // detached. Listeners it does not match stay registered.
        listenerRegistry.listeners.removeAll(WeakRefClearedCheckLambda)
        connectionManager.removeObserver(connectionObserver)
    }

    override fun addCoHostListener(listener: CoHostListener) {
        logger.logAt(0, "API: addCoHostListener called with listener=$listener")
        listenerRegistry.addListener(listener)
    }

    override fun removeCoHostListener(listener: CoHostListener) {
        logger.logAt(0, "API: removeCoHostListener called with listener=$listener")
        listenerRegistry.removeListener(listener)
    }

    override fun getCoHostCandidates(cursor: String, completion: CompletionHandler?) {
        logger.logAt(0, "API: getCoHostCandidates: cursor=$cursor, count=$pageSize")
        // The callback receives the store and the cursor, and each call asks for pageSize (20)
        // entries.
        liveListManager.fetchLiveList(cursor, pageSize, CoHostCandidatesCallback(this, cursor, completion))
    }

    override fun requestHostConnection(
        targetHostLiveID: String,
        layoutTemplate: CoHostLayoutTemplate,
        timeout: Int,
        extraInfo: String,
        completion: CompletionHandler?
    ) {
        logger.logAt(
            0,
            "API: requestHostConnection called with targetHostLiveID=$targetHostLiveID, " +
            "layoutTemplate=$layoutTemplate, timeout=$timeout, extraInfo=${extraInfo}, completion=$completion"
        )

        // Added before the engine replies, and HostConnectionRequestCallback removes it on
        // failure. Calling twice for the same ID appends two entries, and each removal filter
        // drops both.
        pendingRequests.value = pendingRequests.value + SeatUserInfo(liveID = targetHostLiveID ?: "")
        // Runs even if the request later fails, and the template is not reset on failure.
        setLayoutTemplate(layoutTemplate)

        connectionManager.requestConnection(
            listOf(targetHostLiveID),
            timeout,
            extraInfo,
            HostConnectionRequestCallback(this, targetHostLiveID, completion)
        )
    }

    // Passes the layout template id to the engine through its experimental API.
    fun setLayoutTemplate(layoutTemplate: CoHostLayoutTemplate) {
        // Sends {"api":"setCoHostLayoutTemplateId","params":{"templateId":value}}. The result
        // callback is empty and any exception is swallowed, so the caller gets no signal either
        // way.
        try {
            val params = JSONObject()
            params.put("templateId", layoutTemplate.value)
            val request = JSONObject()
            request.put("api", "setCoHostLayoutTemplateId")
            request.put("params", params)
            roomEngine.callExperimentalAPI(request.toString()) { }
        } catch (e : Exception) {
            // ignored
        }

    }

    override fun cancelHostConnection(toHostLiveID: String, completion: CompletionHandler?) {
        logger.logAt(0, "API: cancelHostConnection called with toHostLiveID=$toHostLiveID")
        // Removed locally before the engine confirms, so the entry is gone even if cancelling
        // fails.
        pendingRequests.value = pendingRequests.value.filter { it.liveID != toHostLiveID }
        connectionManager.cancelConnectionRequest(
            listOf(toHostLiveID),
            CancelHostConnectionCallback(this, completion)
        )
    }

    override fun acceptHostConnection(fromHostLiveID: String, completion: CompletionHandler?) {
        logger.logAt(0, "API: acceptHostConnection called with fromHostLiveID=$fromHostLiveID")
        // Cleared before the engine answers, so the request leaves state even if accepting fails.
        incomingRequest.value = null
        connectionManager.acceptConnection(fromHostLiveID, AcceptHostConnectionCallback(this, completion))
    }

    override fun rejectHostConnection(fromHostLiveID: String, completion: CompletionHandler?) {
        logger.logAt(0, "API: rejectHostConnection called with fromHostLiveID=$fromHostLiveID")
        // As with accept, cleared regardless of the engine result.
        incomingRequest.value = null
        connectionManager.rejectConnection(fromHostLiveID, RejectHostConnectionCallback(this, completion))
    }

    override fun exitHostConnection(completion: CompletionHandler?) {
        logger.logAt(0, "API: exitHostConnection called")
        // Emptied immediately and not restored if disconnect fails.
        connectedHosts.value = emptyList()
        connectionManager.disconnect(ExitHostConnectionCallback(this, completion))
    }

    val pageSize = 20
    /**
     * Initialized after the methods in source order but still during construction, before any
     * method can run.
     */
    private val liveListManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager
    private val connectionManager: TUILiveConnectionManager = roomEngine.getExtension(TUICommonDefine.ExtensionType.LIVE_CONNECTION_MANAGER) as TUILiveConnectionManager

    internal val listenerRegistry = WeakListenerList<CoHostListener>()
    /**
     * Created with this store so engine connection events can update the flows above. It is the
     * instance added in beforeEnterRoom and removed in leaveRoom.
     */
    internal val connectionObserver = CoHostConnectionListener(this)
}
