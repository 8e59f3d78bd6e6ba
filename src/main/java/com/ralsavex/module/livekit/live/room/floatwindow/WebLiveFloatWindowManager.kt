package com.ralsavex.module.livekit.live.room.floatwindow

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.live.floatwindow.listener.FloatWindowCloseListener
import app.live.floatwindow.listener.FloatWindowToggleListener
import app.live.floatwindow.listener.FloatingLiveWindowParams
import app.live.floatwindow.listener.HideReasonRunnable
import app.live.floatwindow.listener.LiveFloatTouchListener
import com.meituan.robust.ChangeQuickRedirect
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlin.jvm.internal.Ref

/**
 * The system float window that plays a live stream on behalf of a web page: shown by
 * LiveFloatWindowAbility, dragged and tapped through LiveFloatTouchListener, closed or muted by its
 * two buttons. Only one such window exists at a time.
 */
object WebLiveFloatWindowManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** Java callers reach the object through this field. */
    @JvmField
    val instance: WebLiveFloatWindowManager = this

    /** Mute state of the window now showing. */
    @JvmField
    var muted: Boolean = true

    /** Mute state a newly shown window starts with; the toggle button keeps it in step. */
    @JvmField
    var muteOnStart: Boolean = true

    enum class HideReason { USER_CLOSE, PROGRAMMATIC }

    /**
     * What showWindow did. USER_CLOSED: the user closed the window before, nothing is shown.
     * ALREADY_IN_DETAIL: a window for the same page is already showing and stays as it is.
     * SESSION_MISMATCH: the window now shows this page's stream (replacing any other one).
     */
    enum class ShowResult { ALREADY_IN_DETAIL, SESSION_MISMATCH, USER_CLOSED }

    var windowManager: WindowManager? = null
    var windowLayoutParams: WindowManager.LayoutParams? = null
    var floatInfo: FloatingLiveWindowParams? = null
    var isUserClosed: Boolean = false
        private set

    private var floatView: View? = null
    private var player: TencentFloatingLivePlayer? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    val isShowing: Boolean
        get() = floatView != null

    val currentWindowInfo: FloatingLiveWindowParams?
        get() = if (isShowing) floatInfo else null

    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun showWindow(context: Context, params: FloatingLiveWindowParams): ShowResult {
        if (isUserClosed) {
            return ShowResult.USER_CLOSED
        }
        if (isShowing && floatInfo?.jumpUrl == params.jumpUrl) {
            return ShowResult.ALREADY_IN_DETAIL
        }
        removeFloatWindow(HideReason.PROGRAMMATIC)
        val appContext = context.applicationContext
        val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = dpToPx(appContext, 108f)
        val height = dpToPx(appContext, 192f)
        val lp = WindowManager.LayoutParams(
            width,
            height,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        lp.gravity = Gravity.TOP or Gravity.START
        val margin = dpToPx(appContext, 8f)
        lp.x = appContext.resources.displayMetrics.widthPixels - width - margin
        lp.y = appContext.resources.displayMetrics.heightPixels / 2

        val root = FrameLayout(appContext)
        root.setBackgroundColor(Color.BLACK)
        val videoView = TXCloudVideoView(appContext)
        root.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val buttonSize = dpToPx(appContext, 24f)
        val close = ImageView(appContext)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener(FloatWindowCloseListener.INSTANCE)
        root.addView(close, FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP or Gravity.END))
        val mute = ImageView(appContext)
        mute.setImageResource(android.R.drawable.ic_lock_silent_mode)
        mute.setOnClickListener(FloatWindowToggleListener.INSTANCE)
        root.addView(mute, FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM or Gravity.END))
        root.setOnTouchListener(
            LiveFloatTouchListener(Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(), root)
        )

        wm.addView(root, lp)
        windowManager = wm
        windowLayoutParams = lp
        floatView = root
        floatInfo = params
        muteOnStart = params.defaultMute == "1"

        val livePlayer = TencentFloatingLivePlayer(appContext, null)
        livePlayer.videoView = videoView
        livePlayer.playUrls(listOf(params.liveStreamUrl))
        player = livePlayer
        setMuted(muteOnStart)
        return ShowResult.SESSION_MISMATCH
    }

    /** Records the mute state and shows it on the window's toggle button. */
    fun setMuted(mute: Boolean) {
        muted = mute
        player?.setMute(mute)
        val root = floatView as? ViewGroup ?: return
        (root.getChildAt(2) as? ImageView)?.setImageResource(
            if (mute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    /** Removes the window on the main thread. */
    fun hide(reason: HideReason = HideReason.PROGRAMMATIC) {
        mainHandler.post(HideReasonRunnable(reason))
    }

    fun hideIfShowing(reason: HideReason) {
        if (isShowing) {
            hide(reason)
        }
    }

    /** Removes the window from outside (e.g. when the native live room opens its own). */
    fun dismiss() {
        removeFloatWindow(HideReason.PROGRAMMATIC)
    }

    /** Removes the window now; a USER_CLOSE keeps it from being shown again. */
    fun removeFloatWindow(reason: HideReason) {
        if (reason == HideReason.USER_CLOSE) {
            isUserClosed = true
        }
        val view = floatView ?: return
        runCatching { windowManager?.removeView(view) }
        player?.stop()
        player?.videoView = null
        player = null
        floatView = null
        floatInfo = null
        windowLayoutParams = null
    }
}
