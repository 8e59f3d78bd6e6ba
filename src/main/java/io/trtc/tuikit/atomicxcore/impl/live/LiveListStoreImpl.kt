/*
 * Wraps the shared room engine and its live-list extension as a lazily created singleton store.
 * Each API method logs and then forwards to the engine or the manager, passing a callback object
 * that receives this store. The store holds three state flows, exposed together through
 * liveListState, and reset restores them. Create and join send the component report, enable QoS
 * and notify LiveStateProvider before the engine call. Leave and end read the current live from
 * liveInfoFlow, then notify internal RoomLeaveListeners and the provider before calling the
 * engine.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListState
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

class LiveListStoreImpl : LiveListStore() {

    @JvmField val logger = ViewLoggerFactory.createLogger(
        "LiveListStoreImpl", "file", "AtomicXCore-Live",
        "LiveListStoreImpl"
    )

    /**
     * Read-only view over the three flows below. It is assigned in init and returned by liveState.
     */
    val liveListState: LiveListState

    /**
     * Holds registrations made through addLiveListListener and removed through
     * removeLiveListListener.
     */
    val listenerRegistry = WeakListenerList<LiveListListener>()
    val roomEngine = TUIRoomEngine.sharedInstance()
    /**
     * If the engine returns an extension of another type, this cast throws while the store is
     * being constructed.
     */
    val liveListManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.LIVE_LIST_MANAGER) as TUILiveListManager
    /**
     * Internal RoomLeaveListeners, told about leaveLive and endLive before the engine call. It is
     * assigned in init.
     */
    val internalListenerRegistry: WeakListenerList<RoomLeaveListener>
    val liveListFlow = MutableStateFlow<List<LiveInfo>>(emptyList())
    val cursorFlow = MutableStateFlow("")
    @JvmField val liveInfoFlow = MutableStateFlow(LiveInfo())
    /**
     * Runs after the property initializers above, so every flow exists when liveListState is
     * built. Both observers receive this store but are registered with the engine and the manager
     * only at the end, once every field is set, so no event can reach a half-built store.
     */
    init {
        val roomObserver = LiveRoomObserver(this)
        val liveListObserver = LiveListObserver(this)
        internalListenerRegistry = WeakListenerList()
        
        liveListState = LiveListState(liveListFlow, cursorFlow, liveInfoFlow)
        roomEngine.addObserver(roomObserver)
        liveListManager.addObserver(liveListObserver)
    }
    
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the store and the observers its init registers
         * are created once, on first access from any thread.
         */
        val lazyInstance: Lazy<LiveListStoreImpl> = lazy {
            LiveListStoreImpl()
        }
        
        /**
         * instance() and getInstance() return the same lazy value.
         */
        fun instance(): LiveListStoreImpl {
            return lazyInstance.value
        }

        fun getInstance(): LiveListStoreImpl = lazyInstance.value
        
        /**
         * Sent as the component value by reportComponent. Because it is mutable, a change affects
         * only reports sent afterwards.
         */
        var componentId = 26
        
        /**
         * The range is inclusive: 1 and 199 pass, 0 and 200 fail. A failing ID makes createLive
         * enable unlimited room, and makes leaveLive and endLive turn QoS off.
         */
        fun isSeatLayoutTemplateIdValid(templateId: Int): Boolean {
            return templateId in 1..199
        }

        /**
         * Copies current and replaces a field with the value from updated only when that field's
         * TUILiveListManager.LiveModifyFlag is in modifyFlag. The list is compared against those
         * engine flags, not against LiveInfo.ModifyFlag. Fields that have no flag, such as liveID,
         * always stay from current. Example: [NAME, COVER_URL] takes liveName and coverURL from
         * updated and keeps notice, seatMode and the rest, while an empty list returns an
         * unchanged copy.
         */
        fun mergeLiveInfo(current: LiveInfo, updated: LiveInfo, modifyFlag: List<*>): LiveInfo {
            return current.copy(
                liveName = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.NAME)) updated.liveName else current.liveName,
                notice = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.NOTICE)) updated.notice else current.notice,
                isMessageDisable = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.DISABLE_MESSAGE)) updated.isMessageDisable else current.isMessageDisable,
                isPublicVisible = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.PUBLISH)) updated.isPublicVisible else current.isPublicVisible,
                seatMode = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.TAKE_SEAT_MODE)) updated.seatMode else current.seatMode,
                seatLayoutTemplateID = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.SEAT_LAYOUT_TEMPLATE_ID)) updated.seatLayoutTemplateID else current.seatLayoutTemplateID,
                coverURL = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.COVER_URL)) updated.coverURL else current.coverURL,
                backgroundURL = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.BACKGROUND_URL)) updated.backgroundURL else current.backgroundURL,
                categoryList = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.CATEGORY)) updated.categoryList else current.categoryList,
                activityStatus = if (modifyFlag.contains(TUILiveListManager.LiveModifyFlag.ACTIVITY_STATUS)) updated.activityStatus else current.activityStatus,
            )
        }
    }

    override fun addLiveListListener(listener: LiveListListener) {
        logger.info("API: addLiveListListener called with listener=$listener")
        listenerRegistry.addListener(listener)
    }

    override fun removeLiveListListener(listener: LiveListListener) {
        logger.info("API: removeLiveListListener called with listener=$listener")
        listenerRegistry.removeListener(listener)
    }

    /**
     * Cursor and count go to the manager unchanged. The callback gets this store, that same cursor
     * and the caller's completion.
     */
    override fun fetchLiveList(cursor: String?, count: Int, completion: CompletionHandler?) {
        logger.info("API: fetchLiveList: cursor=$cursor, count=$count")
        liveListManager.fetchLiveList(
            cursor,
            count,
            LiveListFetchCallback(
                this,
                cursor,
                completion
            )
        )
    }

    /**
     * Forwards liveID as given, null included, to the manager's getLiveInfo.
     */
    override fun fetchLiveInfo(liveID: String?, completion: LiveInfoCompletionHandler?) {
        logger.info("API: getLiveInfo: liveID = $liveID")
        liveListManager.getLiveInfo(liveID, GetLiveInfoCallback(this, completion))
    }
    /**
     * Sends a setFramework experimental call whose params carry framework, the current componentId
     * and language. No callback is passed, so the outcome is not observed. The message is logged
     * at error level, and a JSONException while building it is only logged, with nothing sent.
     */
    fun reportComponent() {
        try {
            val businessParams = JSONObject().apply {
                put("framework", 1)
                put("component", componentId)
                put("language", 1)
            }
            val uiRoomExtraInfoParams = JSONObject().apply {
                put("api", "setFramework")
                put("params", businessParams)
            }
            logger.error("reportComponent: $uiRoomExtraInfoParams")
            TUIRoomEngine
                .sharedInstance()
                .callExperimentalAPI(uiRoomExtraInfoParams.toString(), null)
        } catch (e: JSONException) {
            logger.error("reportComponent: exception -> ${e.message}")
        }
    }

    /**
     * Sends enableLiveQos with params holding the enable value. As in reportComponent, no callback
     * is passed and a JSON build error only logs.
     */
    fun setLiveQosEnabled(enable: Boolean) {
        val uiRoomExtraInfoParams = JSONObject()
        val primaryParams = JSONObject()
        try {
            uiRoomExtraInfoParams.put("api", "enableLiveQos")
            primaryParams.put("enable", enable)
            uiRoomExtraInfoParams.put("params", primaryParams)
            roomEngine.callExperimentalAPI(uiRoomExtraInfoParams.toString(), null)
        } catch (e: JSONException) {
            logger.error("enableLiveQos:" + e.message)
        }
    }


    /**
     * Runs in this order: report the component, tell LiveStateProvider the requested liveID
     * started, enable unlimited room if the template ID is outside 1..199 (for example 0 or 600),
     * enable QoS, then start the converted live. The provider is told before the engine answers,
     * whether or not the start succeeds.
     */
    override fun createLive(liveInfo: LiveInfo, handler: LiveInfoCompletionHandler?) {
        logger.info("API: fcreateLive: $liveInfo")
        reportComponent()
        LiveStateProvider.instance().onLiveStarted(liveInfo.liveID)
        if (!isSeatLayoutTemplateIdValid(liveInfo.seatLayoutTemplateID)) {
            val uiRoomExtraInfoParams = JSONObject()
            val primaryParams = JSONObject()
            try {

                uiRoomExtraInfoParams.put("api", "enableUnlimitedRoom")
                primaryParams.put("enable", true)
                uiRoomExtraInfoParams.put("params", primaryParams)
                roomEngine.callExperimentalAPI(uiRoomExtraInfoParams.toString(), null)
            } catch (e: JSONException) {
                logger.error("enableUnlimitedRoom:" + e.message)
            }
        }
        setLiveQosEnabled(true)
        liveListManager.startLive(LiveInfoConverter.toLiveInfo(liveInfo), CreateLiveCallback(this, handler))
    }

    /**
     * Does the same preparation as createLive but without the template check. A null liveID
     * reaches the provider as an empty string but reaches the manager as null.
     */
    override fun joinLive(liveID: String?, completion: LiveInfoCompletionHandler?) {
        logger.info("API: joinLive: $liveID")
        reportComponent()
        LiveStateProvider.instance().onLiveStarted(liveID.orEmpty())
        setLiveQosEnabled(true)
        liveListManager.joinLive(liveID, JoinLiveCallback(this, completion))
    }


    /**
     * The template ID and liveID come from liveInfoFlow's current value before the engine call.
     * QoS is turned off only when that template ID is outside 1..199; with 101, for example, it
     * stays on. Internal listeners get RoomLeavingNotifier and the provider hears onLiveStopped
     * before the manager leaves, so both happen even if leaving then fails.
     */
    override fun leaveLive(completion: CompletionHandler?) {
        logger.info("API: leaveLive: ${liveInfoFlow.value.liveID}")
        if (!isSeatLayoutTemplateIdValid(liveInfoFlow.value.seatLayoutTemplateID)) {
            setLiveQosEnabled(false)
        }
        val liveID = liveInfoFlow.value.liveID
        internalListenerRegistry.notifyListeners(RoomLeavingNotifier(liveID))
        LiveStateProvider.instance().onLiveStopped(liveID)
        liveListManager.leaveLive(LeaveLiveCallback(this, completion))
    }

    /**
     * Takes the same steps as leaveLive, except that internal listeners get RoomLeaveNotifier and
     * the manager stops the live instead of leaving it.
     */
    override fun endLive(completion: StopLiveCompletionHandler?) {
        logger.info("API: endLive: ${liveInfoFlow.value.liveID}")
        if (!isSeatLayoutTemplateIdValid(liveInfoFlow.value.seatLayoutTemplateID)) {
            setLiveQosEnabled(false)
        }
        val liveID = liveInfoFlow.value.liveID
        internalListenerRegistry.notifyListeners(RoomLeaveNotifier(liveID))
        LiveStateProvider.instance().onLiveStopped(liveID)
        liveListManager.stopLive(StopLiveCallback(this, completion))
    }

    /**
     * Maps each public flag to its engine flag, and five are renamed: LIVE_NAME to NAME,
     * IS_MESSAGE_DISABLE to DISABLE_MESSAGE, IS_PUBLIC_VISIBLE to PUBLISH, SEAT_MODE to
     * TAKE_SEAT_MODE and CATEGORY_LIST to CATEGORY. Each engine flag is added at most once, so
     * duplicates collapse, and the engine list follows this check order rather than the caller's.
     * An empty list sends no flags. The callback still receives the original public flags.
     */
    override fun updateLiveInfo(liveInfo: LiveInfo, modifyFlag: List<LiveInfo.ModifyFlag>, completion: CompletionHandler?) {
        logger.info("API: updateLiveInfo: $liveInfo")
        val tuiLiveInfo = LiveInfoConverter.toLiveInfo(liveInfo)
        val tuiModifyFlags = ArrayList<TUILiveListManager.LiveModifyFlag>()
        if (modifyFlag.contains(LiveInfo.ModifyFlag.LIVE_NAME)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.NAME)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.NOTICE)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.NOTICE)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.IS_MESSAGE_DISABLE)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.DISABLE_MESSAGE)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.IS_PUBLIC_VISIBLE)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.PUBLISH)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.SEAT_MODE)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.TAKE_SEAT_MODE)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.COVER_URL)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.COVER_URL)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.BACKGROUND_URL)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.BACKGROUND_URL)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.CATEGORY_LIST)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.CATEGORY)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.ACTIVITY_STATUS)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.ACTIVITY_STATUS)
        }
        if (modifyFlag.contains(LiveInfo.ModifyFlag.SEAT_LAYOUT_TEMPLATE_ID)) {
            tuiModifyFlags.add(TUILiveListManager.LiveModifyFlag.SEAT_LAYOUT_TEMPLATE_ID)
        }
        liveListManager.setLiveInfo(tuiLiveInfo, tuiModifyFlags, UpdateLiveInfoCallback(this, modifyFlag, completion))
    }

    /**
     * Each key is turned into text with toString, so a null element becomes "null".
     */
    override fun queryMetaData(model: List<*>, completionHandler: MetaDataCompletionHandler?) {
        logger.info("API: queryMetaData: $model")
        roomEngine.getRoomMetadata(model.map { it.toString() }, QueryMetaDataCallback(this, completionHandler))
    }

    override fun updateLiveMetaData(model: HashMap<*, *>, completionHandler: CompletionHandler?) {
        logger.info("API: updateLiveMetaData: $model")
        // Keys and values are both converted with toString. If two keys give the same text,
        // associate keeps the later entry's value.
        roomEngine.setRoomMetadataByAdmin(
            HashMap(model.entries.associate { (key, value) -> key.toString() to value.toString() }),
            UpdateLiveMetaDataCallback(this, completionHandler)
        )
    }

    override val liveState: LiveListState
        get() = liveListState

    /**
     * Restores only the three flows to their initial values. Listeners, observers and any joined
     * live stay as they are, and the engine is not called.
     */
    override fun reset() {
        logger.info("API: reset")
        liveListFlow.value = emptyList()
        cursorFlow.value = ""
        liveInfoFlow.value = LiveInfo()
    }
}
