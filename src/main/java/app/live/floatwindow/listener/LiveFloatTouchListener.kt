/*
 * Handles touches on the web live floating window: a tap hides the window and opens its jump url,
 * and a drag moves the window and then snaps it to the nearer side edge. Down records the start
 * point, move starts a drag past 10 raw pixels from it, and up picks the tap or snap path from
 * isDragging. Positions go into WebLiveFloatWindowManager's shared layout params, are clamped
 * below the status bar, and are applied through its window manager. EdgeSnapUpdateListener applies
 * the snap frames, and each block guarded by PatchProxy is skipped when the proxy reports support.
 */
package app.live.floatwindow.listener

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager
import app.router.RouteHelper
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The refs hold one gesture's state across events and must be the same objects for the whole
 * gesture; view is the window content that gets moved and measured.
 */
internal class LiveFloatTouchListener(
    private val lastRawX: Ref.FloatRef,
    private val lastRawY: Ref.FloatRef,
    private val downRawX: Ref.FloatRef,
    private val downRawY: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val view: View
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val proxy = PatchProxy.proxy(
                arrayOf<Any>(lastRawX, lastRawY, downRawX, downRawY, isDragging, view, v, event),
                null,
                WebLiveFloatWindowManager.changeQuickRedirect,
                true,
                64867,
                arrayOf<Class<*>>(
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.BooleanRef::class.java,
                    View::class.java,
                    View::class.java,
                    MotionEvent::class.java
                ),
                Boolean::class.java
            )
        if (proxy.isSupported) {
            // A supported proxy result is returned directly, leaving every ref unchanged.
            return proxy.result as Boolean
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX.element = event.rawX
                lastRawY.element = event.rawY
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                isDragging.element = false
                // Returning true on down is what makes Android send the rest of the gesture to
                // this listener.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from lastRaw, which follows every event until a drag starts,
                // so starting a drag never applies the distance covered before the threshold.
                // While dragging, lastRaw advances only by the whole pixels applied.
                val deltaX = event.rawX - lastRawX.element
                val deltaY = event.rawY - lastRawY.element
                if (!isDragging.element) {
                    val moveDistanceX = abs(event.rawX - downRawX.element)
                    val moveDistanceY = abs(event.rawY - downRawY.element)
                    // The threshold is a fixed 10 raw pixels, not a density based slop, and strict
                    // on either axis: 10 px away is still a tap and 10.5 px starts the drag on
                    // this event.
                    if (moveDistanceX > 10f || moveDistanceY > 10f) {
                        isDragging.element = true
                    }
                }
                if (isDragging.element) {
                    val lp = WebLiveFloatWindowManager.windowLayoutParams
                    if (lp != null) {
                        // Truncation toward zero keeps the window on whole pixels, so a delta of
                        // -3.9 moves it by -3.
                        lp.x += deltaX.toInt()
                        lp.y += deltaY.toInt()
                        val context = view.context
                        val width = view.width
                        val height = view.height
                        // Keep the window inside the screen, below the status bar
                        if (!PatchProxy.proxy(
                                arrayOf<Any>(context, lp, width, height),
                                WebLiveFloatWindowManager,
                                WebLiveFloatWindowManager.changeQuickRedirect,
                                false,
                                64860,
                                arrayOf<Class<*>>(
                                    Context::class.java,
                                    WindowManager.LayoutParams::class.java,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                ),
                                Void.TYPE
                            ).isSupported) {
                            val displayMetrics = context.resources.displayMetrics
                            val widthPixels = displayMetrics.widthPixels
                            val heightPixels = displayMetrics.heightPixels
                            val statusBarProxy = PatchProxy.proxy(
                                arrayOf<Any>(context),
                                WebLiveFloatWindowManager,
                                WebLiveFloatWindowManager.changeQuickRedirect,
                                false,
                                64862,
                                arrayOf<Class<*>>(Context::class.java),
                                Int::class.javaPrimitiveType
                            )
                            val statusBarHeight = if (statusBarProxy.isSupported) {
                                statusBarProxy.result as Int
                            } else {
                                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                            }
                            // A margin of 24 px on a 1080 x 2400 screen with an 80 px status bar
                            // and a 200 x 300 view keeps x in 24..856 and y in 104..2076; if
                            // either range is empty, coerceIn throws.
                            val margin = WebLiveFloatWindowManager.dpToPx(context, 8.0f)
                            lp.x = lp.x.coerceIn(margin, widthPixels - width - margin)
                            lp.y = lp.y.coerceIn(statusBarHeight + margin, heightPixels - height - margin)
                        }
                        // The layout is applied even when the proxy handled the clamp; a null
                        // window manager leaves the change unapplied.
                        WebLiveFloatWindowManager.windowManager?.updateViewLayout(view, lp)
                    }
                }
                if (isDragging.element) {
                    // Adding only the applied pixels keeps the dropped fraction: rawX 50.6 after
                    // lastRawX 48 applies 2 px, lastRawX becomes 50, and the 0.6 counts toward the
                    // next move.
                    lastRawX.element += deltaX.toInt()
                    lastRawY.element += deltaY.toInt()
                } else {
                    lastRawX.element = event.rawX
                    lastRawY.element = event.rawY
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!isDragging.element) {
                    // A tap hides the float window and opens its jump url
                    val context = view.context
                    // When this proxy reports support, the whole tap handling below, including
                    // hide, is skipped.
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(context),
                            WebLiveFloatWindowManager,
                            WebLiveFloatWindowManager.changeQuickRedirect,
                            false,
                            64850,
                            arrayOf<Class<*>>(Context::class.java),
                            Void.TYPE
                        ).isSupported) {
                        // The url is captured before hide runs, so whatever hide does to floatInfo
                        // does not change what is opened.
                        val jumpUrl = WebLiveFloatWindowManager.floatInfo?.jumpUrl
                        WebLiveFloatWindowManager.hide(WebLiveFloatWindowManager.HideReason.PROGRAMMATIC)
                        // The proxy is consulted before the null check, so a supported answer
                        // takes over even when jumpUrl is null; locally, a null url opens nothing.
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(context, jumpUrl),
                                WebLiveFloatWindowManager,
                                WebLiveFloatWindowManager.changeQuickRedirect,
                                false,
                                64851,
                                arrayOf<Class<*>>(Context::class.java, String::class.java),
                                Void.TYPE
                            ).isSupported && jumpUrl != null) {
                            // A blank url is treated as no url, so the window is hidden and
                            // nothing is opened.
                            val url = if (!jumpUrl.isBlank()) jumpUrl else null
                            if (url != null) {
                                val topActivity: Context? = UtilExport.APP.topActivity
                                // The top activity is preferred so routing runs from a visible
                                // screen, with the application context as the fallback; any
                                // routing failure is swallowed.
                                val targetContext: Context = topActivity ?: context.applicationContext
                                runCatching {
                                    RouteHelper.build(url).navigate(targetContext)
                                }
                            }
                        }
                    }
                } else {
                    // A finished drag snaps to an edge; with no layout params there is nothing to
                    // animate.
                    val lp = WebLiveFloatWindowManager.windowLayoutParams
                    if (lp != null) {
                        if (!PatchProxy.proxy(
                                arrayOf<Any>(view, lp),
                                WebLiveFloatWindowManager,
                                WebLiveFloatWindowManager.changeQuickRedirect,
                                false,
                                64861,
                                arrayOf<Class<*>>(View::class.java, WindowManager.LayoutParams::class.java),
                                Void.TYPE
                            ).isSupported) {
                            val context = view.context
                            val widthPixels = context.resources.displayMetrics.widthPixels
                            val margin = WebLiveFloatWindowManager.dpToPx(context, 8.0f)
                            // Snap to the screen edge on the side holding the view's center
                            val targetX = if (view.width / 2 + lp.x >= widthPixels / 2) widthPixels - view.width - margin else margin
                            val animator = ValueAnimator.ofInt(lp.x, targetX)
                            animator.duration = 200L
                            animator.addUpdateListener(EdgeSnapUpdateListener(lp, animator, view))
                            animator.start()
                        }
                    }
                }
                return true
            }
        }
        // Unhandled actions, including cancel and second-finger pointer actions, return false and
        // leave the refs as they were, so a cancelled drag gets no snap.
        return false
    }

}
