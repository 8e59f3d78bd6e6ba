package app.live.floatwindow.listener

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * State of the native live room's system float window: the player view lent to it, where that
 * view came from (so it can be put back), the window and its callbacks. LiveRoomActivity fills it
 * when the room enters the float window; FloatWindowDelegate puts the player back.
 */
object FloatWindowManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** Run when the window is tapped (back to the room). */
    @JvmField
    var onShowCallback: (() -> Unit)? = null

    /** Run when the window is closed. */
    @JvmField
    var onCloseCallback: (() -> Unit)? = null

    var onClick: (() -> Unit)?
        get() = onShowCallback
        set(value) {
            onShowCallback = value
        }

    var onClose: (() -> Unit)?
        get() = onCloseCallback
        set(value) {
            onCloseCallback = value
        }

    var isShowing: Boolean = false
    var windowManager: WindowManager? = null
    var floatView: View? = null
    var layoutParams: WindowManager.LayoutParams? = null
    var playerViewRef: WeakReference<View>? = null
    var parentRef: WeakReference<ViewGroup>? = null
    var originalLayoutParams: ViewGroup.LayoutParams? = null

    /** The window's layout params, as the drag listeners move them. */
    val windowLayoutParams: WindowManager.LayoutParams?
        get() = layoutParams

    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Wraps the player view in a container that can be dragged, tapped and closed. */
    fun createFloatView(context: Context, playerView: View): View {
        val container = FrameLayout(context)
        container.addView(
            playerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        container.setOnTouchListener(
            DragTouchListener(Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(),
                ViewConfiguration.get(context).scaledTouchSlop, container)
        )
        container.setOnClickListener(ClickCallbackListener.INSTANCE)
        return container
    }

    /** A 9:16 overlay on the right side of the screen. */
    fun createLayoutParams(context: Context): WindowManager.LayoutParams {
        val width = dpToPx(context, 108)
        val height = dpToPx(context, 192)
        val type = if (Build.VERSION.SDK_INT >= 26) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val lp = WindowManager.LayoutParams(
            width,
            height,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        lp.gravity = Gravity.TOP or Gravity.START
        val metrics = context.resources.displayMetrics
        lp.x = metrics.widthPixels - width - dpToPx(context, 8)
        lp.y = metrics.heightPixels / 2
        return lp
    }

    /**
     * Removes the window and gives the player view back to its old parent with its old layout
     * params.
     */
    fun hide() {
        val view = floatView
        if (view != null) {
            runCatching { windowManager?.removeView(view) }
        }
        val playerView = playerViewRef?.get()
        if (playerView != null) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            val parent = parentRef?.get()
            if (parent != null) {
                val lp = originalLayoutParams
                if (lp != null) parent.addView(playerView, lp) else parent.addView(playerView)
            }
        }
        reset()
    }

    /** Forgets the window and every saved reference without touching any view. */
    fun reset() {
        isShowing = false
        floatView = null
        layoutParams = null
        windowManager = null
        playerViewRef = null
        parentRef = null
        originalLayoutParams = null
        onShowCallback = null
        onCloseCallback = null
    }
}
