/*
 * Connects a web page to a floating live-stream window, with bridge methods to show it and to hide
 * it. Show builds window parameters from the page's request and shows the window at once when
 * overlay permission is already granted. Otherwise, at most once per week, it stores the responder
 * and parameters, answers needJump=false, and requests permission. The permission callback shows
 * the window if permission was granted, then answers needJump=true through the stored responder.
 * While that request is pending, a short-lived flag makes the next hide call skip closing the
 * window, and detaching clears all of this pending state.
 */
package com.ralsavex.module.livekit.infrastructure.web

import android.Manifest
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.live.floatwindow.listener.FloatingLiveWindowParams
import app.privacy.PrivacyInitializer
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.google.gson.annotations.SerializedName
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.livekit.init.LiveKitInitializer
import com.ralsavex.module.livekit.live.room.activity.FloatWindowDelegate
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager

@BridgeBinding
@BridgeAnnotation
class LiveFloatWindowAbility : AbilityBase() {

    companion object {
        private const val SP_KEY_LAST_PROMPT_TIME = "live_float_window_last_prompt_time"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
         */
        private const val ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
        private const val SUPPRESS_HIDE_TIMEOUT_MS = 1500L
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Responder kept across the permission flow so it can be answered a second time; set only when
     * a prompt is shown, cleared by sendNeedJumpEvent and onDetach.
     */
    @Volatile
    private var pendingReq: JsInvokeResponder<ShowParam>? = null

    @Volatile
    private var pendingFloatWindowParams: FloatingLiveWindowParams? = null

    /**
     * 为 true 时忽略下一次 [hideFloatingLiveWindow] 的悬浮窗关闭，
     * 超过 [SUPPRESS_HIDE_TIMEOUT_MS] 后自动复位。
     */
    @Volatile
    private var suppressNextHide = false

    private val clearSuppressHideRunnable = Runnable {
        suppressNextHide = false
    }

    /**
     * Removing any queued reset before posting restarts the full 1500 ms window instead of letting
     * an earlier reset clear the flag too soon.
     */
    private fun enableHideSuppression() {
        suppressNextHide = true
        mainHandler.removeCallbacks(clearSuppressHideRunnable)
        mainHandler.postDelayed(clearSuppressHideRunnable, SUPPRESS_HIDE_TIMEOUT_MS)
    }

    private fun clearHideSuppression() {
        mainHandler.removeCallbacks(clearSuppressHideRunnable)
        suppressNextHide = false
    }

    /**
     * With the pending state cleared, a permission callback that arrives later finds nothing to
     * show and no responder to answer.
     */
    override fun onDetach() {
        super.onDetach()
        pendingReq = null
        pendingFloatWindowParams = null
        clearHideSuppression()
    }

    @AbilityMethod(param = ShowParam::class)
    fun showFloatingLiveWindow(pendingReq: JsInvokeResponder<ShowParam>) {
        // Copies the property into a local value so the null check smart-casts it for the rest of
        // the method.
        val hostActivity = hostActivity
        if (hostActivity == null) {
            // 没有宿主 Activity，直接通知前端跳转
            pendingReq.completeWithVarargs(0, "成功", "needJump", true)
            return
        }

        // Null when jumpUrl or liveStreamUrl is missing or blank after trimming.
        val floating = buildFloatWindowParams(pendingReq.invokeParam)
        if (floating == null) {
            pendingReq.completeWithVarargs(0, "流程已完成", "needJump", true)
            return
        }

        val manager = WebLiveFloatWindowManager
        if (manager.isUserClosed) {
            pendingReq.completeWithVarargs(0, "成功", "needJump", true)
            return
        }

        // Every result listed here is answered with needJump=true, and only USER_CLOSED gets the
        // different message text.
        if (PrivacyInitializer.isSystemPermissionGranted(hostActivity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            when (manager.showWindow(hostActivity.applicationContext, floating)) {
                WebLiveFloatWindowManager.ShowResult.ALREADY_IN_DETAIL,
                WebLiveFloatWindowManager.ShowResult.SESSION_MISMATCH ->
                    pendingReq.completeWithVarargs(0, "成功", "needJump", true)
                WebLiveFloatWindowManager.ShowResult.USER_CLOSED ->
                    pendingReq.completeWithVarargs(0, "流程已完成", "needJump", true)
            }
            return
        }

        val shouldPrompt = shouldPromptPermisionDialog()
        if (shouldPrompt) {
            // 首次或距上次提示超过一周，记录提示时间并申请悬浮窗权限
            promptPermisionDialogIfNeeded()

            // 先返回 needJump=false，授权流程结束后再通过 pendingReq 回调
            this.pendingReq = pendingReq
            // Responder and parameters are stored before the first reply and the permission
            // request, so the permission callback can find them.
            pendingFloatWindowParams = floating
            pendingReq.completeWithVarargs(0, "成功", "needJump", false)
            // 请求悬浮窗权限
            requestOverlayPermission(hostActivity)
        } else {
            // 一周内已提示过，直接通知前端跳转
            pendingReq.completeWithVarargs(0, "成功", "needJump", true)
        }
    }

    @AbilityMethod(param = HideParam::class)
    fun hideFloatingLiveWindow(e: JsInvokeResponder<HideParam>) {
        // The suppression is used up by one hide call, so a second hide call closes the window
        // normally.
        if (suppressNextHide) {
            clearHideSuppression()
            e.completeWithVarargs(0, "成功", "success", true)
            return
        }
        WebLiveFloatWindowManager.hide()
        e.completeWithVarargs(0, "成功", "success", true)
    }

    /**
     * Gson accepts the stream URL under either "liveStreamUrl" or "LiveStreamUrl".
     */
    @Keep
    class ShowParam(
        val roomId: String?,
        val jumpUrl: String?,
        val defaultMute: String?,
        @SerializedName(value = "liveStreamUrl", alternate = ["LiveStreamUrl"])
        val liveStreamUrl: String?,
    ) : EmptyInvokeParam()

    @Keep
    class HideParam(
        val roomId: String?
    ) : EmptyInvokeParam()

    /**
     * defaultMute examples: " 0 " becomes "0", "true" or null becomes "1". allowFloatingWindow is
     * true only while roomControllerRef still holds a live object.
     */
    private fun buildFloatWindowParams(param: ShowParam): FloatingLiveWindowParams? {
        val jumpUrl = param.jumpUrl?.trim().orEmpty()
        val liveStreamUrl = param.liveStreamUrl?.trim().orEmpty()
        if (jumpUrl.isBlank() || liveStreamUrl.isBlank()) {
            return null
        }
        // defaultMute 只接受 "1" / "0"，其它情况按 "1" 处理
        val defaultMute = (param.defaultMute?.trim()).let {
            if (it == "1" || it == "0") it else null
        } ?: "1"
        return FloatingLiveWindowParams(
            liveStreamUrl = liveStreamUrl,
            jumpUrl = jumpUrl,
            defaultMute = defaultMute,
            roomId = param.roomId,
            allowFloatingWindow = LiveKitInitializer.roomControllerRef?.get() != null
        )
    }

    private fun shouldPromptPermisionDialog(): Boolean {
        val lastTime = UtilExport.SHARE_PREFERENCE.getLong(SP_KEY_LAST_PROMPT_TIME, -1)
        // -1 means no prompt has been recorded. Example: a prompt 8 days ago gives 691,200,000 ms,
        // which is more than 604,800,000, so the user is prompted again.
        return lastTime == -1L || System.currentTimeMillis() - lastTime > ONE_WEEK_MILLIS
    }

    private fun promptPermisionDialogIfNeeded() {
        // Stores the current time as the last prompt time, which starts the one-week wait checked
        // by shouldPromptPermisionDialog.
        UtilExport.SHARE_PREFERENCE.setLong(SP_KEY_LAST_PROMPT_TIME, System.currentTimeMillis())
    }

    private fun requestOverlayPermission(hostActivity: FragmentActivity) {
        // Suppression is enabled before the request starts, so a hide call within 1500 ms of it
        // leaves the window open.
        enableHideSuppression()
        FloatWindowDelegate.requestPermission(hostActivity, "live_float_window") { granted ->
            if (granted) {
                // Reads the stored field rather than a captured value, so a detach before the
                // callback prevents the window from showing.
                pendingFloatWindowParams?.let { params ->
                    WebLiveFloatWindowManager.showWindow(
                        hostActivity.applicationContext,
                        params,
                    )
                }
            }
            // Sent whether or not permission was granted, so the page always gets its final
            // needJump=true.
            sendNeedJumpEvent(true)
        }
    }

    private fun sendNeedJumpEvent(needJump: Boolean) {
        // Clearing afterwards makes any repeat call a no-op.
        pendingReq?.completeWithVarargs(0, "成功", "needJump", needJump)
        pendingReq = null
        pendingFloatWindowParams = null
    }
}
