/*
 * Holds one live room controller for the lifetime of the view model, so it survives configuration
 * changes, and forwards lifecycle binding, pause and resume to it. The controller is created from
 * a config by initController, and every other call does nothing until then. Join and leave run in
 * viewModelScope and update the isJoined flow from their outcome. switchRoom tears down the
 * controller and its state when the room id changes, then builds a new one. The coupon popup flow
 * is filled by requestAutoReceiveCoupon and emptied by the UI through clearCouponPopupData.
 */
package com.ralsavex.module.livekit.live.room.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ralsavex.module.livekit.core.controller.ILiveRoomController
import com.ralsavex.module.livekit.core.controller.LiveRoomController
import com.ralsavex.module.livekit.infrastructure.api.AutoReceiveCouponVo
import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.module.livekit.init.LiveKitInitializer
import app.live.config.LiveRoomConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 直播间 ViewModel
 *
 * 职责:
 * 1. 持有并管理 ILiveRoomController 实例
 * 2. 在 ViewModel 生命周期内保持 Controller 存活（跨配置变更）
 * 3. 提供统一的 UI 状态和操作入口
 * 4. 在 ViewModel 销毁时清理 Controller 资源
 */
class LiveRoomViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until initController runs and again after a room switch or onCleared; forwarding
     * methods return without effect while it is null.
     */
    private var _controller: ILiveRoomController? = null
    private var _config: LiveRoomConfig? = null

    /**
     * Becomes true only after a successful join result; reset by leaveRoom and by switching to a
     * different room.
     */
    private val _isJoined = MutableStateFlow(false)
    val isJoined: StateFlow<Boolean> = _isJoined.asStateFlow()

    /** 标记是否来自悬浮窗恢复 */
    var isFromFloatWindow: Boolean = false

    // ============ 自动领券状态 ============

    private val _couponPopupData = MutableStateFlow<AutoReceiveCouponVo?>(null)

    /**
     * 自动领券弹窗数据
     * 非 null 时 UI 层应显示弹窗，用户关闭后调用 [clearCouponPopupData] 清空
     */
    val couponPopupData: StateFlow<AutoReceiveCouponVo?> = _couponPopupData.asStateFlow()

    /**
     * 获取当前 Controller 实例
     */
    val controller: ILiveRoomController? get() = _controller

    /**
     * 获取当前配置
     */
    val config: LiveRoomConfig? get() = _config

    companion object {
        private const val TAG = "LiveRoomViewModel"
    }

    /**
     * 初始化直播间控制器
     *
     * 已初始化时不做任何处理
     *
     * @param config 直播间配置
     */
    fun initController(config: LiveRoomConfig) {
        // A later call, even with a different config, is ignored; switchRoom is the path for
        // changing rooms.
        if (_controller != null) {
            return
        }
        _config = config
        // Passes the application context, which outlives any Activity recreated on a configuration
        // change.
        _controller = LiveRoomController(
            context = getApplication<Application>().applicationContext,
            config = config
        )
    }

    /**
     * 绑定生命周期
     *
     * @param lifecycleOwner 生命周期拥有者
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        _controller?.bindLifecycle(lifecycleOwner)
    }

    /**
     * 解绑生命周期
     */
    fun unbindLifecycle() {
        _controller?.unbindLifecycle()
    }

    /**
     * 加入直播间
     */
    fun joinRoom() {
        val ctrl = _controller ?: return
        // The flag is set only after the join call returns, not when the coroutine is launched.
        if (_isJoined.value) return

        viewModelScope.launch {
            try {
                val result = ctrl.joinRoom()
                if (result.isSuccess) {
                    _isJoined.value = true
                } else {
                    result.exceptionOrNull()?.message
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 离开直播间
     */
    fun leaveRoom() {
        val ctrl = _controller ?: return
        viewModelScope.launch {
            try {
                ctrl.leaveRoom()
                // Cleared only when leaveRoom returns without throwing.
                _isJoined.value = false
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 切换房间
     *
     * 如果目标房间与当前房间不同，会先离开当前房间并销毁旧 Controller，再为目标房间创建新 Controller；
     * 如果目标房间与当前房间相同，则仅更新配置
     *
     * @param config 新的直播间配置
     */
    suspend fun switchRoom(config: LiveRoomConfig) {
        // 如果 Controller 未初始化，等同于 initController
        if (_controller == null) {
            // initController stores the config itself, so nothing else needs resetting here.
            initController(config)
            return
        }

        val oldRoomId = _config?.roomId
        val newRoomId = config.roomId

        // Example: old roomId "A" and new roomId "A" keep the controller and join state; two
        // configs whose roomId are both null also compare equal here.
        if (oldRoomId == newRoomId) {
            // 同一个房间，仅更新配置
            _config = config
            return
        }

        // 离开旧房间
        try {
            // Awaited because this function suspends; a failure is ignored so teardown of the old
            // controller still proceeds.
            _controller?.leaveRoom()
        } catch (_: Throwable) {
        }

        // 销毁旧 Controller
        _controller?.unbindLifecycle()
        // Lifecycle is unbound before destroy so the old controller gets no further lifecycle
        // events.
        _controller?.destroy()
        _controller = null

        // 重置状态
        _config = null
        // Clearing the join flag and coupon data keeps the new room from showing the previous
        // room's state.
        _isJoined.value = false
        _couponPopupData.value = null

        // 重置悬浮窗标记
        isFromFloatWindow = false

        // 创建新 Controller
        initController(config)
    }

    /**
     * 请求自动领券
     *
     * 检测是否需要显示自动领券弹窗，仅在已登录时请求，仅处理成功的响应
     */
    fun requestAutoReceiveCoupon() {
        val cfg = _config ?: return
        val roomId = cfg.roomId ?: return
        val loginCallback = LiveKitInitializer.loginCallback
        // Returns when no login callback is registered or it reports logged out.
        if (loginCallback?.isLoggedIn() != true) return

        viewModelScope.launch {
            try {
                val result = LiveApiRepository.autoReceiveCoupon(roomId)
                if (result.isSuccess) {
                    // Only data with a non-empty popWindowImg is published; otherwise the previous
                    // value is left unchanged.
                    val data = result.getOrNull()
                    // 有弹窗内容时才通知 UI
                    if (data != null && !data.popWindowImg.isNullOrEmpty()) {
                        _couponPopupData.value = data
                    }
                } else {
                    result.exceptionOrNull()?.message
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 清空自动领券弹窗数据
     * UI 层展示弹窗后、用户关闭弹窗时调用
     */
    fun clearCouponPopupData() {
        // Emitting null tells collectors to hide the popup.
        _couponPopupData.value = null
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        _controller?.pausePlay()
    }

    /**
     * 恢复播放
     */
    fun resumePlay() {
        _controller?.resumePlay()
    }

    override fun onCleared() {
        super.onCleared()

        // ViewModel 销毁时清理 Controller
        // onCleared() 不是 suspend 函数，无法等待 leaveRoom() 完成
        // 直接同步销毁 Controller 即可
        _controller?.destroy()
        // isJoined and couponPopupData are not reset here, only the controller and config
        // references.
        _controller = null
        _config = null
    }
}
