/*
 * Shows a capsule badge whose texts roll vertically, one after another. setBadgeData resets the
 * state, styles both text views and can start rotation. A main-looper Handler first runs
 * rotateTask after 2 s, then reposts it every 3 s. Each run slides the current view up and the
 * next view in over 300 ms, and end-action tasks then hide and swap the two views. canRotate gates
 * every step. Rotation stops on new data, when the view is hidden, when its height drops to zero,
 * or when it is detached. dispatchDraw clips children to the view bounds, so text that slides out
 * is not drawn.
 */
package com.ralsavex.home.noni.view

import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.noni.home.action.TabBadgeHideTask
import app.noni.home.action.TabBadgeSwapTask
import app.noni.home.action.TabBadgeUpdateTask
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.NoniTabBadgeViewBinding
import com.ralsavex.home.noni.vo.NoniTabBadgeVo

/**
 * 胶囊角标
 *
 * 效果：
 * 1. 左下为尖角，其余为圆角。
 * 2. 文本垂直上下轮转，循环间隔 3 秒。
 */
class NoniTabBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated views inside this FrameLayout, so tvCurrent and
     * tvNext are its children.
     */
    private val binding = NoniTabBadgeViewBinding.inflate(LayoutInflater.from(context), this)
    // The shown and the incoming text view; TabBadgeSwapTask swaps them after each rotation step.
    @JvmField
    var currentTextView: ExcludeFontPaddingTextView = binding.tvCurrent
    @JvmField
    var nextTextView: ExcludeFontPaddingTextView = binding.tvNext

    /**
     * badgeVo keeps the shouldRotate flag that canRotate reads. currentIndex is the textList
     * position of the text most recently shown. The handler is created lazily in startRotation and
     * dropped on detach.
     */
    private var badgeVo: NoniTabBadgeVo? = null
    private var textList: List<String> = emptyList()
    private var currentIndex = 0
    private var handler: Handler? = null

    /**
     * canRotate is checked again on every tick, so a badge that was hidden, shrunk or given
     * non-rotating data ends its own repost chain instead of animating.
     */
    private val rotateTask = object : Runnable {
        override fun run() {
            if (!canRotate()) {
                stopRotation()
                return
            }
            showNextWithAnimation()
            handler?.postDelayed(this, 3 * 1000L)
        }
    }

    /**
     * Null text becomes an empty string, which parseColor rejects, so null and malformed colors
     * both fall back to defaultColor.
     */
    private fun parseColorOrDefault(colorText: String?, defaultColor: Int): Int {
        return try {
            Color.parseColor(colorText.orEmpty())
        } catch (_: Exception) {
            defaultColor
        }
    }

    /**
     * Every condition must hold. For example, two texts with shouldRotate true still give false
     * before layout, while width and height are 0.
     */
    private fun canRotate(): Boolean {
        return visibility == VISIBLE && textList.size > 1 && badgeVo?.shouldRotate == true && height > 0 && width > 0
    }

    /**
     * Before the first layout, the start is deferred through a posted task. removeCallbacks comes
     * before postDelayed, so repeated calls from setBadgeData, onSizeChanged and
     * onVisibilityChanged restart a single chain rather than queueing several.
     */
    private fun startRotation() {
        if (!isLaidOut) {
            post(TabBadgeUpdateTask(this))
            return
        }
        if (!canRotate()) {
            return
        }
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.removeCallbacks(rotateTask)
        handler?.postDelayed(rotateTask, 2 * 1000L)
    }

    /** Starts the rotation once the view is laid out; posted by startRotation before the first layout. */
    fun refresh() {
        startRotation()
    }

    internal fun stopRotation() {
        handler?.removeCallbacks(rotateTask)
    }

    private fun showNextWithAnimation() {
        if (textList.size <= 1) {
            return
        }

        // The index wraps around: with 3 texts, index 2 becomes (2 + 1) % 3 = 0, so the first text
        // follows the last.
        currentIndex = (currentIndex + 1) % textList.size
        val nextText = textList.getOrNull(currentIndex)
        val next = nextTextView
        val textSpace =
            resources.getDimensionPixelSize(R.dimen.a37).toFloat()
        val verticalTranslation = height.toFloat()

        next.text = nextText
        // Both views move one view height plus textSpace. The incoming view starts that far below
        // its rest position and the outgoing view ends that far above, so each travels the same
        // distance in 300 ms and ends outside the clipped area.
        next.translationY = verticalTranslation + textSpace
        next.visibility = VISIBLE

        currentTextView.animate()
            .translationY(-verticalTranslation - textSpace)
            .setDuration(300)
            .withEndAction(TabBadgeHideTask(this))
            .start()

        nextTextView.animate()
            .translationY(0f)
            .setDuration(300)
            .withEndAction(TabBadgeSwapTask(this))
            .start()
    }

    /**
     * The canvas is saved and restored around the clip, so children whose translationY puts them
     * past the bounds are cut off, and the clip does not leak into later drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(0, 0, width, height)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    private fun applyBackground(fillColor: Int): GradientDrawable {
        val radius = resources.getDimension(R.dimen.qa)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable reads the radii as x/y pairs for top-left, top-right, bottom-right
            // and bottom-left, so the zero last pair makes only the bottom-left corner sharp.
            cornerRadii = floatArrayOf(
                radius, radius,
                radius, radius,
                radius, radius,
                0f, 0f
            )
            setColor(fillColor)
        }
    }

    fun setBadgeData(data: NoniTabBadgeVo?) {
        // The old chain is stopped before the new list is stored, so no pending tick runs against
        // the new data. With null or empty texts the view is only hidden, and the text views keep
        // whatever they showed before.
        stopRotation()
        badgeVo = data
        textList = data?.textList.orEmpty()

        if (textList.isEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        // The index is reset to 0 to match the first text placed in currentTextView. The defaults
        // below are white text on an opaque red background.
        currentIndex = 0
        val textColor = parseColorOrDefault(data?.textColor, Color.WHITE)
        val backColor = parseColorOrDefault(data?.backColor, 0xFFFF0000.toInt())
        val bgDrawable = applyBackground(backColor)

        currentTextView.apply {
            setTextColor(textColor)
            background = bgDrawable
            text = textList.getOrNull(0)
        }

        nextTextView.apply {
            setTextColor(textColor)
            // nextTextView gets its own drawable instance, and shares currentTextView's only when there is no
            // constant state.
            background = bgDrawable.constantState?.newDrawable() ?: bgDrawable
        }

        if (data?.shouldRotate == true) {
            startRotation()
        }
    }

    fun getCurrentTextSizePx(): Float {
        return currentTextView.textSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size change can unblock rotation that canRotate refused while the size was still zero.
        // A height of 0 stops it.
        if (h <= 0) {
            stopRotation()
        } else if (canRotate()) {
            startRotation()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility argument belongs to changedView, which may be an ancestor. startRotation
        // still checks this view's own visibility through canRotate.
        if (visibility == VISIBLE) {
            startRotation()
        } else {
            stopRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
        handler = null
        // Running slide animations are cancelled. ViewPropertyAnimator does not run withEndAction
        // tasks for cancelled animations.
        currentTextView.animate().cancel()
        nextTextView.animate().cancel()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
