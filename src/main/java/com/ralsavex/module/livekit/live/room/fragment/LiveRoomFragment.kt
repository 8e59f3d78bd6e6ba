/*
 * Hosts a live room screen and turns state from the activity-scoped view model's controller into
 * views. onCreate reads the room id and feature flags from the arguments into a config.
 * onViewCreated then sets the inset guidelines, moves the controller's player view into this
 * layout and starts a LiveRoomStateObserver, whose callbacks this class implements. Errors, bans
 * and kicks go through one exit path that shows a toast and finishes the activity after a delay.
 * The live-ended screen is shown only while resumed, and it is replayed from the controller's play
 * state on each resume.
 */
package com.ralsavex.module.livekit.live.room.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.live.config.LiveRoomConfig
import app.live.state.EnterRoomNoticeState
import app.live.state.GoodLinkPendantState
import app.live.state.PlayState
import app.live.state.StickerInfo
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.base.page.ZZLoadingDialog
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.livekit.base.LiveKitBaseFragment
import com.ralsavex.module.livekit.core.controller.ILiveRoomController
import com.ralsavex.module.livekit.databinding.LivekitFragmentLiveRoomBinding
import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.module.livekit.live.liveend.page.LiveEndInvokeLine
import com.ralsavex.module.livekit.live.room.activity.LiveRoomStateObserver
import com.ralsavex.zzrouter.INavigationCallback
import com.ralsavex.zzrouter.vo.RouteBus
import com.ralsavex.module.livekit.live.room.activity.collectSpamProtocolMessages
import com.ralsavex.module.livekit.live.room.activity.collectStickerList
import com.ralsavex.module.livekit.live.room.activity.observeEventFlow
import com.ralsavex.module.livekit.live.room.activity.observeGoodLinkPendant
import com.ralsavex.module.livekit.live.room.activity.observeHostInfo
import com.ralsavex.module.livekit.live.room.activity.observeLikeCount
import com.ralsavex.module.livekit.live.room.activity.observePlayState
import com.ralsavex.module.livekit.live.room.activity.observeRoomState
import com.ralsavex.module.livekit.live.room.activity.observeStickerMessages
import com.ralsavex.module.livekit.live.room.activity.observeStreamPlayState
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.SpamProtocolData
import com.ralsavex.module.livekit.live.room.viewmodel.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 直播间音视频视图 Fragment。
 *
 * 负责将控制器提供的播放器视图嵌入 UI 容器，
 * 并处理流状态（加载中、playing、error）的视觉反馈。
 *
 * ## 使用方式
 *
 * ```kotlin
 * // 方式1：通过参数创建
 * LiveRoomFragment.newInstance(
 *     roomId = "12345",
 *     enableBarrage = true,
 *     enableLike = false,
 *     enableGift = true,
 *     enableAudienceList = true
 * )
 *
 * // 方式2：通过配置对象创建
 * LiveRoomFragment.newInstance(liveRoomConfig)
 * ```
 *
 * 通用 loading / error / retry 由 [LiveKitBaseFragment] 提供：
 * - [showLoading]
 * - [showError]
 * - [showConnectionLost]
 * - [initLoadingView]
 */
class LiveRoomFragment : LiveKitBaseFragment(), LiveRoomStateObserver.Callback {

    /**
     * Implemented by the parent fragment or the host context; onAttach checks the parent fragment
     * first, so a parent that implements it wins over the activity.
     */
    interface Callback {

        /**
         * 获取状态栏高度（像素）。
         *
         * 未设置回调时，使用 [UtilExport.STATUS_BAR] 的值。
         */
        fun onGetStatusBarHeight(): Int

        /**
         * 获取导航栏高度（像素）。
         *
         * 未设置回调时，使用 [UtilExport.DEVICE] 的值。
         */
        fun onGetNavigationBarHeight(): Int

        /**
         * 连接直播间成功时回调。
         */
        fun onJoinRoomSuccess()

