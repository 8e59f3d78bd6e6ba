/*
 * Runs one viewer's session in a live room. joinRoom gets a user signature from a local generator
 * or the API, then loads room info and logs into LoginStore and then TUILogin. After that it
 * starts the barrage, like and audience services, joins and previews the stream, and starts a
 * heartbeat. Connection, play, login and interaction values live in separate MutableStateFlows,
 * and publishState folds them into _roomState, which is why each state change here is followed by
 * publishState. One-off UI signals go through the buffered _eventFlow, and bindLifecycle starts
 * the collectors that turn service flows into RoomEvents. sessionId is a generation counter shared
 * by resetState and the pendant request, so late async results are dropped.
 */
package com.ralsavex.module.livekit.core.controller

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.ralsavex.module.livekit.core.state.LiveKitError
import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.module.livekit.infrastructure.sdk.impl.BarrageServiceImpl
import com.ralsavex.module.livekit.infrastructure.sdk.impl.LikeServiceImpl
import com.ralsavex.module.livekit.infrastructure.sdk.impl.LiveStreamJoinException
import com.ralsavex.module.livekit.infrastructure.sdk.impl.LiveStreamServiceImpl
import com.ralsavex.module.livekit.init.LiveKitInitializer
import com.ralsavex.module.livekit.live.room.model.LiveRoomEndInfo
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo
import com.ralsavex.module.livekit.live.room.model.RoomStatus
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.UserRole
import com.ralsavex.module.livekit.live.room.model.barrage.GoodLinkPendantData
import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import app.apm.log.ApmLog
import app.live.config.LiveRoomConfig
import app.live.callback.TuiCallbackAdapter
import app.live.state.EnterRoomNoticeState
import app.live.state.ExplainGoodsPendantInfo
import app.live.state.GoodLinkPendantState
import app.live.state.InteractionState
import app.live.state.LiveKitState
import app.live.state.LiveRoomState
import app.live.state.LoginState2 as LoginState
import app.live.state.PlayState
import app.live.state.RequestState
import app.live.state.RoomEvent
import app.live.state.StickerInfo
import app.network.callback.EmptyCallback
import app.network.callback.SilentCallback
import com.ralsavex.module.network.retrofitzz.ZZCallback
import app.live.barrage.parser.AudienceServiceImpl
import livekit.tracking.LiveEventTracker
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.api.view.CoreViewType
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

/**
 * 直播间控制器实现
 * Live Room Controller Implementation
 *
 * 组合各个Service，提供统一的直播间操作接口
 *
 * - 管理 SDK 登录/登出
 * - 处理讲解商品挂件消息
 * - Activity 销毁时解除生命周期绑定
 */
