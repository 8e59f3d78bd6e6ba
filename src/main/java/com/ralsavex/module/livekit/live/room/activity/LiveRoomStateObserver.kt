package com.ralsavex.module.livekit.live.room.activity

import app.live.state.EnterRoomNoticeState
import app.live.state.LiveKitState
import app.live.kit.room.core.state.SocketInteractionEntity
import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * 房间状态观察器
 */
internal class LiveRoomStateObserver(
    private val roomController: LiveRoomController
) {

    /**
     * Read at each emission rather than captured when collection starts, so it can be set or
     * replaced later; values emitted while it is null are dropped, not replayed.
     */
    var callback: Callback? = null

    /**
     * 观察按钮列表
     */
    private suspend fun observeButtonList() {
        // collect suspends until the upstream flow completes, so each observe function needs its
        // own coroutine if they are to run side by side.
        ShortVideoConfig.k0(roomController.interactionState.map { it.buttonList }).collect(
            object : FlowCollector<List<LiveRoomButtonVo>> {
                override suspend fun emit(value: List<LiveRoomButtonVo>) {
                    callback?.onButtonListUpdated(value)
                }
            }
        )
    }

    /**
     * 观察进房提示
     */
    private suspend fun observeEnterRoomNotice() {
        ShortVideoConfig.k0(roomController.interactionState.map { it.enterRoomNotice }).collect(
            object : FlowCollector<EnterRoomNoticeState?> {
                override suspend fun emit(value: EnterRoomNoticeState?) {
                    callback?.onEnterRoomNoticeUpdated(value)
                }
            }
        )
    }

    /**
     * 观察弹幕流
     */
    private suspend fun observeBarrageFlow() {
        ShortVideoConfig.k0(roomController.interactionState.map(SocketInteractionEntity::flow)).collect(
            object : FlowCollector<List<BaseSocketMessage>> {
                override suspend fun emit(value: List<BaseSocketMessage>) {
                    callback?.onBarrageMessages(value)
                }
            }
        )
    }

    /**
     * 观察连接状态
     */
    private suspend fun observeConnectionState() {
        roomController.connectionState.collect(
            object : FlowCollector<LiveKitState> {
                override suspend fun emit(value: LiveKitState) {
                    // Each emitted state fires one callback, so a repeated state fires the same
                    // callback again.
                    when (value) {
                        is LiveKitState.DefaultState -> {
                            callback?.onConnecting()
                        }
                        is LiveKitState.OtherState -> {
                            callback?.onConnected()
                        }
                        is LiveKitState.Failed -> {
                            // The error may carry no message, so the callback receives a nullable
                            // String.
                            callback?.onConnectionFailed(value.error.message)
                        }
                        is LiveKitState.NoneState -> {
                            callback?.onDisconnected()
                        }
                    }
                }
            }
        )
    }

    /**
     * 房间状态回调
     */
    interface Callback {
        fun onButtonListUpdated(buttonList: List<LiveRoomButtonVo>)

        fun onEnterRoomNoticeUpdated(notice: EnterRoomNoticeState?)

        fun onBarrageMessages(messages: List<BaseSocketMessage>)

        fun onConnecting()

        fun onConnected()

        fun onConnectionFailed(message: String?)

        fun onDisconnected()
    }
}