        /**
         * 当用户点击关闭按钮时请求退出直播间。
         */
        fun onRequestExitRoom()

        /**
         * 当直播间需要关闭浮窗时回调。
         */
        fun onRequestCloseFloatWindow()

        /**
         * 当需要进入浮窗时回调。
         *
         * @param onSuccess 进入浮窗成功回调
         */
        fun onRequestEnterFloatWindow(onSuccess: (() -> Unit)?)

    }

    companion object {
        private const val TAG = "LiveRoomFragment"

        // ==================== Fragment Arguments Keys ====================

        private const val PLAYER_LOADING_TEXT = "直播画面加载中....."

        /**
         * These keys are written by newInstance and read back in parseConfig; renaming one on a
         * single side silently falls back to the defaults used there.
         */
        private const val ARG_ROOM_ID = "arg_room_id"
        private const val ARG_ENABLE_BARRAGE = "arg_enable_barrage"
        private const val ARG_ENABLE_LIKE = "arg_enable_like"
        private const val ARG_ENABLE_GIFT = "arg_enable_gift"
        private const val ARG_ENABLE_AUDIENCE_LIST = "arg_enable_audience_list"

        /**
         * 使用 [LiveRoomConfig] 创建直播间片段实例。
         *
         * @param config 直播间配置对象
         * @return [LiveRoomFragment] 实例
         */
        @JvmStatic
        fun newInstance(config: LiveRoomConfig): LiveRoomFragment {
            // Only the room id and the four enable flags are carried over, because the arguments
            // bundle is the sole source that parseConfig reads.
            return newInstance(
                config.roomId,
                config.enableBarrage,
                config.enableLike,
                config.enableGift,
                config.enableAudienceList
            )
        }

        /**
         * 创建直播间片段实例。
         *
         * @param roomId 直播间 ID（必填）
         * @param enableBarrage 是否启用弹幕
         * @param enableLike 是否启用点赞
         * @param enableGift 是否启用礼物展示区域
         * @param enableAudienceList 是否启用观众列表
         *
         * @return [LiveRoomFragment] 实例
         */
        @JvmStatic
        fun newInstance(
            roomId: String,
            enableBarrage: Boolean,
            enableLike: Boolean,
            enableGift: Boolean,
            enableAudienceList: Boolean,
        ): LiveRoomFragment {
            // Values go into the arguments bundle rather than fields, so they survive when the
            // system re-creates the fragment.
            return LiveRoomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ROOM_ID, roomId)
                    putBoolean(ARG_ENABLE_BARRAGE, enableBarrage)
                    putBoolean(ARG_ENABLE_LIKE, enableLike)
                    putBoolean(ARG_ENABLE_GIFT, enableGift)
                    putBoolean(ARG_ENABLE_AUDIENCE_LIST, enableAudienceList)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why the observer callbacks use _binding?.
     */
    private var _binding: LivekitFragmentLiveRoomBinding? = null
    private val binding: LivekitFragmentLiveRoomBinding
        get() = _binding!!

    private var stateObserver: LiveRoomStateObserver? = null
    /**
     * Built lazily on first show and set back to null on every hide, so the next show builds a new
     * dialog against the current activity.
     */
    private var playerLoadingDialog: ZZLoadingDialog? = null

    /**
     * Shared with the host activity, so the controller and its flows outlive this fragment's view.
     */
    val viewModel: LiveRoomViewModel by activityViewModels()

    /**
     * Left uninitialized when the room id is blank; onViewCreated and onDestroyView check
     * isInitialized before reading it.
     */
    private lateinit var config: LiveRoomConfig

    /**
     * 由父 Fragment 或宿主 Activity 实现的回调接口，用于与容器进行交互。
     */
    private var callback: Callback? = null

    /**
     * 直播间公告的本地一次性提示是否尚未展示。
     */
    private var firstLocalTip = true
    /**
     * Set once by enterExitingState and never reset, so repeated terminal events produce one toast
     * and one delayed finish.
     */
    private var isExiting = false


    /**
     * Returns false unless the fragment is added and at least RESUMED; onLiveEnded relies on this,
     * and onResume replays the check once the fragment resumes.
     */
    private fun canHandleTerminalUi(action: String): Boolean {
        if (!isAdded || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            "skip terminal ui while fragment not resumed: action=$action, state=${lifecycle.currentState}"
            return false
        }
        return true
    }

    /**
     * Example: 123456 gives 12.3456, shown as "12.3万人"; 150000000 gives "1.5亿人"; 9999 stays
     * "9999人". The default locale decides the decimal separator.
     */
    private fun formatAudienceCountText(audienceCount: Int): String {
        return when {
            audienceCount >= 100_000_000 -> {
                String.format(Locale.getDefault(), "%.1f亿人", audienceCount / 100_000_000.0)
            }

            audienceCount >= 10000 -> {
                String.format(Locale.getDefault(), "%.1f万人", audienceCount / 10000.0)
            }

            else -> {
                "${audienceCount}人"
            }
        }
    }

    /**
     * Uses the same thresholds as the audience count but without a unit suffix, for example 25000L
     * gives "2.5万".
     */
    private fun formatLikeCount(likeCount: Long): String {
        return when {
            likeCount >= 100_000_000L -> {
                String.format(Locale.getDefault(), "%.1f亿", likeCount / 100_000_000.0)
            }

            likeCount >= 10000L -> {
                String.format(Locale.getDefault(), "%.1f万", likeCount / 10000.0)
            }

            else -> {
                likeCount.toString()
            }
        }
    }

    private fun updateLiveTipView(liveTipText: String) {
        _binding?.liveBottomView?.setLiveTipText(liveTipText)
    }

    /**
     * Shared by onLiveRoomError, onJoinRoomBanned and onKickedOut. It clears both loading
     * indicators, closes the float window, shows the toast, hides the bottom bar and finishes the
     * activity after delayMillis, 3000 by default.
     */
    private fun enterExitingState(
        message: String,
        style: ToastStyle,
        delayMillis: Long = 3000L
    ) {
        if (isExiting) return
        isExiting = true

        hidePlayerLoadingDialog()
        hideLoading()
        callback?.onRequestCloseFloatWindow()
        activity?.let { toastActivity ->
            Toaster.show(toastActivity, message, style)
        }
        _binding?.liveBottomView?.isVisible = false

        // The finish is posted on the view, so it runs only if the view still exists when this
        // line executes.
        view?.postDelayed({
            activity?.finish()
        }, delayMillis)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = (parentFragment as? Callback) ?: (context as? Callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so config is ready, or known to be missing, by the time
        // onViewCreated checks it.
        parseConfig()
    }

    /**
     * 解析配置参数。
     */
    private fun parseConfig() {
        val roomId = arguments?.getString(ARG_ROOM_ID)

        // 校验必填参数
        if (roomId.isNullOrBlank()) {
            // No config is built on this path, so onViewCreated returns early and no observers or
            // player view are set up.
            showError("直播间 ID 不能为空")
            return
        }

        // When a key is absent, barrage, gift and the audience list default to on and like
        // defaults to off. The == true turns a null bundle into false.
        config = LiveRoomConfig.Builder().setRoomId(roomId).apply {
            enableBarrage = arguments?.getBoolean(ARG_ENABLE_BARRAGE, true) == true
            enableLike = arguments?.getBoolean(ARG_ENABLE_LIKE, false) == true
            enableGift = arguments?.getBoolean(ARG_ENABLE_GIFT, true) == true
            enableAudienceList = arguments?.getBoolean(ARG_ENABLE_AUDIENCE_LIST, true) == true
        }.build()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = LivekitFragmentLiveRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a config the view stays bare: no player view, guidelines or observers.
        if (!::config.isInitialized) return
        val roomId = config.roomId

        // Without a controller there is nothing to observe, so initialization stops here.
        val controller = viewModel.controller ?: return
        // 初始化视图
        initViews(controller)

        // ========== 创建观察者并启动状态监听 ==========
        stateObserver = LiveRoomStateObserver(viewLifecycleOwner, controller).apply {
            this.callback = this@LiveRoomFragment
        }

        // 初始化占位符加载视图（并绑定重试回调）
        initLoadingView(binding.placeholderLayout)
        // Retry rejoins through the view model, which keeps the controller, so the observers
        // started below stay attached.
        setRetryCallback { viewModel.joinRoom() }

        // 启动状态监听
        // The suspending observers each collect until their flow ends, so each gets its own coroutine
        // in the view's lifecycle scope; the others launch their own.
        stateObserver?.apply {
            // Coroutines in the view lifecycle scope are cancelled in onDestroyView's lifecycle,
            // so no collector writes to a released binding.
            val scope = viewLifecycleOwner.lifecycleScope
            scope.launch { observeRoomState() }
            observeConnectionState()
            scope.launch { observePlayState() }
            scope.launch { observeStreamPlayState(this@apply) }
            scope.launch { observeHostInfo() }
            observeAudienceCount()
            scope.launch { observeLikeCount() }
            scope.launch { collectStickerList() }
            observeButtonList()
            observeEnterRoomNotice()
            scope.launch { observeGoodLinkPendant() }
            observeBarrageFlow()
            scope.launch { observeEventFlow() }
            scope.launch { observeStickerMessages(this@apply) }
            scope.launch { collectSpamProtocolMessages() }
        }
        observeCouponPopup()
    }

    private fun observeCouponPopup() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.couponPopupData.collect { }
        }
    }

