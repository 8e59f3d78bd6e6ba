/*
 * Hosts a live room opened by route. On creation it injects the route params, builds a
 * LiveRoomConfig, reuses or creates the LiveRoomViewModel controller, registers that controller
 * with LiveKitInitializer, creates a FloatWindowDelegate, hosts LiveRoomFragment, and joins the
 * room unless the activity was brought back from the float window. The lifecycle callbacks pause
 * and resume playback, hide a web float window that shows the same room, and swap in
 * LiveEndFragment once the play state is LiveEnded. A new intent either restores from the float
 * window, updates the config for the same room, or switches rooms in a coroutine; isSwitchingRoom
 * makes onResume skip its work during the switch. Entering the float window moves the player view
 * into a system overlay through the shared FloatWindowManager state.
 */
package com.ralsavex.module.livekit.live.room.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.apm.log.ApmLog
import app.lib.module.livekit.R
import app.live.state.PlayState
import app.live.floatwindow.listener.FloatWindowManager
import app.live.config.LiveRoomConfig
import livekit.tracking.LiveRoomJumper
import app.permission.SystemPermissionChecker
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTrack
import com.dortefen.ralsavex.components.crouton.Crouton
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.livekit.base.LiveKitBaseActivity
import com.ralsavex.module.livekit.init.LiveKitInitializer
import com.ralsavex.module.livekit.live.liveend.page.LiveEndFragment
import com.ralsavex.module.livekit.live.liveend.page.LiveEndInvokeLine
import com.ralsavex.module.livekit.live.room.floatwindow.FloatWindowService
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager
import com.ralsavex.module.livekit.live.room.fragment.LiveRoomFragment
import com.ralsavex.module.livekit.live.room.viewmodel.LiveRoomViewModel
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.manager.PageInfoManager
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * 直播间，通过路由打开
 *
 * 参数：
 * - liveRoomId  直播间 ID（必填）
 *
 * 职责：
 * - 容纳 [com.ralsavex.module.livekit.live.room.fragment.LiveRoomFragment] 作为直播间主内容
 * - onPause/onResume 时管理播放暂停/恢复
 * - onNewIntent 时切换直播间
 * - 支持通过悬浮窗返回（extra_from_float_window）
 * - 支持切换直播间（同一 Activity 内切换房间，无需重建）
 */
