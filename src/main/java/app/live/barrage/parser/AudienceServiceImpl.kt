/*
 * Tracks a live room's audience through a per-room SDK store. init creates the store, attaches a
 * join listener, starts two collectors and fires a silent list fetch. Join events become UserInfo
 * on a hot flow, while count changes, list changes and a successful fetch all feed
 * refreshAudienceCount, which writes one derived total into a state flow. destroy detaches the
 * listener, drops the store and cancels the shared scope.
 */
package app.live.barrage.parser

import com.ralsavex.module.livekit.infrastructure.sdk.IAudienceService
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.UserRole
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * `IAudienceService` 的实现，借助 [LiveAudienceStore] 观察直播间观众列表变化。
 *
 * 核心机制：
 *  1. `LiveAudienceListener.onAudienceJoined` 实时触发 [joinedFlow]
 *  2. Store 数据变化或拉取列表成功后刷新 [audienceCountState]
 */
class AudienceServiceImpl : IAudienceService {

    /**
     * The main dispatcher runs both collectors on the main thread, and the supervisor job keeps
     * one failing collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal var audienceStore: LiveAudienceStore? = null

    /**
     * With no replay, subscribers only see joins made after they subscribe; an emission with no
     * subscriber is dropped, and past 64 buffered items tryEmit returns false and the event is
     * lost.
     */
    private val joinedFlow = MutableSharedFlow<UserInfo>(replay = 0, extraBufferCapacity = 64)
    private val leftFlow = MutableSharedFlow<UserInfo>(replay = 0, extraBufferCapacity = 64)

    /** 当前用户是否为管理员。这一版的角色只有主播和观众（UserRole），所以始终为 false。 */
    val isAdmin: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    /** 刷新后维护的总观众数（基于 Store 快照）。 */
    private val audienceCountState = MutableStateFlow(0)

    /**
     * SDK 通过 Store 暴露的观众加入回调；触发时立即推送 [joinedFlow] 事件。
     */
    private val audienceListener = object : LiveAudienceListener() {
        override fun onAudienceJoined(audience: LiveUserInfo) {
            joinedFlow.tryEmit(audience.toUserInfo())
        }

        override fun onAudienceMessageDisabled(audience: LiveUserInfo, isDisable: Boolean) {
        }
    }

    override fun init(roomId: String) {
        // The listener is attached before the fetch starts, so joins that arrive while the list
        // loads are still reported.
        audienceStore = LiveAudienceStore.create(roomId).also { store ->
            store?.addLiveAudienceListener(audienceListener)
        }
        // If the store is null, both collectors finish at once and the fetch is skipped, so the
        // count stays 0.
        observeSdkAudienceState()
        fetchAudienceListSilently()
    }

    /**
     * 观察 Store 数据变化，实时刷新 audienceCount。
     *
     * 监听两个字段：
     *  - `audienceCount`：任何变化都触发 refresh
     *  - `audienceList`：任何变化都触发 refresh
     */
    private fun observeSdkAudienceState() {
        scope.launch {
            audienceStore?.liveAudienceState?.audienceCount?.collect { _ ->
                refreshAudienceCount()
            }
        }
        scope.launch {
            audienceStore?.liveAudienceState?.audienceList?.collect { _ ->
                refreshAudienceCount()
            }
        }
    }

    /**
     * 拉取观众列表（静默，无 UI）；成功后通过 [refreshAudienceCount] 刷总数。
     */
    private fun fetchAudienceListSilently() {
        audienceStore?.fetchAudienceList(AudienceRefreshCallback(this))
    }

    /**
     * 修正 audienceCount：SDK 给出的观众数不小于 100 时以它为准，
     * 否则使用 Store 快照中的观众列表长度。
     */
    internal fun refreshAudienceCount() {
        val sdkCount = audienceStore?.liveAudienceState?.audienceCount?.value ?: 0
        val snapshot = audienceStore?.liveAudienceState?.audienceList?.value?.size ?: 0
        // For example, an SDK count of 250 with 20 listed users gives 250, while an SDK count of
        // 40 with 30 listed users gives 30.
        val best = if (sdkCount >= 100) sdkCount else snapshot
        audienceCountState.value = best
    }

    override fun observeAudienceJoined(): Flow<UserInfo> = joinedFlow.asSharedFlow()

    override fun observeAudienceLeft(): Flow<UserInfo> = leftFlow.asSharedFlow()

    override fun observeAudienceCount(): Flow<Int> = audienceCountState.asStateFlow()

    override fun getAudienceList(): List<UserInfo> {
        return audienceStore?.liveAudienceState?.audienceList?.value?.map { it.toUserInfo() } ?: emptyList()
    }

    override fun getAudienceCount(): Int {
        return audienceCountState.value
    }

    override fun destroy() {
        audienceStore?.removeLiveAudienceListener(audienceListener)
        // Once the reference is cleared, getAudienceList returns an empty list and any later
        // refresh computes 0.
        audienceStore = null
        // A cancelled scope starts no new coroutines, so calling init again on this instance
        // launches no collectors.
        scope.cancel()
    }

    /**
     * Null fields become empty strings, and every mapped user is tagged as a viewer.
     */
    private fun LiveUserInfo.toUserInfo(): UserInfo {
        return UserInfo(
            userID.orEmpty(),
            userName.orEmpty(),
            avatarURL.orEmpty(),
            UserRole.VIEWER
        )
    }
}