    private fun initViews(controller: ILiveRoomController) {
        // ========== 设置状态栏/导航栏高度 ==========
        val layoutParamsStatusBar = binding.guidelineStatusBar.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParamsStatusBar != null) {
            // The callback's value wins whenever a callback exists; the UtilExport fallback
            // applies only when no container implements Callback.
            layoutParamsStatusBar.guideBegin = callback?.onGetStatusBarHeight()
                ?: UtilExport.STATUS_BAR.statusBarHeight
            // Reassigning layoutParams is what requests a new layout with the changed offset.
            binding.guidelineStatusBar.layoutParams = layoutParamsStatusBar
        }

        val layoutParamsNavigationBar = binding.guidelineNavigationBar.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParamsNavigationBar != null) {
            layoutParamsNavigationBar.guideEnd = callback?.onGetNavigationBarHeight()
                ?: UtilExport.DEVICE.navigationBarHeight
            binding.guidelineNavigationBar.layoutParams = layoutParamsNavigationBar
        }

        // ========== 添加视频视图到容器 ==========
        controller.playerView.let { playerView ->
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            binding.videoContainer.addView(playerView)
        }

        // ========== 初始化弹幕消息视图 ==========
        binding.liveBottomView.apply {
            init(config.roomId, config.enableBarrage)
        }

        binding.btnExit.setOnClickListener {
            // onRequestExitRoom returns Unit, so the activity is finished directly only when no
            // callback is attached.
            callback?.onRequestExitRoom() ?: activity?.finish()
        }
    }

    /**
     * 展示播放器加载弹窗。
     */
    private fun showPlayerLoadingDialog() {
        val activity = activity ?: return
        // A dialog must not be shown on a window whose activity is finishing or destroyed.
        if (!isAdded || activity.isFinishingActivity()) return

        if (playerLoadingDialog == null) {
            playerLoadingDialog = ZZLoadingDialog.Builder(activity).apply {
                cancelable = true
                text = PLAYER_LOADING_TEXT
                busy = true
            }.build()
        }
        // Skipping show when the dialog is already visible keeps repeated stream-loading events
        // from stacking calls; runCatching absorbs exceptions thrown by show.
        if (playerLoadingDialog?.isShowing != true) {
            runCatching {
                playerLoadingDialog?.show()
            }
        }
    }

    /**
     * 隐藏播放器加载弹窗。
     */
    private fun hidePlayerLoadingDialog() {
        runCatching {
            if (playerLoadingDialog?.isShowing == true) {
                playerLoadingDialog?.dismiss()
            }
        }
        // Cleared even when dismiss threw, so a broken dialog is never reused.
        playerLoadingDialog = null
    }

    /**
     * 判断 Activity 是否已经处于销毁流程中。
     */
    private fun Activity.isFinishingActivity(): Boolean {
        return isFinishing || isDestroyed
    }

    override fun onResume() {
        super.onResume()

        // Posting defers the check until after resume completes, so canHandleTerminalUi sees
        // RESUMED; isAdded is rechecked because the fragment may be removed before the post runs.
        view?.post {
            if (!isAdded) return@post
            renderTerminalUiIfNeeded()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The roomId read here is guarded because config may never have been set.
        val roomId = if (::config.isInitialized) config.roomId else null

        // 清理资源
        hidePlayerLoadingDialog()
        // Clearing the observer and binding releases view references; the view model and
        // controller live on with the activity.
        stateObserver = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so no call reaches a container this fragment no longer belongs to.
        callback = null
    }

    // ==================== LiveRoomStateObserver 回调 ====================

    override fun onConnecting() {
        showLoading("正在连接...")
    }

    override fun onConnected() {
        hideLoading()
        // The coupon request and the container notification run on every onConnected call,
        // including reconnects.
        viewModel.requestAutoReceiveCoupon()
        callback?.onJoinRoomSuccess()
    }

    override fun onPlaying() {
    }

    override fun onDisconnected() {
        // Only the loading indicators are cleared; the page stays in place.
        hidePlayerLoadingDialog()
        hideLoading()
    }

    override fun onConnectionFailed(errorMessage: String) {
        hidePlayerLoadingDialog()
        // Unlike the exit path, a connection failure keeps the user on the page with the
        // placeholder error.
        showPlaceholderError("连接失败: $errorMessage")
    }

    override fun onStreamLoading() {
        showPlayerLoadingDialog()
    }

    override fun onStreamPlaying() {
        hidePlayerLoadingDialog()
    }

    override fun onHostInfoUpdated(hostInfo: UserInfo) {
        _binding?.hostInfoView?.setHostInfo(hostInfo)
    }

    override fun onAudienceCountUpdated(count: Int) {
        _binding?.tvAudienceCount?.text = formatAudienceCountText(count)
    }

    override fun onLikeCountUpdated(count: Long) {
    }

    override fun onStickerListUpdated(stickerList: List<StickerInfo>) {
        _binding?.stickerView?.setStickerList(stickerList)
    }

    override fun onButtonListUpdated(buttonList: List<LiveRoomButtonVo>) {
        _binding?.liveBottomView?.setButtonList(buttonList)
    }

    override fun onEnterRoomNoticeUpdated(notice: EnterRoomNoticeState) {
        _binding?.liveBottomView?.setEnterRoomNotice(notice)
    }

    override fun onGoodLinkPendantUpdated(pendant: GoodLinkPendantState) {
        _binding?.liveBottomView?.setGoodLinkPendant(pendant)
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        _binding?.hostInfoView?.setRoomTitle(roomInfo.roomName)
        updateLiveTipView(roomInfo.liveTipText)
        // 直播间公告只做一次本地提示注入，待进房成功后追加。
        if (!firstLocalTip || roomInfo.noticeText.isEmpty()) {
            return
        }

        val roomIntro = roomInfo.noticeText
        // The flag flips before the coroutine starts, so a second update that arrives while
        // waiting for the join cannot inject the notice twice.
        firstLocalTip = false
        // The view model scope is used so the wait outlives view re-creation; first { it }
        // suspends until isJoined emits true.
        viewModel.viewModelScope.launch {
            viewModel.isJoined.first { it }
            viewModel.controller?.appendLocalTip(roomIntro)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * 将弹幕列表更新到底部弹幕区域。
     */
    override fun onBarrageListUpdated(barrageList: List<LiveBarrageMessage>) {
        _binding?.liveBottomView?.setBarrageList(barrageList)
    }

    override fun onStickerMessageReceived(stickerList: List<StickerInfo>) {
        _binding?.stickerView?.setStickerList(stickerList)
    }

    override fun onSpamProtocolMessageReceived(data: SpamProtocolData) {

    }

    override fun onLikeAnimationReceived(count: Int) {
    }

    override fun onError(errorMessage: String) {
        hidePlayerLoadingDialog()
        showPlaceholderError(errorMessage)
    }

    override fun onNetworkQualityChanged(quality: Int) {
        // Only values of 5 and up react; lower values leave the current state as it is.
        if (quality >= 5) {
            showConnectionLost()
        }
    }

    override fun onNeedLogin() {
    }

    override fun onNeedRedirect(
        redirectUrl: String,
        liveStatus: String,
        shouldCloseActivity: Boolean
    ) {
        // Loading is cleared before navigating so the dialog does not cover the redirect target.
        hidePlayerLoadingDialog()
        if (shouldCloseActivity) {
            callback?.onRequestCloseFloatWindow()
        }
        hideLoading()
        activity?.let { activity ->
            var liveEndJumped = false
            // When navigate returns, liveEndJumped is true only if onSuccess has already run; the
            // activity is then kept and is finished only when closing was requested.
            RouteHelper.parseRouteBusFromString(redirectUrl)
                .setCallback(object : INavigationCallback {
                    override fun onSuccess(routeBus: RouteBus?) {
                        liveEndJumped = true
                    }

                    override fun onFailed(routeBus: RouteBus?, errorCode: Int) {}
                })
                .navigate(activity)
            if (shouldCloseActivity && !liveEndJumped) {
                activity.finish()
            }
        }
    }

    override fun onAudienceJoined(user: UserInfo) {
        _binding?.liveBottomView?.onAudienceJoined(user)
    }

    override fun onAudienceLeft(user: UserInfo) {
        _binding?.liveBottomView?.onAudienceLeft(user)
    }

    override fun onLiveEnded(hostName: String, hostAvatar: String) {
        if (!canHandleTerminalUi("onLiveEnded")) {
            return
        }
        hidePlayerLoadingDialog()
        hideLoading()

        (requireActivity() as? LiveEndInvokeLine.ILiveEndHost)?.showLiveEndFragment()
        callback?.onRequestCloseFloatWindow()
    }

    private fun renderTerminalUiIfNeeded() {
        // Reads the controller's current play state, so a LiveEnded that arrived while the
        // fragment was not resumed is shown on the next resume.
        val playState = viewModel.controller?.playState?.value
        when (playState) {
            is PlayState.LiveEnded -> {
                onLiveEnded(playState.hostName, playState.hostAvatar)
            }
            else -> Unit
        }
    }

    /**
     * Exits with the default toast style, showing the message unchanged.
     */
    override fun onLiveRoomError(errorMsg: String) {
        enterExitingState(
            message = errorMsg,
            style = ToastStyle.DEFAULT
        )
    }

    override fun onJoinRoomBanned() {
        enterExitingState(
            message = "你已被限制进入此直播间",
            style = ToastStyle.BLOCKED
        )
    }

    /**
     * The room stays open with an error placeholder instead of going through the exit path.
     */
    override fun onRoomClosed(reason: String) {
        hidePlayerLoadingDialog()
        callback?.onRequestCloseFloatWindow()
        showPlaceholderError("直播间已关闭: $reason")
    }

    /**
     * The toast shows fixed text rather than the incoming message.
     */
    override fun onKickedOut(message: String) {
        enterExitingState(
            message = "你已被请出直播间",
            style = ToastStyle.BLOCKED
        )
    }

    /**
     * 获取视频容器 View。
     */
    fun getVideoContainer(): FrameLayout? {
        // Returns null before onCreateView and after onDestroyView.
        return _binding?.videoContainer
    }
}
