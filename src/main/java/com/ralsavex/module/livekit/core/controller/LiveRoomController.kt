package com.ralsavex.module.livekit.core.controller

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.live.state.ExplainGoodsPendantInfo
import app.live.state.GoodLinkPendantState
import app.live.state.InteractionState
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.module.livekit.live.room.model.barrage.GoodLinkPendantData
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * 直播间核心控制器。
 *
 * - 管理 SDK 登录/登出
 * - 处理讲解商品挂件消息
 * - Activity 销毁时解除生命周期绑定
 *
 * @property context 应用 Context
 * @property lifecycleOwner LifecycleOwner（Activity），用于自动绑定生命周期
 * @property userId 用户 ID，用于同步个人资料
 * @property nickName 用户昵称，用于同步个人资料
 * @property avatar 用户头像，用于同步个人资料
 */
class LiveRoomController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val userId: String?,
    private val nickName: String?,
    private val avatar: String?,
) {
    // ==================== 协程作用域 ====================

    /** 业务作用域，通过 [Dispatchers.Main] 保证串行性。 */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** 挂件请求标识，异步回调校验此值，不匹配则丢弃。 */
    @Volatile
    private var sessionId: Long = 0L

    // ==================== 状态管理 ====================

    private val _interaction = MutableStateFlow(InteractionState())

    /** 互动状态 StateFlow，供 ViewModel/UI 订阅渲染各浮动提示。 */
    val interaction: StateFlow<InteractionState> get() = _interaction

    // ==================== 挂件请求 ====================

    /** 当前挂件请求任务。 */
    @Volatile
    private var noticeJob: Job? = null

    /** 当前挂件请求对应的商品位置。 */
    @Volatile
    private var lastLiveTip: String? = null

    // ==================== 生命周期 Observer ====================

    /** Activity 生命周期 Observer，解除绑定时注销。 */
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /** 绑定 Activity 生命周期，销毁时自动解除绑定。 */
    fun bindLifecycle() {
        // Without an owner, this does nothing and cancellation is left to manual unbinding.
        val owner = lifecycleOwner ?: return
        // This guard makes repeated calls register only one observer.
        if (lifecycleObserver != null) {
            return
        }
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unbindLifecycle()
            }
        }.also { owner.lifecycle.addObserver(it) }
    }

    /** 解除生命周期绑定并取消所有协程。 */
    fun unbindLifecycle() {
        lifecycleObserver?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        // A cancelled scope cannot be restarted. Coroutines launched on it afterwards are
        // cancelled before they run.
        scope.cancel()
    }

    /**
     * 登录：先登录 LoginStore，成功后同步个人资料，再登录 TUILogin。
     */
    suspend fun login(sdkAppId: Int, userId: String, userSig: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            LoginStore.shared.login(
                context,
                sdkAppId,
                userId,
                userSig,
                object : CompletionHandler {
                    override fun onSuccess() {
                        // Profile sync is fire-and-forget and uses the constructor's userId, not
                        // the login argument. Its outcome never affects the login result.
                        updateSelfProfile(nickName, avatar, this@LiveRoomController.userId)
                        TUILogin.login(context, sdkAppId, userId, userSig, object : TUICallback() {
                            override fun onSuccess() {
                                // Resumes only while still waiting, so a cancelled caller is not
                                // resumed.
                                if (continuation.isActive) {
                                    continuation.resume(Result.success(Unit))
                                }
                            }

                            // This reports failure even though the LoginStore step already
                            // succeeded.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                if (continuation.isActive) {
                                    continuation.resume(
                                        Result.failure(Exception("TUILogin登录失败: $errorCode - $errorMessage"))
                                    )
                                }
                            }
                        })
                    }

                    override fun onFailure(code: Int, desc: String) {
                        if (continuation.isActive) {
                            continuation.resume(Result.failure(Exception("LoginStore登录失败: $code - $desc")))
                        }
                    }
                }
            )
        }

    /**
     * 登出：先登出 LoginStore，成功后登出 TUILogin；失败同样视为完成。
     */
    suspend fun logout(): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            LoginStore.shared.logout(object : CompletionHandler {
                override fun onSuccess() {
                    // TUILogin logout is reached only after LoginStore logout succeeds.
                    TUILogin.logout(object : TUICallback() {
                        override fun onSuccess() {
                            if (continuation.isActive) {
                                continuation.resume(Result.success(Unit))
                            }
                        }

                        // Errors are mapped to success, so callers always treat logout as
                        // finished.
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            if (continuation.isActive) {
                                continuation.resume(Result.success(Unit))
                            }
                        }
                    })
                }

                // A LoginStore failure skips TUILogin logout and still reports success.
                override fun onFailure(code: Int, desc: String) {
                    if (continuation.isActive) {
                        continuation.resume(Result.success(Unit))
                    }
                }
            })
        }

    /** 资料不全为空且 userId 非空时，同步个人资料到 LoginStore。 */
    private fun updateSelfProfile(nickName: String?, avatar: String?, userId: String?) {
        // Sync proceeds only when userId is non-null and at least one field is non-blank.
        if (nickName.isNullOrBlank() && avatar.isNullOrBlank() && userId.isNullOrBlank()) {
            return
        }
        if (userId == null) {
            return
        }
        // Exceptions and callback failures are ignored so that profile sync cannot break login.
        try {
            val profile = UserProfile(userId, nickName, avatar)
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

    /** 根据随机秒数计算请求前的等待毫秒数。 */
    private fun randomDelayMs(randomSecond: Int?): Long {
        // Null, zero or negative means the request starts without a wait.
        if (randomSecond == null || randomSecond <= 0) {
            return 0L
        }
        // The result is in [0, randomSecond * 1000). For example, 3 gives 0 to 2999 ms. The Long
        // multiplication avoids Int overflow.
        return Random.nextLong(randomSecond * 1000L)
    }

    /**
     * 随机延迟后拉取讲解商品挂件并更新互动状态，仅最新一次请求生效。
     */
    fun handleGoodLinkPendantMessage(data: GoodLinkPendantData) {
        // Each message takes a new token before the previous job is cancelled. Work from any older
        // request then sees a mismatch and stops, even if it is already past a suspension point.
        val requestToken = ++sessionId
        val requestGoodsPosition = data.goodsPosition
        lastLiveTip = requestGoodsPosition
        // A cancelled job stops at its next suspension point, but its finally block still runs.
        // The token check there keeps it from clearing this newer job's fields.
        noticeJob?.cancel()
        noticeJob = scope.launch {
            try {
                val waitMs = randomDelayMs(data.randomSecond)
                if (waitMs > 0L) {
                    delay(waitMs)
                }
                // Checked after the wait so that a message replaced during the delay never issues
                // a network request.
                if (requestToken != sessionId) {
                    return@launch
                }
                val result = LiveApiRepository.getExplainGoodsPendant2(
                    data.infoId,
                    data.goodsPosition,
                    data.pitType,
                    data.liveRoomId,
                    data.groupId,
                )
                // Checked again because the request may complete after a newer message arrives. A
                // stale response must not overwrite the newer pendant.
                if (requestToken != sessionId) {
                    return@launch
                }

                // A failed result or a null body leaves the interaction state unchanged.
                val vo = result.getOrNull() ?: return@launch
                // The update lambda may run more than once under contention, so it only computes
                // the new value. Labels are trimmed, then nulls and empties are dropped, and at
                // most two are kept: [" A ", null, "", "B", "C"] becomes ["A", "B"].
                _interaction.update { current ->
                    val descLabels = vo.descLabels.orEmpty()
                        .mapNotNull { it?.trim() }
                        .filter { it.isNotEmpty() }
                        .take(2)
                    // copy keeps every other interaction field as it was.
                    current.copy(
                        goodLinkPendant = GoodLinkPendantState(
                            incomingGoodLinkKey = data.goodsPosition,
                            livePosType = data.pitType ?: "",
                            liveRoomId = data.liveRoomId,
                            pendantInfo = ExplainGoodsPendantInfo(
                                infoId = vo.infoId ?: data.infoId,
                                infoImage = vo.infoImage ?: "",
                                explainStatus = vo.explainStatus ?: "",
                                title = vo.title ?: "",
                                firstDescLabel = descLabels.firstOrNull() ?: "",
                                descLabels = descLabels,
                                price = vo.price ?: "",
                                jumpUrl = vo.jumpUrl ?: "",
                                groupId = vo.groupId ?: "",
                                productType = vo.productType ?: "",
                                metric = vo.metric ?: "",
                                buttonBgUrl = vo.buttonBgUrl ?: "",
                                buyTextPicUrl = vo.buyTextPicUrl ?: "",
                            ),
                            initializedAtElapsedRealtime = SystemClock.elapsedRealtime(),
                        ),
                    )
                }
            } finally {
                // Only the latest request may reset these fields. Otherwise an older job finishing
                // late would null out the reference to the current job.
                if (requestToken == sessionId) {
                    noticeJob = null
                    // Cleared only when the position still matches this request's own position.
                    if (lastLiveTip == requestGoodsPosition) {
                        lastLiveTip = null
                    }
                }
            }
        }
    }
}
