/*
 * Bridges a live-room controller's state flows to a single UI callback. Each observe method
 * launches its own coroutine in the owner's lifecycleScope. That coroutine either maps one field
 * out of interactionState or reads connectionState, and forwards each emitted value to callback;
 * it ends when that scope is cancelled along with the lifecycle. initialize starts only the
 * barrage and audience-count observers, so the caller must start the button list, enter-room
 * notice and connection observers itself. callback is read again on each emission, so it can be
 * set or replaced after observing starts, and values emitted while it is null are dropped.
 */
package com.ralsavex.module.livekit.live.room.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.live.state.EnterRoomNoticeState
import app.live.state.LiveKitState
import app.live.state.GoodLinkPendantState
import app.live.state.StickerInfo
import com.ralsavex.module.livekit.core.controller.ILiveRoomController
import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.SpamProtocolData
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 直播间状态观察器
 * 负责观察LiveRoomController的各种状态变化，并通过接口通知UI层
 */
class LiveRoomStateObserver(
    private val lifecycleOwner: LifecycleOwner,
    internal val roomController: ILiveRoomController
) {

    // ================= 回调接口 =================
    var callback: Callback? = null

    // ================= 初始化观察流程 =================

    fun initialize() {
        launchObservers()
    }

    /**
     * Each call launches fresh collectors without cancelling earlier ones, so calling initialize
     * twice makes every barrage and audience update reach the callback twice.
     */
    private fun launchObservers() {
        observeBarrageFlow()
        observeAudienceCount()
    }

    // 弹幕列表变化时通知回调
    fun observeBarrageFlow() {
        lifecycleOwner.lifecycleScope.launch {
            // Only the barrageMessages field of each interaction state is forwarded, and the
            // callback gets that whole list every time, not just the messages added since the last
            // emission.
            roomController.interactionState
                .map { it.barrageMessages }
                .collect { barrageList -> callback?.onBarrageListUpdated(barrageList) }
        }
    }

    // 观众数量为两项计数之和
    fun observeAudienceCount() {
        lifecycleOwner.lifecycleScope.launch {
            // The summed flow passes through ShortVideoConfig.transformFlow before it is
            // collected; with realAudienceCount 120 and virtualAudienceCount 30 the sum entering
            // it is 150, and the Int addition wraps on overflow.
            ShortVideoConfig.transformFlow(
                roomController.interactionState.map { it.realAudienceCount + it.virtualAudienceCount }
            ).collect { count -> callback?.onAudienceCountUpdated(count) }
        }
    }

    // The three below start their collection in the owner's lifecycleScope, like the two above, so
    // the caller need not be in a coroutine.

    /**
     * 观察按钮列表
     */
    fun observeButtonList() {
        lifecycleOwner.lifecycleScope.launch {
            // The mapped buttonList flow goes through ShortVideoConfig.k0 before collection, and
            // each list the result emits reaches onButtonListUpdated as is.
            ShortVideoConfig.k0(roomController.interactionState.map { it.buttonList }).collect(
                object : FlowCollector<List<LiveRoomButtonVo>> {
                    override suspend fun emit(value: List<LiveRoomButtonVo>) {
                        callback?.onButtonListUpdated(value)
                    }
                }
            )
        }
    }

    /**
     * 观察进房提示
     */
    fun observeEnterRoomNotice() {
        lifecycleOwner.lifecycleScope.launch {
            // Built the same way as the button list observer, but on the nullable enterRoomNotice
            // field.
            ShortVideoConfig.k0(roomController.interactionState.map { it.enterRoomNotice }).collect(
                object : FlowCollector<EnterRoomNoticeState?> {
                    override suspend fun emit(value: EnterRoomNoticeState?) {
                        // A null notice has nothing to show, so it is not passed on.
                        value?.let { callback?.onEnterRoomNoticeUpdated(it) }
                    }
                }
            )
        }
    }

    /**
     * 观察连接状态
     */
    fun observeConnectionState() {
        lifecycleOwner.lifecycleScope.launch {
            // connectionState is collected as is, with no mapping or ShortVideoConfig step; each
            // state is routed to one callback by its subtype, and only Failed has a field read.
            roomController.connectionState.collect(
                object : FlowCollector<LiveKitState> {
                    override suspend fun emit(value: LiveKitState) {
                        when (value) {
                            is LiveKitState.DefaultState -> {
                                callback?.onConnecting()
                            }
                            is LiveKitState.OtherState -> {
                                callback?.onConnected()
                            }
                            is LiveKitState.Failed -> {
                                // The error may carry no message; the callback then receives "".
                                callback?.onConnectionFailed(value.error.message ?: "")
                            }
                            is LiveKitState.NoneState -> {
                                callback?.onDisconnected()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 状态观察回调接口
     */
    interface Callback {
        // 弹幕消息状态变化
        fun onBarrageListUpdated(barrageList: List<LiveBarrageMessage>)

        // 连接状态变化
        fun onConnecting()

        /**
         * Called by observeConnectionState when the state is LiveKitState.OtherState.
         */
        fun onConnected()

        /**
         * Called by observeConnectionState when the state is LiveKitState.NoneState.
         */
        fun onDisconnected()

        fun onConnectionFailed(errorMessage: String)

        fun onPlaying()

        fun onStreamPlaying()

        fun onStreamLoading()

        fun onNetworkQualityChanged(quality: Int)

        // 观众数量变化
        fun onAudienceCountUpdated(count: Int)

        // 直播结束
        fun onLiveEnded(hostName: String, hostAvatar: String)

        // 错误信息
        fun onError(errorMessage: String)

        // 直播间业务状态变化
        fun onRoomInfoUpdated(roomInfo: LiveRoomInfo)

        fun onHostInfoUpdated(hostInfo: UserInfo)

        // 用户相关
        fun onNeedLogin()

        fun onJoinRoomBanned()

        fun onRoomClosed(reason: String)

        fun onNeedRedirect(redirectUrl: String, liveStatus: String, shouldCloseActivity: Boolean)

        fun onKickedOut(message: String)

        // 互动相关
        fun onLikeCountUpdated(count: Long)

        fun onAudienceJoined(user: UserInfo)

        fun onAudienceLeft(user: UserInfo)

        fun onLikeAnimationReceived(count: Int)

        fun onStickerMessageReceived(stickerList: List<StickerInfo>)

        fun onSpamProtocolMessageReceived(data: SpamProtocolData)

        /**
         * Receives only non-null notices, because observeEnterRoomNotice drops nulls before
         * calling it.
         */
        fun onEnterRoomNoticeUpdated(noticeState: EnterRoomNoticeState)

        fun onGoodLinkPendantUpdated(goodLinkState: GoodLinkPendantState)

        fun onStickerListUpdated(stickerList: List<StickerInfo>)

        fun onButtonListUpdated(buttonList: List<LiveRoomButtonVo>)

        // 错误处理
        fun onLiveRoomError(errorMsg: String)
    }
}
