/*
 * Lets the user drag a floating window and, on release, either reports a tap or slides the window
 * to the nearer side edge. A down event records the start point. Move events become window moves
 * once the finger passes touchSlop from that point. The up event chooses tap or snap from the
 * isDragging flag. Positions go into FloatWindowManager's shared layout params, are clamped to the
 * screen below the status bar, and are pushed through its window manager. LayoutXUpdateListener
 * carries the snap animation, and a supported PatchProxy answer replaces the local code of any
 * block it guards.
 */
package app.live.floatwindow.listener

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The four float refs and the boolean ref carry one gesture's state from event to event, so the
 * same ref objects must be used for the whole gesture; touchSlop is in raw screen pixels.
 */
internal class DragTouchListener(
    private val lastRawX: Ref.FloatRef,
    private val lastRawY: Ref.FloatRef,
    private val downRawX: Ref.FloatRef,
    private val downRawY: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val touchSlop: Int,
    private val view: View
) : View.OnTouchListener
{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val proxy = PatchProxy.proxy(
                arrayOf<Any>(lastRawX, lastRawY, downRawX, downRawY, isDragging, touchSlop, view, v, event),
                null,
                FloatWindowManager.changeQuickRedirect,
                true,
                64810,
                arrayOf<Class<*>>(
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.FloatRef::class.java,
                    Ref.BooleanRef::class.java,
                    Int::class.javaPrimitiveType!!,
                    View::class.java,
                    View::class.java,
                    MotionEvent::class.java
                ),
                Boolean::class.java
            )
        // A supported proxy result is returned as is, and no gesture state below is touched.
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX.element = event.rawX
                lastRawY.element = event.rawY
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                isDragging.element = false
                // Consuming the down event is what makes Android deliver the rest of the gesture
                // here; resetting isDragging makes every gesture start as a possible tap.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are taken from lastRaw, not the down point. Because lastRaw follows every
                // move until dragging starts, crossing the slop never makes the window jump by the
                // distance already travelled. While dragging, lastRaw advances only by the whole
                // pixels applied.
                val deltaX = event.rawX - lastRawX.element
                val deltaY = event.rawY - lastRawY.element

                if (!isDragging.element) {
                    val moveDistanceX = abs(event.rawX - downRawX.element)
                    val moveDistanceY = abs(event.rawY - downRawY.element)
                    // The test uses total distance from the down point on either axis and is
                    // strict: with touchSlop 8, a finger 8 px away is still a tap and 9 px starts
                    // the drag, which moves the window on this same event.
                    if (moveDistanceX > touchSlop || moveDistanceY > touchSlop) {
                        isDragging.element = true
                    }
                }

                if (isDragging.element) {
                    val lp = FloatWindowManager.windowLayoutParams
                    if (lp != null) {
                        // toInt truncates toward zero, so 2.7 moves the window 2 px and -2.7 moves
                        // it -2 px.
                        lp.x += deltaX.toInt()
                        lp.y += deltaY.toInt()
                        val context = view.context
                        val width = view.width
                        val height = view.height
                        // Keep the window inside the screen, below the status bar
                        if (!PatchProxy.proxy(
                                arrayOf<Any>(context, lp, width, height),
                                FloatWindowManager,
                                FloatWindowManager.changeQuickRedirect,
                                false,
                                64804,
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
                                FloatWindowManager,
                                FloatWindowManager.changeQuickRedirect,
                                false,
                                64806,
                                arrayOf<Class<*>>(Context::class.java),
                                Int::class.javaPrimitiveType
                            )
                            val statusBarHeight = if (statusBarProxy.isSupported) {
                                statusBarProxy.result as Int
                            } else {
                                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                            }
                            val margin = FloatWindowManager.dpToPx(context, 8)
                            // With margin 24, a 1080 px wide screen and a 200 px view, x is held
                            // in 24..856; coerceIn throws if its range is empty, as when the view
                            // is larger than the space left between the margins.
                            lp.x = lp.x.coerceIn(margin, widthPixels - width - margin)
                            lp.y = lp.y.coerceIn(statusBarHeight + margin, heightPixels - height - margin)
                        }
                        // The layout is pushed even when the proxy handled the clamp; with no
                        // window manager the params change but are not applied.
                        FloatWindowManager.windowManager?.updateViewLayout(view, lp)
                    }
                }

                if (isDragging.element) {
                    // Only applied whole pixels are added, so truncated fractions carry over:
                    // lastRawX 100 and rawX 102.7 apply 2 px and leave lastRawX at 102, and a next
                    // rawX of 103.4 then applies 1 px.
                    lastRawX.element += deltaX.toInt()
                    lastRawY.element += deltaY.toInt()
                } else {
                    lastRawX.element = event.rawX
                    lastRawY.element = event.rawY
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // An up without a drag counts as a tap: the close callback runs if set and no snap
                // happens.
                if (!isDragging.element) {
                    FloatWindowManager.onCloseCallback?.invoke()
                    return true
                }

                val lp = FloatWindowManager.windowLayoutParams
                if (lp != null) {
                    if (!PatchProxy.proxy(
                            arrayOf<Any>(view, lp),
                            FloatWindowManager,
                            FloatWindowManager.changeQuickRedirect,
                            false,
                            64805,
                            arrayOf<Class<*>>(View::class.java, WindowManager.LayoutParams::class.java),
                            Void.TYPE
                        ).isSupported) {
                        val context = view.context
                        val widthPixels = context.resources.displayMetrics.widthPixels
                        val margin = FloatWindowManager.dpToPx(context, 8)
                        // Snap to the screen edge on the side holding the view's center
                        val targetX = if (view.width / 2 + lp.x >= widthPixels / 2) widthPixels - view.width - margin else margin
                        val animator = ValueAnimator.ofInt(lp.x, targetX)
                        animator.duration = 200L
                        animator.addUpdateListener(LayoutXUpdateListener(lp, view))
                        animator.start()
                    }
                }

                return true
            }
        }
        // Other actions, such as cancel or a second finger's pointer actions, are not consumed and
        // change no state, so a cancelled drag is not snapped.
        return false
    }
}