@NBSInstrumented
@Route(pageType = "liveRoom", action = "jump", tradeLine = "core")
@RouteParam
@PageTrack(id = "H4432", level = 2)
class LiveRoomActivity : LiveKitBaseActivity(),
    LiveRoomFragment.Callback,
    FloatWindowDelegate.Callback,
    LiveEndInvokeLine.ILiveEndHost {

    companion object {
        private const val TAG = "LiveRoomActivity"
        /**
         * The fragment tag lets onCreate find the restored LiveRoomFragment after the activity is
         * recreated instead of adding a second one.
         */
        private const val TAG_LIVE_ROOM_FRAGMENT = "live_room_fragment"
        private const val TAG_LIVE_END_FRAGMENT = "live_end_fragment"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_INIT_FROM = "init_from"
        const val EXTRA_ROOM_ID = "liveRoomId"
    }

    /**
     * Filled by RouteHelper.injectFromActivity in onCreate and handleNewIntent; buildConfig
     * rejects a null or blank value.
     */
    @RouteParam(name = "liveRoomId")
    var liveRoomId: String? = null

    @RouteParam(name = EXTRA_SOURCE)
    var liveSource: String? = null

    @RouteParam(name = "init_from")
    var liveInitFrom: String? = null

    /**
     * Assigned only after parseConfig or a room change succeeds, so every path that can run
     * without it checks ::config.isInitialized first.
     */
    private lateinit var config: LiveRoomConfig
    private var liveRoomFragment: LiveRoomFragment? = null
    private var floatWindowDelegate: FloatWindowDelegate? = null
    /**
     * True from the start of switchLiveRoom until the switch coroutine succeeds or fails.
     */
    private var isSwitchingRoom = false
    /**
     * Zero means no join has been seen for the current room; set on the first onJoinRoomSuccess
     * and reset to zero after a successful switch.
     */
    private var liveJoinStartMs = 0L
    /**
     * Limits the LengthOfStay event to one per joined room; cleared when a switch succeeds.
     */
    private var hasReportedLiveStay = false

    /**
     * The ViewModel is retained across configuration changes, so its controller can already exist
     * when onCreate runs again.
     */
    private val viewModel: LiveRoomViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // Route params must be injected before LiveRoomJumper and buildConfig read liveRoomId,
        // liveSource and liveInitFrom.
        RouteHelper.injectFromActivity(this)
        ZPMManager.getZpmShow().updateShow(false, this)
        LiveRoomJumper.openLiveRoom(this, liveRoomId, liveSource, liveInitFrom)
        super.onCreate(savedInstanceState)

        ApmLog.logInfo("livekit", "activity_create", mapOf("roomId" to liveRoomId, "source" to liveSource))

        setContentView(R.layout.livekit_activity_live_room_container)
        setFullScreenImmersive(false)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // With a missing room id the activity finishes without touching the ViewModel, without
        // setting config and without joining.
        if (!parseConfig()) {
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        // 初始化 ViewModel
        if (viewModel.controller == null) {
            // The controller is created only once per ViewModel. bindLifecycle still runs on every
            // creation so the controller follows the current activity instance.
            viewModel.initController(config)
        }
        viewModel.bindLifecycle(this)

        // 注册到 LiveKitInitializer
        val controller = viewModel.controller
        if (controller != null) {
            // This registration is removed in onDestroy and before a room switch, and is set again
            // after the switch finishes.
            LiveKitInitializer.setRoomController(controller)
        }

        // 初始化悬浮窗代理
        initFloatWindowDelegate()

        // 初始化直播间 Fragment
        var fragment: LiveRoomFragment? = null
        // On a fresh start the fragment is added. After recreation the FragmentManager has already
        // restored it, so it is only looked up by its tag.
        if (savedInstanceState == null) {
            initFragment()
        } else {
            fragment = supportFragmentManager.findFragmentByTag(TAG_LIVE_ROOM_FRAGMENT) as? LiveRoomFragment
            liveRoomFragment = fragment
        }

        // 从悬浮窗返回时跳过进房间（controller 已在运行）
        if (!checkFloatWindowReturn(intent)) {
            // checkFloatWindowReturn needs the delegate created just above. When the delegate is
            // null it returns false and the room is joined normally.
            viewModel.joinRoom()
        }

        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        ApmLog.logInfo(
            "livekit", "activity_resume",
            mapOf(
                "isSwitchingRoom" to isSwitchingRoom.toString(),
                "isFloatWindow" to (floatWindowDelegate?.inFloatWindow == true).toString()
            )
        )
        // While a switch is running, the coroutine joins the new room itself, so neither resume
        // nor float-window handling happens here.
        if (isSwitchingRoom) {
            NBSAppInstrumentation.activityResumeEndIns()
            return
        }

        // 如果 H5 端正在展示同一直播间的悬浮窗，则收起
        if (::config.isInitialized) {
            // Room ids are trimmed, and blank ids become null. For example, a config id of " 123 "
            // becomes "123".
            val roomId = config.roomId?.trim()?.takeIf { it.isNotEmpty() }
            if (roomId != null && WebLiveFloatWindowManager.isShowing) {
                val windowInfo = WebLiveFloatWindowManager.currentWindowInfo
                val showingRoomId = if (windowInfo == null) {
                    null
                } else {
                    // The showing room is taken from windowInfo.roomId, then from the url's
                    // liveRoomId query, then from its roomId query. A parse failure yields null.
                    // With url "...?liveRoomId=123" and config "123", the web window is hidden.
                    windowInfo.roomId?.trim()?.takeIf { it.isNotEmpty() } ?: runCatching {
                        val uri = Uri.parse(windowInfo.url)
                        uri.getQueryParameter("liveRoomId")?.takeIf { it.isNotBlank() }
                            ?: uri.getQueryParameter("roomId")?.takeIf { it.isNotBlank() }
                    }.getOrNull()
                }
                if (showingRoomId != null && showingRoomId == roomId) {
                    WebLiveFloatWindowManager.hide(WebLiveFloatWindowManager.HideReason.PROGRAMMATIC)
                }
            }
        }

        // 如果在悬浮窗中，回到 Activity 后恢复视频到 Fragment 容器
        floatWindowDelegate?.takeIf { it.inFloatWindow }?.let {
            // Returning to the activity while the video is in the float window moves the video
            // back into the fragment container and resumes it.
            val roomId = if (::config.isInitialized) config.roomId else null
            ApmLog.logInfo("livekit", "float_window_restore", mapOf("roomId" to roomId))
            floatWindowDelegate?.restoreVideoAndResume()
        }
        // Once the live has ended, the end page is shown or kept and playback is not resumed.
        if (ensureLiveEndFragmentIfNeeded("onResume")) {
            NBSAppInstrumentation.activityResumeEndIns()
            return
        }

        viewModel.resumePlay()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        // While the video is in the float window it keeps playing after the activity is paused.
        val shouldPausePlay = floatWindowDelegate?.inFloatWindow != true
        ApmLog.logInfo("livekit", "activity_pause", mapOf("shouldPausePlay" to shouldPausePlay.toString()))
        if (shouldPausePlay) {
            viewModel.pausePlay()
        }
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
        ApmLog.logInfoArgs("livekit", "activity_stop")
    }

    override fun onDestroy() {
        super.onDestroy()
        ApmLog.logInfoArgs("livekit", "activity_destroy")

        // Pending Crouton messages are cancelled so they do not outlive this activity.
        Crouton.cancelAllCroutons()

        // Activity销毁时如果仍在悬浮窗中，关闭悬浮窗并停止悬浮窗服务
        floatWindowDelegate?.takeIf { it.inFloatWindow }?.let {
            // Destroying the activity while the video is floating closes the overlay and stops the
            // float window service.
            FloatWindowManager.hide()
            FloatWindowService.hide(it.activity)
        }

        // 清理注册
        LiveKitInitializer.clearRoomController()

        // Unbinding is skipped on configuration changes, so the retained ViewModel keeps its bound
        // controller for the recreated activity. It is also skipped while the delegate reports
        // inFloatWindow.
        if (!isChangingConfigurations && floatWindowDelegate?.inFloatWindow != true) {
            viewModel.unbindLifecycle()
        }
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    // ========== 路由 handler 中获取 ==========

    private fun parseConfig(): Boolean {
        // Returns false when buildConfig rejects the room id. In that case an error is shown and
        // the activity finishes, and onCreate stops early.
        val newConfig = buildConfig()

        if (newConfig == null) {
            showError("直播间 ID 不能为空")
            finish()
            return false
        }

        config = newConfig
        return true
    }

    // ========== Fragment 管理 ==========

    private fun initFragment() {
        // Replacing under a fixed tag means a call after a room switch swaps out whatever is in
        // the container, including LiveEndFragment.
        liveRoomFragment = LiveRoomFragment.newInstance(config)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, liveRoomFragment!!, TAG_LIVE_ROOM_FRAGMENT)
            .commit()

    }

    private fun bindLiveRoomPageParams(roomConfig: LiveRoomConfig) {
        // Refreshes the LiveRoomJumper page params with the room id, source and initFrom of the
        // given config.
        LiveRoomJumper.openLiveRoom(this, roomConfig.roomId, roomConfig.source, roomConfig.initFrom)
    }

    private fun handleNewIntent(intent: Intent) {
        // The new intent is stored before injection so the route fields and buildConfig see the
        // new params.
        setIntent(intent)
        RouteHelper.injectFromActivity(this)

        // 从悬浮窗返回时，只恢复视频到Fragment，不重建Controller
        if (checkFloatWindowReturn(intent)) {
            // A float-window return keeps the current config and controller and only refreshes the
            // page params.
            if (::config.isInitialized) {
                bindLiveRoomPageParams(config)
            }
            return
        }

        // 正常情况：切换房间
        val newConfig = buildConfig()
        // Unlike onCreate, an invalid new id keeps the current room running and does not finish
        // the activity.
        if (newConfig == null) {
            showError("直播间 ID 不能为空")
            return
        }

        // 如果room id没变，只更新 config，Fragment 已在运行
        if (::config.isInitialized && config.roomId == newConfig.roomId) {
            // For the same room id, a new source or initFrom is adopted without rejoining or
            // rebuilding the fragment.
            config = newConfig
            bindLiveRoomPageParams(newConfig)
            return
        }

        switchLiveRoom(newConfig)
    }

    private fun switchLiveRoom(targetConfig: LiveRoomConfig) {
        val fromRoomId = if (::config.isInitialized) config.roomId else null
        val toRoomId = targetConfig.roomId
        ApmLog.logInfo("livekit", "switch_room_start", mapOf("fromRoomId" to fromRoomId, "toRoomId" to toRoomId))
        // Order matters here. The flag blocks onResume, the float window is closed, the stay is
        // reported with the old config and start time before they are reset, and only then is the
        // old controller unregistered.
        isSwitchingRoom = true
        // 切换前先关闭悬浮窗
        floatWindowDelegate?.restoreVideoAndPause()
        reportLiveStayIfNeeded()

        // 先清除已注册的 controller
        LiveKitInitializer.clearRoomController()

        // 在协程中执行切换
        lifecycleScope.launch {
            // switchRoom runs in lifecycleScope, so the switch is tied to this activity's
            // lifecycle. Any exception it throws goes to onFailure instead of crashing.
            runCatching {
                viewModel.switchRoom(targetConfig)
            }.onSuccess {
                ApmLog.logInfo("livekit", "switch_room_success", mapOf("roomId" to targetConfig.roomId))
                isSwitchingRoom = false
                // 更新 config
                config = targetConfig
                liveJoinStartMs = 0L
                hasReportedLiveStay = false
                // 重新绑定ViewModel生命周期
                viewModel.bindLifecycle(this@LiveRoomActivity)
                // 重新注册 controller
                val controller = viewModel.controller
                if (controller != null) {
                    LiveKitInitializer.setRoomController(controller)
                }
                bindLiveRoomPageParams(config)
                initFloatWindowDelegate()
                initFragment()

                viewModel.joinRoom()
            }.onFailure { e ->
                ApmLog.logError("livekit", "switch_room_fail", mapOf("error" to e.message.orEmpty()))
                isSwitchingRoom = false
                // The controller was unregistered before the switch, so whatever the ViewModel
                // still holds is registered again. Playback resumes only if the activity is
                // currently resumed.
                val previousController = viewModel.controller
                if (previousController != null) {
                    LiveKitInitializer.setRoomController(previousController)
                }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.resumePlay()
                }
                showError(e.message ?: "切换直播间失败")
            }
        }

    }

    /**
     * 检查是否从悬浮窗返回，如果是则把视频从悬浮窗恢复到Fragment容器
     * @return true 表示是从悬浮窗返回的，应跳过正常初始化
     */
    private fun checkFloatWindowReturn(intent: Intent?): Boolean {
        // Returns true only when the intent carries extra_from_float_window and
        // FloatWindowManager.isShowing. If the extra is true but no window is showing, the result
        // is false and onCreate joins normally. The delegate still records the raw extra, and the
        // ViewModel always gets the result, which is false when there is no delegate.
        var fromFloat = false
        val delegate = floatWindowDelegate
        if (delegate != null) {
            val fromFloatExtra = intent?.getBooleanExtra("extra_from_float_window", false) ?: false
            delegate.isFromFloatWindow = fromFloatExtra
            fromFloat = fromFloatExtra && FloatWindowManager.isShowing
            if (fromFloat) {
                delegate.restoreVideoAndResume()
            }
        }
        viewModel.isFromFloatWindow = fromFloat
        return fromFloat
    }

    private fun ensureLiveEndFragmentIfNeeded(trigger: String): Boolean {
        // Returns true whenever the play state is LiveEnded, even when the end page is already
        // showing, so the caller can skip resumePlay.
        val playState = viewModel.controller?.playState?.value
        if (playState !is PlayState.LiveEnded) {
            return false
        }
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) is LiveEndFragment) {
            return true
        }

        showLiveEndFragment()
        return true
    }

    // ========== 初始化辅助 ==========

    private fun buildConfig(): LiveRoomConfig? {
        // A null or blank id, such as "  ", yields null. Otherwise barrage, gift and the audience
        // list are enabled and like is disabled.
        val roomId = liveRoomId
        if (roomId.isNullOrBlank()) return null
        val builder = LiveRoomConfig.Builder().setRoomId(roomId)
        builder.source = liveSource
        builder.initFrom = liveInitFrom
        builder.enableBarrage = true
        builder.enableLike = false
        builder.enableGift = true
        builder.enableAudienceList = true
        return builder.build()
    }

    private fun initFloatWindowDelegate() {
        // Without a controller no delegate is built, and any earlier delegate stays in place.
        // After a switch a new delegate replaces the old one.
        val roomController = viewModel.controller ?: return

        val floatConfig = FloatWindowDelegate.FloatWindowConfig(
            roomId = config.roomId,
            enableFloatWindow = config.enablePictureInPicture,
            targetClass = LiveRoomActivity::class.java
        )

        floatWindowDelegate = FloatWindowDelegate(this, this, roomController, floatConfig)
        floatWindowDelegate?.callback = this
    }

    override fun getVideoContainer(): FrameLayout? {
        // Returns null once showLiveEndFragment has cleared liveRoomFragment.
        return liveRoomFragment?.getVideoContainer()
    }

    // ========== 生命周期事件 ==========

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, so the current room stays as it is.
        if (intent == null) return
        handleNewIntent(intent)
    }

    // ========== LiveRoomFragment.Callback ==========

    override fun onRequestExitRoom() {
        // The fragment's exit request goes through the same exitRoom path as onExitRoom and back
        // press.
        exitRoom()
    }

    fun onExitRoom() {
        exitRoom()
    }

    override fun onGetStatusBarHeight(): Int {
        return getStatusBarHeight()
    }

    override fun onGetNavigationBarHeight(): Int {
        return getNavigationBarHeight()
    }

    override fun onJoinRoomSuccess() {
        // Only the first successful join starts the stay timer, so later join callbacks for the
        // same room keep the original start time.
        if (liveJoinStartMs <= 0L) {
            liveJoinStartMs = SystemClock.elapsedRealtime()
        }

        val params = LiveRoomJumper.buildJumpParams(
            config.roomId,
            config.source,
            config.initFrom
        )
        val showParams = LinkedHashMap<String, String>()
        val pageInfo = PageInfoManager.currentPage
        // "isback" is "0" only when the current page exists and isFirstOpen. Otherwise it is "1",
        // including when there is no page info. The jump params are added afterwards and overwrite
        // any key with the same name.
        showParams["isback"] = if (pageInfo != null && pageInfo.isFirstOpen) "0" else "1"
        showParams.putAll(params)
        LegoTracker.log("zpmshow", "H4432", showParams)
    }

    private fun reportLiveStayIfNeeded() {
        // No report is sent if one was already sent, if no join was seen, during a configuration
        // change, or while in the float window.
        if (hasReportedLiveStay || liveJoinStartMs <= 0L) return
        if (isChangingConfigurations) return
        if (floatWindowDelegate?.inFloatWindow == true) return

        // For example, a join at 10000 ms and a report at 75500 ms give durationMs 65500 and
        // durationSeconds 65 by integer division. A negative difference is clamped to 0.
        val durationMs = (SystemClock.elapsedRealtime() - liveJoinStartMs).coerceAtLeast(0L)
        val durationSeconds = durationMs / 1000L

        // Without a config, only the three duration fields are sent.
        val map = if (::config.isInitialized) {
            LiveRoomJumper.buildJumpParams(config.roomId, config.source, config.initFrom).toMutableMap()
        } else {
            LinkedHashMap<String, String>()
        }
        map["livetimems"] = durationMs.toString()
        map["eventdurationms"] = durationMs.toString()
        map["eventduration"] = durationSeconds.toString()

        LegoTracker.log("LengthOfStay", "H4432", map)
        hasReportedLiveStay = true
    }

    private fun exitRoom() {
        val roomId = if (::config.isInitialized) config.roomId else null
        ApmLog.logInfo("livekit", "exit_room", mapOf("roomId" to roomId))
        reportLiveStayIfNeeded()
        // The stay is reported and the room left before the activity finishes.
        viewModel.leaveRoom()
        finish()
    }

    // ========== FloatWindowDelegate.Callback ==========

    override fun showLiveEndFragment() {
        // This can be reached from a callback late in the lifecycle, so a finishing or destroyed
        // activity is left alone.
        if (isFinishing || isDestroyed || supportFragmentManager.isDestroyed) {
            return
        }
        // Already showing the end page makes this call a no-op, so repeated LiveEnded signals add
        // nothing.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) is LiveEndFragment) {
            return
        }

        // Clearing the reference makes getVideoContainer return null. The commit allows state loss
        // because this may run after the state has been saved.
        liveRoomFragment = null
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, LiveEndFragment(), TAG_LIVE_END_FRAGMENT)
            .commitAllowingStateLoss()
    }

    /**
     * onSuccess is invoked on every path except when there is no delegate, in which case the
     * method returns without calling it.
     */
    override fun onRequestEnterFloatWindow(onSuccess: (() -> Unit)?) {
        val roomId = if (::config.isInitialized) config.roomId else null
        ApmLog.logInfo("livekit", "float_window_enter", mapOf("roomId" to roomId))
        val delegate = floatWindowDelegate ?: return

        // 已在悬浮窗中或未开启悬浮窗时直接回调
        if (delegate.inFloatWindow || !delegate.config.enableFloatWindow) {
            onSuccess?.invoke()
            return
        }

        // 只有播放中或暂停时才能进入悬浮窗
        val playState = delegate.controller.playState.value
        // Only Playing and Paused states may enter the float window; any other state just calls
        // back.
        if (playState !is PlayState.Playing && playState !is PlayState.Paused) {
            val message = "当前播放状态不支持悬浮窗: $playState"
            onSuccess?.invoke()
            return
        }

        // 没有悬浮窗权限时先回调，再去申请权限
        if (!SystemPermissionChecker.isSystemPermissionGranted(delegate.activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
            onSuccess?.invoke()
            val activity = delegate.activity as? FragmentActivity
            if (activity != null) {
                FloatWindowDelegate.overlayPermissionRequester.request(activity, "live_float_window_native") { }
            }
            return
        }

        // A paused stream is resumed so the overlay shows live video.
        if (playState is PlayState.Paused) {
            delegate.controller.resumePlay()
        }

        // 把播放器 View 从原父容器移到系统悬浮窗
        val playerView = delegate.controller.playerView
        if (playerView != null) {
            val context = delegate.activity.applicationContext
            val onFloatWindowClick: () -> Unit = { delegate.onFloatWindowClick() }
            val onFloatWindowClose: () -> Unit = { delegate.onFloatWindowClose() }
            // Any web float window is dismissed so the native one does not appear alongside it.
            if (WebLiveFloatWindowManager.isShowing) {
                WebLiveFloatWindowManager.dismiss()
            }
            // shown stays false if a native window is already showing, or if overlays are not
            // allowed on API 23 and above.
            val shown = if (FloatWindowManager.isShowing) {
                false
            } else if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                false
            } else {
                FloatWindowManager.onClick = onFloatWindowClick
                FloatWindowManager.onClose = onFloatWindowClose
                try {
                    // The player view, its parent and its layout params are saved in
                    // FloatWindowManager so the view can be put back later. The view is removed
                    // from its parent first because a View can have only one parent. Any exception
                    // resets the manager state and gives false.
                    FloatWindowManager.playerViewRef = WeakReference(playerView)
                    FloatWindowManager.parentRef = WeakReference(playerView.parent as? ViewGroup)
                    FloatWindowManager.originalLayoutParams = playerView.layoutParams
                    FloatWindowManager.parentRef?.get()?.removeView(playerView)
                    val floatView = FloatWindowManager.createFloatView(context, playerView)
                    FloatWindowManager.floatView = floatView
                    FloatWindowManager.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val layoutParams = FloatWindowManager.createLayoutParams(context)
                    FloatWindowManager.layoutParams = layoutParams
                    FloatWindowManager.windowManager?.addView(floatView, layoutParams)
                    FloatWindowManager.isShowing = true
                    true
                } catch (e: Exception) {
                    FloatWindowManager.reset()
                    false
                }
            }
            // Only a successful show marks the delegate as floating and starts FloatWindowService
            // with action_show and the room id.
            if (shown) {
                delegate.inFloatWindow = true
                val serviceIntent = Intent(delegate.activity, FloatWindowService::class.java)
                serviceIntent.action = "action_show"
                serviceIntent.putExtra("extra_room_id", delegate.config.roomId)
                delegate.activity.startService(serviceIntent)
            }
        }
        onSuccess?.invoke()
    }

    override fun onRequestCloseFloatWindow() {
        // Closing is a no-op unless the video is currently in the float window.
        floatWindowDelegate?.takeIf { it.inFloatWindow }?.restoreVideoAndPause()
    }

    override fun onBackPressed() {
        // Back press always leaves the room and finishes through exitRoom, without calling the
        // default back handling.
        exitRoom()
    }

}
