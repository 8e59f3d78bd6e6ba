package com.ralsavex.fenrotec.floatwindow

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import fenrotec.floatwindow.support.CollapsedPositionListener
import fenrotec.floatwindow.support.CollapsedTouchListener
import java.lang.ref.WeakReference

/**
 * The collapsed (small) floating bubble: one image the user can drag; it snaps to the nearer
 * screen edge and remembers where it was left for every later bubble of this process.
 */
class FenroTecCollapsedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DraggableEdgeSnapLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** Side of the bubble, in pixels. */
        @JvmField
        val iconSize: Int = dp(64)

        /** Gap kept between the bubble and the bottom of the screen, in pixels. */
        @JvmField
        val defaultOffset: Int = dp(120)

        /** Extra gap kept at the bottom when the page reserves space there (a bottom bar), in pixels. */
        private val reservedSpace: Int = dp(56)

        /** Set once the bubble's animation has played to its end; later loads show its last frame. */
        @JvmField
        var dismissed: Boolean = false

        /** The same flag as dismissed, under the name the image listener reads. */
        @JvmStatic
        var animationCompleted: Boolean
            get() = dismissed
            set(value) {
                dismissed = value
            }

        /** Raised by every image load, so only the newest animation listener records frames. */
        @JvmField
        var visibilityState: Int = 0

        /** The frame the animation had reached, where the next load resumes. */
        @JvmField
        var restoreDelay: Int = 0

        /** Show the still image instead of the animation when the config has one. */
        @JvmField
        var useStaticImage: Boolean = false

        /** No collapse animation when the bubble is shown. */
        @JvmField
        var animationDisabled: Boolean = false

        /** The default position leaves room for a bottom bar. */
        @JvmField
        var hasReservedSpace: Boolean = false

        /** Where the user left the bubble (left and top margins), shared by all bubbles. */
        private var savedLeft: Int? = null
        private var savedTop: Int? = null

        @JvmStatic
        fun isDismissed(): Boolean = dismissed

        private fun dp(value: Int): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), android.content.res.Resources.getSystem().displayMetrics
        ).toInt()
    }

    val imageView: SimpleDraweeView = SimpleDraweeView(context)

    /** The running animation of the bubble's image, if any. */
    var animationRef: WeakReference<Animatable>? = null

    init {
        addView(imageView, FrameLayout.LayoutParams(iconSize, iconSize))
        setEventListener(CollapsedTouchListener(this))
        setPositionSaveListener(CollapsedPositionListener(this))
    }

    /** Layout params at the saved position, or null when no position was saved yet. */
    val savedPosition: FrameLayout.LayoutParams?
        @JvmName("savedPositionOrNull")
        get() = getSavedPosition()

    fun getSavedPosition(): FrameLayout.LayoutParams? {
        val left = savedLeft ?: return null
        val top = savedTop ?: return null
        return FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP or Gravity.START).apply {
            leftMargin = left
            topMargin = top
        }
    }

    fun savePosition(left: Int, top: Int) {
        savedLeft = left
        savedTop = top
    }

    /**
     * The default place: at the right edge, defaultOffset above the bottom (plus the reserved
     * space when the page has a bottom bar).
     */
    internal fun getDefaultLayoutParams(container: FenroTecFloatContainer): FrameLayout.LayoutParams {
        val width = if (container.width > 0) container.width else resources.displayMetrics.widthPixels
        val height = if (container.height > 0) container.height else resources.displayMetrics.heightPixels
        val bottomGap = defaultOffset + if (hasReservedSpace) reservedSpace else 0
        return FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP or Gravity.START).apply {
            leftMargin = (width - iconSize).coerceAtLeast(0)
            topMargin = (height - iconSize - bottomGap).coerceAtLeast(0)
        }
    }
}
