/*
 * Declares the contract for a live room controller: observable room, connection, playback,
 * interaction and login state as StateFlows, one-off room events as a SharedFlow, and suspend
 * actions that report failure through Result rather than by throwing. Callers collect the flows
 * and invoke joinRoom, playback, messaging and login methods.
 */
package com.ralsavex.module.livekit.core.controller

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live.config.LiveRoomConfig
import app.live.state.InteractionState
import app.live.state.LiveKitState
import app.live.state.LiveRoomState
import app.live.state.LoginState2
import app.live.state.PlayState
import app.live.state.RequestState
import app.live.state.RoomEvent
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo
import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 直播间控制接口
 */
interface ILiveRoomController {

    // ── 状态与事件流 ─────────────────────────────────────────

    val roomState: StateFlow<LiveRoomState>
    /**
     * As a StateFlow, this always holds a current value that a new collector receives at once.
     */
    val connectionState: StateFlow<LiveKitState>
    /**
     * A SharedFlow has no required current value, so collectors see only events emitted while they
     * are collecting, unless an implementation adds replay.
     */
    val eventFlow: SharedFlow<RoomEvent>
    /**
     * Typed as plain Flow, so callers cannot rely on a current value or replay here.
     */
    val customMessageFlow: Flow<LiveCustomMessage>

    // ── 直播间生命周期 ──────────────────────────────────────────

    suspend fun joinRoom(): Result<LiveRoomInfo>
    /**
     * Returns Result, so a failed leave is reported as a value that callers must check.
     */
    suspend fun leaveRoom(): Result<Unit>
    /**
     * Not a suspend function, unlike joinRoom and leaveRoom.
     */
    fun destroy()

    // ── 播放 ────────────────────────────────────────────────────

    fun startPreview(autoPlay: Boolean)

    fun stopPreview()

    fun pausePlay()

    fun resumePlay()

    fun stopPlay()

    /**
     * Kept separate from streamPlayState, which uses the RequestState type instead of PlayState.
     */
    val playState: StateFlow<PlayState>
    val streamPlayState: StateFlow<RequestState>
    /**
     * Non-null, so a View must be available whenever this property is read.
     */
    val playerView: View

    // ── 业务本地状态 ─────────────────────────

    /** 互动状态 */
    val interactionState: StateFlow<InteractionState>

    // ── 业务动作 ────────────────────────────────────────────────

    /** 发送弹幕 */
    suspend fun sendBarrage(content: String): Result<Unit>

    /** 发送点赞 */
    suspend fun sendLike(count: Int): Result<Unit>

    /** 请求红包 */
    suspend fun requestRedPacket(): Result<Any>

    /** 向聊天流注入本地提示消息 */
    suspend fun appendLocalTip(content: String): Result<Unit>

    /** 设置虚拟点赞数 */
    fun setVirtualLikeCount(count: Long)

    /** 设置虚拟观看人数 */
    fun setVirtualAudienceCount(count: Int)

    // ── 登录 ──────────────────────────────────────

    fun bindLifecycle(lifecycleOwner: LifecycleOwner)
    /**
     * Counterpart of bindLifecycle, which takes the LifecycleOwner.
     */
    fun unbindLifecycle()

    /** 触发登录流程 */
    fun triggerLogin()

    /** 更新登录信息 */
    suspend fun updateLoginInfo(userId: String, userSig: String)

    /** 登录成功后调用 */
    fun onLoginSuccess()

    /** 当前登录态 */
    val loginState: StateFlow<LoginState2>

    /**
     * Read-only for callers.
     */
    val config: LiveRoomConfig
}