internal class LiveRoomController(
    private val context: Context,
    override val config: LiveRoomConfig
) : ILiveRoomController {

    // ==================== Services ====================
    
    private val liveStreamService = LiveStreamServiceImpl()
    /**
     * Created once per controller and destroyed in both leaveRoom and destroy; joinRoom calls init
     * on each one only when its config flag is enabled.
     */
    internal val barrageService = BarrageServiceImpl()
    internal val likeService = LikeServiceImpl()
    internal val accessoryService = AudienceServiceImpl()

    /**
     * Non-null only while bound to an owner; together with lifecycleOwner it decides whether
     * bindLifecycle has anything to do.
     */
    private var lifecycleObserver: androidx.lifecycle.DefaultLifecycleObserver? = null
    
    /**
     * The SupervisorJob keeps one failing child, such as a collector or the heartbeat, from
     * cancelling its siblings. The Main dispatcher puts every launched update and emit on the main
     * thread. Only destroy cancels this scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * roomInfo is written here directly by joinRoom, while the connection, play, interaction and
     * login fields are copied in only by publishState.
     */
    private val _roomState = MutableStateFlow(LiveRoomState())
    override val roomState: StateFlow<LiveRoomState> = _roomState.asStateFlow()

    /**
     * Set to DefaultState when a join starts, OtherState after a successful join, NoneState after
     * leaving or a room-level rejection, and Failed on login, join or unexpected errors.
     */
    private val _connectionState = MutableStateFlow<LiveKitState>(LiveKitState.DefaultState)
    override val connectionState: StateFlow<LiveKitState> = _connectionState.asStateFlow()

    /**
     * Set to Idle when a join starts, Paused after a successful join, and Buffering after stop,
     * leave, room rejection or an exception. pause, resume and startPreview also write it.
     */
    private val _playState = MutableStateFlow<PlayState>(PlayState.Idle)
    override val playState: StateFlow<PlayState> = _playState.asStateFlow()

    /**
     * Within this class it is only reset to Idle. Every distinct value it takes becomes a
     * PlayStateChanged event through the collector that bindLifecycle starts.
     */
    private val _streamPlayState = MutableStateFlow<RequestState>(RequestState.Idle)
    override val streamPlayState: StateFlow<RequestState> = _streamPlayState.asStateFlow()

    /**
     * Moves to LoggingIn during joinRoom. It is restored to the value saved before the attempt
     * when the room itself rejects entry, so a refused room does not leave it stuck at LoggingIn.
     */
    private val _loginState = MutableStateFlow<LoginState>(LoginState.LoggedOut)
    override val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    /**
     * Holds counts, host info, buttons, stickers, the enter-room notice and the goods pendant; its
     * changes reach roomState only when publishState runs.
     */
    private val _interactionState = MutableStateFlow(InteractionState())
    override val interactionState: StateFlow<InteractionState> = _interactionState.asStateFlow()

    /**
     * With no replay, an event emitted while nobody collects is dropped. The 16 extra slots let
     * emit return without suspending until slow collectors fall 16 events behind.
     */
    internal val _eventFlow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 16)
    override val eventFlow: SharedFlow<RoomEvent> = _eventFlow.asSharedFlow()

    // The names the controller's helper files (listener, emitters, collectors) use for the
    // mutable holders above.
    internal val mutableRoomState get() = _roomState
    internal val mutablePlayState get() = _playState
    internal val mutableStreamPlayState get() = _streamPlayState
    internal val mutableLoginState get() = _loginState
    internal val mutableInteractionState get() = _interactionState
    internal val mutableEventFlow get() = _eventFlow

    /**
     * Read straight from the barrage service on each access and not gated by enableBarrage, unlike
     * sendBarrage and appendLocalTip.
     */
    override val customMessageFlow: Flow<LiveCustomMessage>
        get() = barrageService.observeCustomMessages()

    // 首次获取时创建推流视图，并绑定已有的 liveId
    override val playerView: View
        get() {
            // The service creates the view lazily once and then reuses it. If a room is already
            // known, it is bound immediately.
            return liveStreamService.getLiveCoreView(context)!!
        }

    /**
     * True only between a successful joinRoom and leaveRoom, refreshUserSig or destroy. It gates
     * leaveRoom and resumePlay, and ends the heartbeat loop.
     */
    private var inRoom: Boolean = false
    /**
     * Filled in by joinRoom from the generator or the API response; the later non-null assertions
     * in joinRoom rely on this assignment happening first.
     */
    internal var userId: String? = null
    internal var userSig: String? = null
    /**
     * Set by onLoginSuccess and passed to barrageService.init on the next join, then cleared once
     * SDK login succeeds. refreshUserSig also clears it when no user id is available.
     */
    private var loginPending: Boolean = false
    /**
     * nickName and avatar are kept only to sync the profile after LoginStore login succeeds.
     */
    private var nickName: String? = null
    private var avatar: String? = null
    /**
     * Makes bindLifecycle start its collectors once per controller, even when it is rebound to a
     * new owner; destroy sets it back to false.
     */
    private var observing: Boolean = false
    /**
     * Timestamp of the newest enter-room notice; a pending clear acts only if this still matches
     * its own timestamp.
     */
    internal var enterNoticeTime: Long = 0L
    internal var lastNotice: String? = null
    /**
     * Generation counter raised by resetState and by each pendant request; pendant work compares
     * its token with it after each suspension and stops when they differ.
     */
    internal var sessionId: Long = 0L
    internal var noticeJob: Job? = null
    /**
     * Holds the goodsPosition of the pendant request in flight. resetState clears it, and so does
     * that request when it finishes as the newest one.
     */
    internal var lastLiveTip: String? = null
    private var liveTipJob: Job? = null
    /**
     * Cancelled and cleared by resetState along with the other timers.
     */
    internal var pendingJob: Job? = null
    private var enterNoticeJob: Job? = null
    private var heartbeatJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The listener is given this controller so it can write the mutable holders. It is registered
     * in init and removed in destroy.
     */
    private val liveListener = LiveStreamListener(this)

    init {
        // The membership check stops the same listener from being added twice.
        if (!liveStreamService.listeners.contains(liveListener)) {
            liveStreamService.listeners.add(liveListener)
        }
    }
    
    // ==================== Room Operations ====================
    
    /**
     * 绑定生命周期
     * Bind lifecycle
     */
    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Rebinding to the owner already bound is a no-op; a different owner first has the old
        // observer detached.
        if (this.lifecycleOwner === lifecycleOwner && lifecycleObserver != null) return

        // Detaches the observer from the previous owner so its lifecycle callbacks stop reaching
        // this controller.
        unbindLifecycle()

        this.lifecycleOwner = lifecycleOwner
        val observer = LiveRoomLifecycleObserver(this)
        lifecycleObserver = observer
        lifecycleOwner.lifecycle.addObserver(observer)
        
        // 开始观察状态变化，并收集 Flow，发出内部状态变化事件
        if (!observing) {
            // These collectors run in the controller scope, not the owner's lifecycle. They keep
            // running after unbindLifecycle until destroy cancels the scope.
            observing = true
            if (config.enableBarrage) {
                // Each emission of the barrage list becomes one BarrageSent event, whatever its
                // content.
                scope.launch { barrageService.observeBarrageList().collect { _eventFlow.emit(RoomEvent.BarrageSent) } }
            }
            if (config.enableLike) {
                scope.launch { likeService.observeLikes().collect { _eventFlow.emit(RoomEvent.LikeSent) } }
            }
            if (config.enableAudienceList) {
                // Joins and leaves are merged, so both arrive as the single AudienceListUpdated
                // event.
                scope.launch { merge(accessoryService.observeAudienceJoined(), accessoryService.observeAudienceLeft()).collect { _eventFlow.emit(RoomEvent.AudienceListUpdated) } }
                scope.launch { accessoryService.observeAudienceCount().collect { _eventFlow.emit(RoomEvent.AudienceCountUpdated) } }
                scope.launch { accessoryService.isAdmin.collect { _eventFlow.emit(RoomEvent.AdminRoleChanged) } }
            }
            // Collecting a StateFlow delivers its current value first, so one PlayStateChanged is
            // emitted right after binding; repeated equal values are skipped.
            scope.launch { _streamPlayState.collect { _eventFlow.emit(RoomEvent.PlayStateChanged) } }
        }
    }
    
    /**
     * 解绑生命周期观察者
     * Unbind lifecycle observer
     */
    override fun unbindLifecycle() {
        // Both references are read into locals so the observer is removed from the same owner it
        // was added to.
        val owner = lifecycleOwner
        val observer = lifecycleObserver
        if (owner != null && observer != null) {
            owner.lifecycle.removeObserver(observer)
        }
        // Both fields are cleared even when only one was set, leaving bindLifecycle free to attach
        // again.
        lifecycleObserver = null
        lifecycleOwner = null
    }

    /**
     * 加入直播间
     * Join Room
     *
     * 流程：获取UserSig -> 获取直播间信息 -> 登录SDK -> 加入直播 -> 开始预览
     *
     * @return Result<LiveRoomInfo> 成功返回直播间信息，失败返回错误
     */
    override suspend fun joinRoom(): Result<LiveRoomInfo> {
        // Steps run in order: signature, room info, room-level checks, UI state, SDK login,
        // service init, stream join, then preview and heartbeat. Each failure returns early with
        // its own state combination.
        LiveEventTracker.trackJoinStart(config.roomId)
        // Connection and play are reset before resetState and the first publish, so observers see
        // a fresh attempt rather than the previous session's values.
        _connectionState.value = LiveKitState.DefaultState
        _playState.value = PlayState.Idle
        // Raises sessionId and cancels notice, tip and pendant timers left from a previous
        // session.
        resetState()
        publishState()
        try {
            // Without the init callback the join fails with ParamError before the login state is
            // touched.
            val loginCallback = LiveKitInitializer.loginCallback
            if (loginCallback == null) {
                val error = LiveKitError.ParamError("LiveKit 未初始化")
                LiveEventTracker.trackJoinFail(config.roomId, "LiveKit未初始化", "check_login")
                _connectionState.value = LiveKitState.Failed(error)
                publishState()
                return Result.failure(error)
            }
            // Saved so room-level rejections can restore it; login-level failures set LoginFailed
            // instead.
            val previousLoginState = _loginState.value
            _loginState.value = LoginState.LoggingIn
            val currentUserId = loginCallback.getUserId()
            if (currentUserId.isNullOrBlank()) {
                LiveEventTracker.trackUserSigFail("用户ID为空")
                val error = LiveKitError.LoginError(-1, "用户ID为空")
                _loginState.value = LoginState.LoginFailed(error)
                _connectionState.value = LiveKitState.Failed(error)
                publishState()
                return Result.failure(error)
            }

            // Local path: the signature is made on the device, the nickname is built from the id,
            // and the avatar is left empty. For example, id "42" gives the nickname "用户42".
            val generator = LiveKitInitializer.userSigGenerator
            if (generator != null) {
                userId = currentUserId
                userSig = generator.generateUserSig(currentUserId)
                nickName = "用户$currentUserId"
                avatar = ""
            } else {
                // API path: a failure ends the join as LoginFailed, and a null identifier in the
                // response falls back to the caller's id.
                val userSigResult = LiveApiRepository.getUserSig(currentUserId)
                if (userSigResult.isFailure) {
                    LiveEventTracker.trackUserSigFail(userSigResult.exceptionOrNull()?.message)
                    val error = LiveKitError.LoginError(
                        -1,
                        userSigResult.exceptionOrNull()?.message ?: "获取UserSig失败"
                    )
                    _loginState.value = LoginState.LoginFailed(error)
                    _connectionState.value = LiveKitState.Failed(error)
                    publishState()
                    return Result.failure(error)
                }
                val userSigVo = userSigResult.getOrThrow()
                userId = userSigVo.identifier ?: currentUserId
                userSig = userSigVo.userSig
                nickName = userSigVo.nickName
                avatar = userSigVo.avatar
            }

            // userId is non-null on both paths at this point. Success is tracked before the
            // blank-signature check below.
            LiveEventTracker.trackUserSigSuccess(userId!!)
            if (userSig.isNullOrBlank()) {
                LiveEventTracker.trackUserSigFail("UserSig为空")
                val error = LiveKitError.LoginError(-1, "UserSig为空")
                _loginState.value = LoginState.LoginFailed(error)
                _connectionState.value = LiveKitState.Failed(error)
                publishState()
                return Result.failure(error)
            }

            // A null source or initFrom is sent as an empty string.
            val roomInfoResult = LiveApiRepository.getLiveRoomInfo(config.roomId, config.source ?: "", config.initFrom ?: "")
            // Room-info failures differ from login failures: the login state is restored,
            // connection becomes NoneState, play becomes Buffering, and a Toast carries the
            // message, or the default text when it is blank.
            if (roomInfoResult.isFailure) {
                val message = roomInfoResult.exceptionOrNull()?.message?.takeIf { it.isNotBlank() }
                    ?: "获取直播间信息失败"
                LiveEventTracker.trackRoomInfoFail(config.roomId, message)
                val error = LiveKitError.RoomError(-1, message)
                _loginState.value = previousLoginState
                _connectionState.value = LiveKitState.NoneState
                _playState.value = PlayState.Buffering
                publishState()
                // Emitted in its own coroutine so joinRoom returns without waiting on emit.
                scope.launch { _eventFlow.emit(RoomEvent.Toast(message)) }
                return Result.failure(error)
            }
            // A successful result may still hold null; every room-info block below is then skipped
            // and the returned info falls back to LiveRoomInfo(roomId).
            val roomInfoVo = roomInfoResult.getOrNull()

            // 服务端返回错误提示时直接结束进房
            val errorToast = roomInfoVo?.errorToast
            // A server error toast ends the join in the same way as a room-info failure, including
            // the Toast event.
            if (errorToast != null) {
                // A null or blank server message becomes the default text.
                val toastMsg = (errorToast.msg ?: "").ifBlank { "进入房间失败" }
                LiveEventTracker.trackRoomInfoFail(
                    config.roomId,
                    "errorToast: code=${errorToast.code}, msg=$toastMsg"
                )
                _loginState.value = previousLoginState
                _connectionState.value = LiveKitState.NoneState
                _playState.value = PlayState.Buffering
                publishState()
                scope.launch { _eventFlow.emit(RoomEvent.Toast(toastMsg)) }
                return Result.failure(LiveKitError.RoomError(-1, toastMsg))
            }

            // Redirect handling has three outcomes: close-and-redirect aborts the join,
            // continue-and-redirect emits an event and goes on, and any other info only logs.
            val redirectInfo = roomInfoVo?.routerInfo
            if (redirectInfo != null) {
                val liveStatus = redirectInfo.liveStatus ?: ""
                // Close is checked first, so if both flags are set the join ends.
                if (redirectInfo.needRedirectAndClose) {
                    // If the URL is null here, the NullPointerException reaches the generic catch
                    // below and the join fails as NetworkError.
                    val redirectUrl = redirectInfo.redirectUrl!!
                    LiveEventTracker.trackJoinFail(config.roomId, "需要重定向,liveStatus=$liveStatus", "redirect")
                    _loginState.value = previousLoginState
                    _connectionState.value = LiveKitState.NoneState
                    _playState.value = PlayState.Buffering
                    publishState()
                    scope.launch { _eventFlow.emit(RoomEvent.NeedRedirect(redirectUrl, liveStatus, true)) }
                    return Result.failure(LiveKitError.RoomError(-1, "直播间非直播中状态，需要重定向"))
                }
                if (redirectInfo.needRedirectAndContinue) {
                    val redirectUrl = redirectInfo.redirectUrl!!
                    // The redirect event carries false, and joining goes on to login and the
                    // stream.
                    scope.launch { _eventFlow.emit(RoomEvent.NeedRedirect(redirectUrl, liveStatus, false)) }
                } else {
                    Log.i("LiveRoomController", "直播状态正常，继续执行: liveStatus=$liveStatus")
                }
            }

            if (roomInfoVo != null) {
                val baseInfo = roomInfoVo.liveRoomBaseInfo
                val realTimeInfo = roomInfoVo.liveRoomRealTimeInfo
                val routerInfo = roomInfoVo.routerInfo
                val endInfo = roomInfoVo.liveRoomEndInfo
                // Maps "1" to "5" onto the five RoomStatus values; null or any other string counts
                // as LIVE.
                val status = when (routerInfo?.liveStatus) {
                    "1" -> RoomStatus.PENDING
                    "2" -> RoomStatus.LIVE
                    "3" -> RoomStatus.PAUSED
                    "4" -> RoomStatus.ENDED
                    "5" -> RoomStatus.DELETED
                    else -> RoomStatus.LIVE
                }
                // End info is built only when present, with its null texts turned into empty
                // strings.
                val roomEndInfo = if (endInfo != null) {
                    LiveRoomEndInfo(
                        endInfo.liveEndStatusText ?: "",
                        endInfo.liveEndDesc ?: "",
                        endInfo.totalUVDesc ?: ""
                    )
                } else {
                    null
                }
                // Positional constructor: null fields become empty strings or 0, and the barrage
                // fallbacks 30, 5 and 3 apply when baseInfo or that field is null.
                val roomInfo = LiveRoomInfo(
                    config.roomId,
                    baseInfo?.liveRoomName ?: "",
                    baseInfo?.liveRoomAvatar ?: "",
                    baseInfo?.liveRoomIntro ?: "",
                    baseInfo?.noticeText ?: "",
                    baseInfo?.liveTipText ?: "",
                    baseInfo?.anchorId ?: "",
                    baseInfo?.anchorAvatar ?: "",
                    baseInfo?.assistantAnchorId ?: "",
                    baseInfo?.previewImage ?: "",
                    realTimeInfo?.virtualUserCount ?: 0,
                    realTimeInfo?.totalUv ?: 0,
                    baseInfo?.liveRoomStartTime ?: "",
                    baseInfo?.liveRoomEndTime ?: "",
                    status,
                    roomEndInfo,
                    baseInfo?.barrageFontCountLimit ?: 30,
                    baseInfo?.barrageSendInterval ?: 5,
                    baseInfo?.barrageSendCountPerMinute ?: 3
                )
                // Written straight into _roomState; publishState later copies other fields onto it
                // and keeps roomInfo.
                _roomState.update { it.copy(roomInfo = roomInfo) }
                // Starts the 5 s hide timer for the tip text, or only cancels the old timer when
                // the text is blank.
                resetLiveTipHideCountdown(roomInfo.liveTipText)
            }

            val realTimeInfo = roomInfoVo?.liveRoomRealTimeInfo
            if (realTimeInfo != null) {
                // Both counts default to 0, and the like count is widened to Long.
                _interactionState.update {
                    it.copy(
                        virtualAudienceCount = realTimeInfo.virtualUserCount ?: 0,
                        virtualLikeCount = (realTimeInfo.virtualLikeCount ?: 0).toLong()
                    )
                }
            }

            val baseInfo = roomInfoVo?.liveRoomBaseInfo
            if (baseInfo != null) {
                // The host's name and avatar come from the room name and room avatar fields of
                // baseInfo.
                val hostInfo = UserInfo(
                    baseInfo.anchorId ?: "",
                    baseInfo.liveRoomName ?: "",
                    baseInfo.liveRoomAvatar ?: "",
                    UserRole.HOST
                )
                _interactionState.update { it.copy(hostInfo = hostInfo) }
            }

            val buttonList = roomInfoVo?.liveRoomButtonList
            if (buttonList != null) {
                // Null entries are dropped; a missing list leaves the previous buttons in place.
                _interactionState.update { it.copy(buttonList = buttonList.filterNotNull()) }
            }

            val stickerInfoList = roomInfoVo?.stickerInfo
            if (stickerInfoList != null) {
                // Null entries are dropped and every other field is copied one-to-one into
                // StickerInfo.
                val stickers = stickerInfoList.filterNotNull().map {
                    StickerInfo(
                        it.centerTop,
                        it.centerLeft,
                        it.width,
                        it.height,
                        it.imgUrl,
                        it.jumpUrl,
                        it.zIndex,
                        it.rotate
                    )
                }
                _interactionState.update { it.copy(stickerList = stickers) }
            }

            // Tracked after UI state is applied and before SDK login, so a room rejected above
            // never reaches login.
            LiveEventTracker.trackRoomInfoSuccess(config.roomId, roomInfoVo?.routerInfo?.liveStatus)

            // The non-null assertions hold because both signature paths set these fields and blank
            // signatures already returned.
            val loginResult = loginToSDK(LiveKitInitializer.sdkAppId, userId!!, userSig!!)
            if (loginResult.isFailure) {
                LiveEventTracker.trackSdkLoginFail(loginResult.exceptionOrNull()?.message)
                val error = LiveKitError.LoginError(
                    -1,
                    loginResult.exceptionOrNull()?.message ?: "SDK登录失败"
                )
                // A failed SDK login marks login and connection as failed; room info already
                // applied stays in roomState.
                _loginState.value = LoginState.LoginFailed(error)
                _connectionState.value = LiveKitState.Failed(error)
                publishState()
                return Result.failure(error)
            }
            _loginState.value = LoginState.LoggedIn(userId!!, userSig!!)
            LiveEventTracker.trackSdkLoginSuccess(userId!!)
            if (config.enableBarrage) {
                // loginPending is read here before it is cleared below, so init sees whether this
                // join followed onLoginSuccess.
                barrageService.init(config.roomId, loginPending)
                barrageService.setCurrentUserId(userId!!)
            }
            // Cleared whether or not barrage is enabled.
            loginPending = false
            if (config.enableLike) {
                likeService.init(config.roomId)
            }
            if (config.enableAudienceList) {
                accessoryService.init(config.roomId)
            }

            val joinResult = liveStreamService.joinLive(config.roomId)
            if (joinResult.isFailure) {
                val exception = joinResult.exceptionOrNull()
                // The SDK code comes from LiveStreamJoinException, and any other exception type
                // gives -1.
                val code = (exception as? LiveStreamJoinException)?.code ?: -1
                LiveEventTracker.trackJoinLiveFail(config.roomId, code.toString())
                val error = LiveKitError.RoomError(code, exception?.message ?: "加入直播间失败")
                // On join failure the preview is stopped and stream play reset; loginState stays
                // LoggedIn and the services stay initialised.
                liveStreamService.stopPreview(config.roomId)
                _connectionState.value = LiveKitState.Failed(error)
                _streamPlayState.value = RequestState.Idle
                publishState()
                // Code 100006 also emits JoinRejected, in addition to the failure result.
                if (code == 100006) {
                    scope.launch { _eventFlow.emit(RoomEvent.JoinRejected) }
                }
                return Result.failure(error)
            }

            LiveEventTracker.trackJoinLiveSuccess(config.roomId)
            LiveEventTracker.trackPlayStart(config.roomId)
            // Preview starts with autoPlay true, and the state then moves to OtherState and
            // Paused.
            liveStreamService.startPreview(config.roomId, true)
            _connectionState.value = LiveKitState.OtherState
            _playState.value = PlayState.Paused
            // Set before the heartbeat starts because its loop stops once this is false.
            inRoom = true
            publishState()
            // Enter report, heartbeat and audio-device report are not awaited, so their outcomes
            // never change the join result.
            reportUserEnter()
            startHeartbeat()
            LiveEventTracker.trackJoinRoomSuccess(config.roomId)
            reportAudioDeviceState(config.roomId)
            // Falls back to a bare LiveRoomInfo when the server returned no room info.
            val info = _roomState.value.roomInfo ?: LiveRoomInfo(config.roomId)
            return Result.success(info)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LiveEventTracker.trackJoinFail(config.roomId, e.message, "exception")
            liveStreamService.stopPreview(config.roomId)
            val error = LiveKitError.NetworkError(-1, e.message ?: "加入直播间失败")
            _connectionState.value = LiveKitState.Failed(error)
            _playState.value = PlayState.Buffering
            _streamPlayState.value = RequestState.Idle
            publishState()
            scope.launch { _eventFlow.emit(RoomEvent.Error(error)) }
            return Result.failure(error)
        }
    }

    /**
     * 离开直播间
     * Leave Room
     *
     * @return Result<Unit> 始终返回成功，异常时仅上报
     */
    override suspend fun leaveRoom(): Result<Unit> {
        val roomId = config.roomId
        // When not in a room it returns success at once, so a second call does nothing.
        if (!inRoom) {
            return Result.success(Unit)
        }
        try {
            // The preview is stopped before leaving the live, then the services are destroyed, the
            // heartbeat cancelled and the state reset.
            liveStreamService.stopPreview(roomId)
            liveStreamService.leaveLive()
            barrageService.destroy()
            likeService.destroy()
            accessoryService.destroy()
            cancelHeartbeat()
            resetState()
            _connectionState.value = LiveKitState.NoneState
            _playState.value = PlayState.Buffering
            _streamPlayState.value = RequestState.Idle
            inRoom = false
            publishState()
            // The exit report is sent only after the left state is published.
            reportUserExit()
            LiveEventTracker.trackLeaveRoom(config.roomId)
            return Result.success(Unit)
        } catch (e: Exception) {
            ApmLog.logInfo(
                "livekit",
                "leave_room_fail",
                mapOf("roomId" to config.roomId, "error" to e.message)
            )
            _connectionState.value = LiveKitState.NoneState
            _playState.value = PlayState.Buffering
            _streamPlayState.value = RequestState.Idle
            inRoom = false
            cancelHeartbeat()
            resetState()
            publishState()
            return Result.success(Unit)
        }
    }
    
    /**
     * 暂停播放
     * Pause Play
     */
    override fun pausePlay() {
        // Changes only the play state and publishes it; the stream service is not called.
        _playState.value = PlayState.Playing
        publishState()
    }
    
    /**
     * 红包功能（预留）
     * 
     * 暂未实现相关红包逻辑，保留此方法作为对外透出的能力。
     */
    override suspend fun requestRedPacket(): Result<Any> {
        return Result.success(Unit)
    }
    
    /**
     * 恢复播放
     */
    override fun resumePlay() {
        // Ignored outside a room or once the live has ended.
        if (!inRoom) return
        if (_playState.value is PlayState.LiveEnded) return
        _playState.value = PlayState.Paused
        publishState()
    }
    
    /**
     * 启动预览
     * Start Preview
     * 
     * @param autoPlay 是否自动开始播放
     */
    override fun startPreview(autoPlay: Boolean) {
        // There is no inRoom check here; the service is asked to preview the configured room
        // whenever this is called.
        liveStreamService.startPreview(config.roomId, autoPlay)
        _playState.value = if (autoPlay) PlayState.Paused else PlayState.Playing
        publishState()
    }

    
    // ==================== Interaction Operations ====================
    
    /**
     * 发送弹幕
     * Send Barrage
     * 
     * 发送前会校验登录状态，未登录时会触发外部登录回调
     * 
     * @param content 弹幕内容
     * @return Result<Unit> 成功或失败
     */
    override suspend fun sendBarrage(content: String): Result<Unit> {
        // Disabled barrage fails before any login check.
        if (!config.enableBarrage) {
            return Result.failure(IllegalStateException("弹幕功能未启用"))
        }
        
        // 检查登录状态
        val callback = LiveKitInitializer.loginCallback
        // A missing callback counts as logged out. LoginRequired is emitted either way, but
        // triggerLogin runs only when a callback exists.
        if (callback == null || !callback.isLoggedIn()) {
            // 未登录，通知外部登录
            callback?.triggerLogin()
            scope.launch { _eventFlow.emit(RoomEvent.LoginRequired) }
            return Result.failure(IllegalStateException("请先登录"))
        }
        
        // 通过 API 发送弹幕
        return LiveApiRepository.sendBarrage(config.roomId, content, callback.getUserId())
    }
    
    /**
     * 发送点赞
     * Send Like
     * 
     * @param count 点赞数量
     * @return Result<Unit> 成功或失败
     */
    override suspend fun sendLike(count: Int): Result<Unit> {
        // When likes are enabled the result comes straight from the like service.
        if (!config.enableLike) {
            return Result.failure(IllegalStateException("点赞功能未启用"))
        }
        return likeService.sendLike(count)
    }

    /**
     * 追加本地提示消息
     * Append Local Tip
     */
    override suspend fun appendLocalTip(content: String): Result<Unit> {
        // Local tips go through the barrage service and need barrage enabled, but not login.
        if (!config.enableBarrage) {
            return Result.failure(IllegalStateException("弹幕功能未启用"))
        }
        return barrageService.appendLocalTip(content)
    }

    
    // ==================== Internal Methods ====================
    
    /**
     * 销毁控制器，释放各个服务与推流资源
     * Destroy
     */
    override fun destroy() {
        unbindLifecycle()

        // 移除自身的 listener 引用
        liveStreamService.listeners.remove(liveListener)

        // 停止心跳
        cancelHeartbeat()

        // 清理 LiveStreamServiceImpl 内部资源
        // (scope, store listener, engine listeners, listeners, core view and room state)
        liveStreamService.destroy()

        // destroy 各个服务
        barrageService.destroy()
        likeService.destroy()
        accessoryService.destroy()
        
        // 已登录时登出 SDK
        if (_loginState.value is LoginState.LoggedIn) {
            // Both logouts run without waiting, and only when login had succeeded; their results
            // are ignored.
            LoginStore.shared.logout(null)
            TUILogin.logout(TuiCallbackAdapter())
        }
        // 取消 Controller 的全局 scope
        scope.cancel()
        observing = false
        inRoom = false
        userId = null
        userSig = null
        // Only stream play state is reset here; the other flows keep their last values for late
        // observers.
        _streamPlayState.value = RequestState.Idle
    }
    
    /**
     * 设置虚拟观众数
     * Set Virtual Audience Count
     *
     * @param count 虚拟观众数量
     */
    override fun setVirtualAudienceCount(count: Int) {
        // Replaces the count outright and publishes it at once.
        _interactionState.update { it.copy(virtualAudienceCount = count) }
        publishState()
    }
    
    /**
     * 设置虚拟点赞数
     * Set Virtual Like Count
     * 
     * @param count 虚拟点赞数量
     */
    override fun setVirtualLikeCount(count: Long) {
        _interactionState.update { it.copy(virtualLikeCount = count) }
        publishState()
    }
    
    /**
     * 停止播放
     */
    override fun stopPlay() {
        // Same effect as stopPreview: the stream preview is stopped, play becomes Buffering and
        // stream play becomes Idle.
        liveStreamService.stopPreview(config.roomId)
        _playState.value = PlayState.Buffering
        _streamPlayState.value = RequestState.Idle
        publishState()
    }
    
    /**
     * 停止预览
     */
    override fun stopPreview() {
        liveStreamService.stopPreview(config.roomId)
        _playState.value = PlayState.Buffering
        _streamPlayState.value = RequestState.Idle
        publishState()
    }
    
    /**
     * 触发登录
     * Trigger Login
     * 
     * 通知外部应用进行登录，调用后应在登录成功回调中调用 onLoginSuccess()
     */
    override fun triggerLogin() {
        // The event is emitted even when no login callback is set.
        LiveKitInitializer.loginCallback?.triggerLogin()
        scope.launch { _eventFlow.emit(RoomEvent.LoginRequired) }
    }

    /**
     * 更新登录信息
     * Update Login Info
     *
     * 更新内部 userId 和 userSig，并重新登录 TRTC SDK
     *
     * @param userId 用户ID
     * @param userSig 用户签名
     */
    override suspend fun updateLoginInfo(userId: String, userSig: String) {
        // The new credentials are stored before login and kept even if it fails. A failure leaves
        // loginState unchanged and is not reported to the caller.
        this.userId = userId
        this.userSig = userSig
        // 重新登录 TRTC SDK
        val sdkAppId = LiveKitInitializer.sdkAppId
        val loginResult = loginToSDK(sdkAppId, userId, userSig)
        if (loginResult.isSuccess) {
            _loginState.value = LoginState.LoggedIn(userId, userSig)
        }
        publishState()
    }

    /**
     * 外部登录成功回调
     * Login Success Callback
     * 
     * 当外部应用登录成功后，调用此方法通知 SDK 更新登录状态，并重新加入直播间
     */
    override fun onLoginSuccess() {
        // The flag is set before the coroutine starts, so the re-join's barrage init receives
        // true.
        loginPending = true
        scope.launch { refreshUserSig() }
    }

    /**
     * 登录成功后重新获取 UserSig 并重新加入直播间
     * 已登录 SDK 时先离开直播并登出
     */
    internal suspend fun refreshUserSig() {
        // Without a user id the pending flag is dropped and no re-join happens.
        val currentUserId = LiveKitInitializer.loginCallback?.getUserId()
        if (currentUserId.isNullOrBlank()) {
            loginPending = false
            return
        }
        
        // Leaves the live and logs out only when logged in; the services are not destroyed here
        // and joinRoom inits them again.
        if (_loginState.value is LoginState.LoggedIn) {
            liveStreamService.leaveLive()
            logoutFromSDKSuspend()
            _loginState.value = LoginState.LoggedOut
        }
        
        // Cleared so the new join starts from outside a room; the join result is ignored here.
        inRoom = false
        joinRoom()
    }

    /**
     * 登录：先登录 LoginStore，成功后同步个人资料，再登录 TUILogin。
     *
     * The SDK callbacks resume at most once, and only while the caller still waits. Failures become
     * a Result.failure carrying the SDK code, and no exception is thrown.
     */
    internal suspend fun loginToSDK(sdkAppId: Int, userId: String, userSig: String): Result<Unit> = suspendCancellableCoroutine { cont ->
        LoginStore.shared.login(context, sdkAppId, userId, userSig, object : CompletionHandler {
            // TUILogin is reached only after LoginStore login succeeds; a LoginStore failure skips
            // it.
            override fun onSuccess() {
                // Profile sync is fire-and-forget and uses the controller's userId, not the login
                // argument. Its outcome never affects the login result.
                updateSelfProfile(nickName, avatar, this@LiveRoomController.userId)
                TUILogin.login(context, sdkAppId, userId, userSig, object : TUICallback() {
                    override fun onSuccess() {
                        // The isActive check stops a late callback from resuming a continuation
                        // that was already cancelled.
                        if (cont.isActive) {
                            cont.resume(Result.success(Unit))
                        }
                    }

                    // A TUILogin error becomes a LoginError with its own code, even though
                    // LoginStore login already succeeded.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        Log.e("LiveRoomController", "TUILogin login failed: code=$errorCode, msg=$errorMessage")
                        if (cont.isActive) {
                            cont.resume(Result.failure(LiveKitError.LoginError(errorCode, "TUILogin登录失败: $errorCode - $errorMessage")))
                        }
                    }
                })
            }
            
            // A LoginStore failure resolves with its code and message, or the default text when
            // the message is null.
            override fun onFailure(errorCode: Int, errorMessage: String?) {
                Log.e("LiveRoomController", "SDK login failed: code=$errorCode, msg=$errorMessage")
                if (cont.isActive) {
                    cont.resume(Result.failure(LiveKitError.LoginError(errorCode, errorMessage ?: "SDK登录失败")))
                }
            }
        })
    }
    
    /**
     * SDK登出
     * Logout from TRTC SDK
     *
     * 先登出 LoginStore，成功后登出 TUILogin；失败同样视为完成。
     */
    private suspend fun logoutFromSDKSuspend(): Result<Unit> = suspendCancellableCoroutine { cont ->
        LoginStore.shared.logout(object : CompletionHandler {
            override fun onSuccess() {
                // TUILogin logout is reached only after LoginStore logout succeeds. Its errors are
                // mapped to success, so callers always treat logout as finished.
                TUILogin.logout(object : TUICallback() {
                    override fun onSuccess() {
                        if (cont.isActive) {
                            cont.resume(Result.success(Unit))
                        }
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        if (cont.isActive) {
                            cont.resume(Result.success(Unit))
                        }
                    }
                })
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                Log.e("LiveRoomController", "SDK logout failed: code=$errorCode, msg=$errorMessage")
                // Logout failure is only logged and resolved as success, so the refresh flow is
                // never blocked by it. A LoginStore failure skips TUILogin logout.
                if (cont.isActive) {
                    cont.resume(Result.success(Unit))
                }
            }
        })
    }

    /** 资料不全为空且 userId 非空时，同步个人资料到 LoginStore。 */
    private fun updateSelfProfile(nickName: String?, avatar: String?, userId: String?) {
        // The first check needs all three values blank. For example, nickName null, avatar null
        // and userId "7" pass both checks and sync a profile holding only the id.
        if (nickName.isNullOrBlank() && avatar.isNullOrBlank() && userId.isNullOrBlank()) {
            return
        }
        if (userId == null) {
            return
        }
        try {
            val profile = UserProfile(userId, nickName, avatar)
            // Both result callbacks are empty, so the sync outcome is never seen.
            LoginStore.shared.setSelfInfo(profile, object : CompletionHandler {
                override fun onSuccess() {
                }

                override fun onFailure(code: Int, desc: String) {
                }
            })
        } catch (e: Exception) {
            // 忽略资料同步异常
        }
    }
    
    /**
     * 重置内部状态（用于重新进入直播间时）
     * Reset internal state (for re-entering room)
     */
    private fun resetState() {
        // Raising the counter makes any pendant coroutine still running fail its token check.
        sessionId += 1
        noticeJob?.cancel()
        noticeJob = null
        lastLiveTip = null
        enterNoticeTime = 0L
        lastNotice = null
        pendingJob?.cancel()
        pendingJob = null
        enterNoticeJob?.cancel()
        enterNoticeJob = null
        liveTipJob?.cancel()
        liveTipJob = null
        // Only the notice and pendant are cleared; counts, buttons, stickers and host info remain.
        // Callers publish afterwards.
        _interactionState.update {
            it.copy(
                enterRoomNotice = null,
                goodLinkPendant = null
            )
        }
    }

    /**
     * 采集音频设备与网络状态并上报
     * 每一项读取失败时该项及其后续项记为 null
     */
    private fun reportAudioDeviceState(roomId: String) {
        // The three groups below are read in separate try blocks, so a DeviceStore failure does
        // not lose the AudioManager values.
        var audioRoute: String? = null
        var outputVolume: Int? = null
        var microphoneStatus: String? = null
        var microphoneError: String? = null
        var networkQuality: String? = null
        var networkDelay: Int? = null
        try {
            val deviceState = DeviceStore.shared().deviceState
            audioRoute = deviceState.currentAudioRoute.value?.name
            outputVolume = deviceState.outputVolume.value
            microphoneStatus = deviceState.microphoneStatus.value?.name
            microphoneError = deviceState.microphoneLastError.value?.name
            val networkInfo = deviceState.networkInfo.value
            networkQuality = networkInfo?.quality?.name
            networkDelay = networkInfo?.delay
        } catch (e: Exception) {
        }

        var streamVolume: Int? = null
        var streamMaxVolume: Int? = null
        var ringerMode: Int? = null
        var wiredHeadsetOn: Boolean? = null
        try {
            // A missing audio service makes the safe cast null, which leaves every value in this
            // group null.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
            streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            ringerMode = audioManager?.ringerMode
            wiredHeadsetOn = audioManager?.isWiredHeadsetOn
        } catch (e: Exception) {
        }

        var bluetoothA2dpOn: Boolean? = null
        var bluetoothScoOn: Boolean? = null
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            bluetoothA2dpOn = audioManager?.isBluetoothA2dpOn
            // The manager is read a second time here, and SCO is read only when it exists.
            if (audioManager != null) {
                bluetoothScoOn = audioManager.isBluetoothScoOn
            }
        } catch (e: Exception) {
        }

        // A tracking failure is logged to ApmLog with the room id instead of being thrown.
        try {
            LiveEventTracker.trackAudioDeviceState(
                roomId,
                audioRoute,
                outputVolume,
                microphoneStatus,
                microphoneError,
                networkQuality,
                networkDelay,
                streamVolume,
                streamMaxVolume,
                ringerMode,
                wiredHeadsetOn,
                bluetoothA2dpOn,
                bluetoothScoOn
            )
        } catch (e: Exception) {
            ApmLog.logInfo(
                "livekit",
                "audio_device_state_error",
                mapOf("roomId" to config.roomId, "error" to e.toString())
            )
        }
    }

    /** 重新开始直播提示的隐藏倒计时，提示为空时不启动 */
    internal fun resetLiveTipHideCountdown(liveTip: String?) {
        // Each call cancels the previous timer. For example, "  hi " is trimmed and emits
        // HideLiveTip("hi") after 5000 ms, while blank text starts no timer.
        liveTipJob?.cancel()
        liveTipJob = null
        val tip = (liveTip ?: "").trim()
        if (tip.isBlank()) return
        liveTipJob = scope.launch {
            delay(5_000L)
            _eventFlow.emit(RoomEvent.HideLiveTip(tip))
        }
    }

    /** 展示进房提示，并在到时后清除（仅清除同一次展示的提示） */
    internal fun showEnterRoomNotice(text: String) {
        // elapsedRealtime doubles as the identity of this showing.
        val noticeTime = SystemClock.elapsedRealtime()
        enterNoticeTime = noticeTime
        _interactionState.update { it.copy(enterRoomNotice = EnterRoomNoticeState(text, noticeTime)) }
        // A newer notice cancels the older timer. For example, notice A at 1000 ms and B at 2500
        // ms: A's job is cancelled and B is cleared at 5500 ms.
        enterNoticeJob?.cancel()
        enterNoticeJob = scope.launch {
            delay(3_000L)
            if (enterNoticeTime == noticeTime) {
                _interactionState.update { it.copy(enterRoomNotice = null) }
                publishState()
            }
        }
    }
    
    /**
     * The first beat comes after 60 s. inRoom is checked after each delay, so a loop that outlives
     * leaving ends at its next wake-up.
     */
    private fun startHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (true) {
                delay(60_000)
                if (!inRoom) break
                // The flag is "true" only while play is Buffering.
                val bgOp = if (_playState.value is PlayState.Buffering) "true" else "false"
                LiveApiRepository.liveHeartbeat(config.roomId, bgOp)
            }
        }
    }

    private fun cancelHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /**
     * Sent without waiting; the callback is cast to the type enqueue expects.
     */
    private fun reportUserEnter() {
        LiveApiRepository.apiService.liveOperationCallback(config.roomId, "userEnter", "{}")
            .enqueue(EmptyCallback() as ZZCallback<Any?>)
    }

    private fun reportUserExit() {
        LiveApiRepository.apiService.liveOperationCallback(config.roomId, "userExit", "{}")
            .enqueue(SilentCallback() as ZZCallback<Any?>)
    }

    /** 将连接、播放、互动和登录状态合并发布到 _roomState */
    internal fun publishState() {
        // Only these four fields are overwritten; roomInfo and any other fields keep their values.
        val cs = _connectionState.value
        val ps = _playState.value
        val ls = _loginState.value
        _roomState.update { it.copy(
            connectionState = cs,
            playState = ps,
            interactionState = _interactionState.value,
            loginState = ls
        ) }
    }

    /** 根据随机秒数计算请求前的等待毫秒数。 */
    private fun randomDelayMs(randomSecond: Int?): Long {
        // Null or non-positive seconds give 0. For example, 3 gives a random wait from 0 to 2999
        // ms, because nextLong excludes the bound.
        if (randomSecond == null || randomSecond <= 0) {
            return 0L
        }
        return Random.nextLong(randomSecond * 1000L)
    }

    /**
     * 随机延迟后拉取讲解商品挂件并更新互动状态，仅最新一次请求生效。
     */
    fun handleGoodLinkPendantMessage(data: GoodLinkPendantData) {
        // The increment gives this request its token and also invalidates any earlier pendant
        // request still waiting.
        val requestToken = ++sessionId
        val requestGoodsPosition = data.goodsPosition
        lastLiveTip = requestGoodsPosition
        // Cancelling the previous job runs its finally block, but that block changes nothing
        // because its token is now stale.
        noticeJob?.cancel()
        noticeJob = scope.launch {
            try {
                // The seconds are trimmed and parsed; unparseable text means no wait.
                val waitMs = randomDelayMs(data.randomSecond?.trim()?.toIntOrNull())
                if (waitMs > 0L) {
                    delay(waitMs)
                }
                // The token is checked both after the wait and after the request, so a newer
                // request or a resetState in between discards this result.
                if (requestToken != sessionId) {
                    return@launch
                }
                val result = LiveApiRepository.getExplainGoodsPendant(
                    data.infoId.orEmpty(),
                    data.goodsPosition.orEmpty(),
                    data.pitType.orEmpty(),
                    data.liveRoomId.orEmpty(),
                    data.groupId.orEmpty(),
                )
                if (requestToken != sessionId) {
                    return@launch
                }

                // A failed request ends quietly and leaves the pendant state unchanged.
                val vo = result.getOrNull() ?: return@launch
                // At most two trimmed, non-empty labels are kept, and the first becomes descLabel.
                // For example, [" a ", null, "", "b", "c"] gives ["a","b"] and descLabel "a".
                _interactionState.update { current ->
                    val descLabels = vo.descLabels.orEmpty()
                        .mapNotNull { it?.trim() }
                        .filter { it.isNotEmpty() }
                        .take(2)
                    // A fresh displayId makes each successful result differ from the previous
                    // state, even when the content is the same.
                    current.copy(
                        goodLinkPendant = GoodLinkPendantState(
                            goodsPosition = data.goodsPosition ?: "",
                            pitType = data.pitType ?: "",
                            liveRoomId = data.liveRoomId ?: "",
                            pendantInfo = ExplainGoodsPendantInfo(
                                infoId = vo.infoId ?: data.infoId ?: "",
                                infoImage = vo.infoImage ?: "",
                                explainStatus = vo.explainStatus ?: "",
                                title = vo.title ?: "",
                                descLabel = descLabels.firstOrNull() ?: "",
                                descLabels = descLabels,
                                price = vo.price ?: "",
                                jumpUrl = vo.jumpUrl ?: "",
                                groupId = vo.groupId ?: "",
                                productType = vo.productType ?: "",
                                metric = vo.metric ?: "",
                                buttonBgUrl = vo.buttonBgUrl ?: "",
                                buyTextPicUrl = vo.buyTextPicUrl ?: "",
                            ),
                            displayId = SystemClock.elapsedRealtime(),
                        ),
                    )
                }
                publishState()
            } finally {
                // This also runs on cancellation, but it clears fields only while this request is
                // still the newest, so a newer job reference is never wiped.
                if (requestToken == sessionId) {
                    noticeJob = null
                    // Cleared only if it still holds this request's goodsPosition.
                    if (lastLiveTip == requestGoodsPosition) {
                        lastLiveTip = null
                    }
                }
            }
        }
    }

    /**
     * 归一化字符串
     * Normalize String
     *
     * 去除首尾空格，并将空字符串转换为 null
     */
    internal fun normalizeOrNull(value: String?): String? {
        // For example, " x " gives "x", while "  " and null give null.
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }

    /** 将秒数字符串转换为毫秒，无法解析时返回 0，负数按 0 处理 */
    private fun parseSecondsToMillis(value: String?): Long {
        // For example, " 3 " gives 3000, "-2" gives 0, and "abc" or null gives 0.
        val seconds = value?.trim()?.toLongOrNull() ?: return 0L
        return seconds.coerceAtLeast(0L) * 1000L
    }
}
