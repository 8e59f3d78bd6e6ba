/*
 * Hosts a dialog-like panel inside a ConstraintLayout: a full-size dimming background view sits
 * under a rounded content container that slides in from an edge or fades in at the center. show()
 * and dismiss() drive a four-state machine and start a ValueAnimator. The animator's value, from 0
 * to 1, sets the background alpha and the container's translation or alpha. The two listener
 * classes complete each transition and report through Callback. dialogStyle supplies gravity, size
 * percentages, corner radius, colors and animation flags, and is reapplied on every show. While
 * shown, keyboard changes reported by KeyboardUtil shift or shrink the container so it stays above
 * the keyboard.
 */
package com.ralsavex.module.dialog_style_layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout

import com.ralsavex.module.coreutils.impl.UtilExport

import app.label.style.LabelStyle

/**
 * Visibility states; internal so the animator listener classes can write them when an animation
 * ends.
 */
internal const val VISIBILITY_STATE_SHOWING = 17
internal const val VISIBILITY_STATE_SHOWN = 18
internal const val VISIBILITY_STATE_DISMISSING = 19
internal const val VISIBILITY_STATE_DISMISSED = 20

/**
 * Gravity codes compared against dialogStyle.horizontalPadding to pick the container constraints
 * and which corners get rounded.
 */
private const val DIALOG_STYLE_GRAVITY_START = 1
private const val DIALOG_STYLE_GRAVITY_TOP = 2
private const val DIALOG_STYLE_GRAVITY_END = 3
private const val DIALOG_STYLE_GRAVITY_BOTTOM = 4
private const val DIALOG_STYLE_GRAVITY_CENTER = 5

/**
 * Animation codes compared against dialogStyle.height to choose slide direction or fade; a value
 * matching none leaves the container unmoved while only the background fades.
 */
private const val DIALOG_STYLE_START_DIALOG = 33
private const val DIALOG_STYLE_END_DIALOG = 34
private const val DIALOG_STYLE_TOP_DIALOG = 35
private const val DIALOG_STYLE_BOTTOM_DIALOG = 36
private const val DIALOG_STYLE_CENTER_DIALOG = 37

/**
 * 弹窗风格控制容器
 *
 * @package com.ralsavex.module.dialog_style_layout
 */
class DialogStyleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Reports completed transitions and interrupted ones; onShow and onDismiss also fire again
     * when show() or dismiss() is called in an already finished state.
     */
    interface Callback {
        fun onShow()

        fun onDismiss()

        fun onShowCanceled()

        fun onDismissCanceled()
    }

    /**
     * Holds the caller's content; added last in init so it draws above the background.
     */
    private val contentContainer = RoundFrameLayout(context)
    /**
     * Full-size dimming layer whose alpha follows the animation progress.
     */
    private val backgroundView = View(context)
    /**
     * Panel view handed to KeyboardUtil.attach; kbListener keeps the returned listener so it can
     * be detached later.
     */
    private val kbLayout = KPSwitchFSPanelFrameLayout(context)
    private var kbListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var callback: Callback? = null
    /**
     * Internal so the listeners can clear it when their animation ends; null when nothing is
     * animating.
     */
    internal var currentAnimator: Animator? = null
    /**
     * Last animated value, 0 when hidden and 1 when shown. The next animator starts from it, so a
     * reversed transition continues from where the interrupted one stopped: dismissing at 0.6 and
     * then calling show() animates 0.6 to 1.
     */
    private var currentAnimatorProgress = 0f

    /**
     * Applied at once only while the dialog is not dismissed; otherwise it takes effect on the
     * next show(), which always reapplies it.
     */
    var dialogStyle: LabelStyle = LabelStyle()
        set(value) {
            field = value
            if (visibilityState != VISIBILITY_STATE_DISMISSED) {
                resetDialogStyle()
            }
        }

    /**
     * Backed directly by the content container's view id; initAttributes sets it to
     * R.id.dialog_style_layout_content_container unless the XML attribute supplies another.
     */
    @get:IdRes
    var contentContainerId: Int
        get() = contentContainer.id
        set(@IdRes value) {
            contentContainer.id = value
        }

    var visibilityState = VISIBILITY_STATE_DISMISSED
        internal set

    /**
     * When true, a tap outside the content container dismisses, but only in the shown state.
     */
    var outsideTouchable = true

    /**
     * One shared update listener for every animator: it stores the progress, fades the background
     * and moves the content.
     */
    private val animatorUpdateCallback by lazy {
        ValueAnimator.AnimatorUpdateListener { animator: ValueAnimator ->
            currentAnimatorProgress = animator.animatedValue as Float
            backgroundView.alpha = currentAnimatorProgress
            updateContentViewAnimation(currentAnimatorProgress)
        }
    }

    /**
     * Created once and reused by each new show or dismiss animator.
     */
    private val showAnimatorListener by lazy { ShowAnimatorListener(this) }

    private val dismissAnimatorListener by lazy { DismissAnimatorListener(this) }

    /**
     * The layout starts GONE; startShowAnimator makes it visible.
     */
    init {
        initAttributes(attrs, defStyleAttr)
        visibility = View.GONE
        // Taps land here when they miss the clickable content container, since the background view
        // is not clickable and does not consume them.
        setOnClickListener {
            if (outsideTouchable && visibilityState == VISIBILITY_STATE_SHOWN) {
                dismiss()
            }
        }
        // Add order sets drawing order: keyboard panel first, then background, then content on
        // top.
        addView(kbLayout)
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 设置 isClickable=true 是为了拦截 backgroundView 的点击事件下传
        contentContainer.isClickable = true
        // Kept GONE until animation progress first reaches 0.01.
        contentContainer.visibility = View.GONE
        addView(contentContainer)
    }

    /**
     * Measures how far the container's bottom falls below the visible area once the keyboard and,
     * for a translucent status bar, the status bar height are removed from this layout's height.
     * Example: height 2000, bottom 2000, keyboard 800, no translucent bar gives 800. A container
     * whose top is 800 or more then moves up 800; otherwise it is pinned to the top with height
     * 2000 - 800 = 1200. Zero or negative means no overlap, and nothing changes.
     */
    private fun adjustContentHeight() {
        val keyboardHeight = KeyboardUtil.getKeyboardHeight(context)
        val statusBarHeight = if (UtilExport.STATUS_BAR.isStatusBarTranslucent(getActivity())) {
            UtilExport.STATUS_BAR.getStatusBarHeight()
        } else {
            0
        }
        val formerBottom = contentContainer.bottom + keyboardHeight - height - statusBarHeight
        if (formerBottom > 0) {
            // 容器 Owner 元素 底部超过屏幕并不属于可视范围
            if (contentContainer.top >= formerBottom) {
                // 容器 Owner 元素 顶部在可视区域 上移并不会出现遮挡
                contentContainer.translationY = -formerBottom.toFloat()
            } else {
                // 容器 Owner 元素 顶部不在可视区域 上移会出现遮挡 需要压缩高度
                val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
                // Re-anchors to the parent top and drops the bottom anchor so the fixed height
                // fits between the status bar margin and the keyboard; resetContentHeight undoes
                // this.
                layoutParams.topToTop = PARENT_ID
                layoutParams.bottomToBottom = NO_ID
                layoutParams.height = height - keyboardHeight - statusBarHeight
                layoutParams.topMargin = statusBarHeight
                contentContainer.layoutParams = layoutParams
            }
        }
    }

    /**
     * Detaching first keeps a repeated attach from registering a second listener.
     */
    private fun attachKeyboardListener(activity: Activity) {
        detachKeyboardListener(activity)
        kbListener = KeyboardUtil.attach(activity, kbLayout, KeyboardUtil.OnKeyboardShowingListener {
            isVisible -> handleKeyboardShowing(isVisible)
        })
    }

    /**
     * Builds constraints for the gravity code in dialogStyle.horizontalPadding, taking the width
     * percent from shadowAlpha and the height percent from cornerScale. An edge gravity pins that
     * edge and spans the full perpendicular size, and a percent of exactly 1f also pins the
     * opposite edge. Center pins all four sides with both percents. Any other code throws
     * IllegalArgumentException.
     */
    private fun createLayoutParamsFromStyle(dialogStyle: LabelStyle): ConstraintLayout.LayoutParams {
        val layoutParams = LayoutParams(dialogStyle.marginStart, dialogStyle.marginEnd)
        when (dialogStyle.horizontalPadding) {
            DIALOG_STYLE_GRAVITY_START -> {
                // 左侧对齐屏幕左侧
                layoutParams.startToStart = PARENT_ID
                layoutParams.topToTop = PARENT_ID
                layoutParams.bottomToBottom = PARENT_ID
                // 内容容器充满屏幕高度
                layoutParams.matchConstraintPercentWidth = dialogStyle.shadowAlpha
                layoutParams.matchConstraintPercentHeight = 1f
                if (layoutParams.matchConstraintPercentWidth == 1f) {
                    // 全屏宽度对齐右侧
                    layoutParams.endToEnd = PARENT_ID
                }
            }
            DIALOG_STYLE_GRAVITY_END -> {
                // 右侧对齐屏幕右侧
                layoutParams.topToTop = PARENT_ID
                layoutParams.endToEnd = PARENT_ID
                layoutParams.bottomToBottom = PARENT_ID
                // 内容容器充满屏幕高度
                layoutParams.matchConstraintPercentWidth = dialogStyle.shadowAlpha
                layoutParams.matchConstraintPercentHeight = 1f
                if (layoutParams.matchConstraintPercentWidth == 1f) {
                    layoutParams.startToStart = PARENT_ID
                }
            }
            DIALOG_STYLE_GRAVITY_TOP -> {
                // 顶部对齐屏幕顶部
                layoutParams.startToStart = PARENT_ID
                layoutParams.topToTop = PARENT_ID
                layoutParams.endToEnd = PARENT_ID
                // 内容容器充满屏幕宽度
                layoutParams.matchConstraintPercentWidth = 1f
                layoutParams.matchConstraintPercentHeight = dialogStyle.cornerScale
                if (layoutParams.matchConstraintPercentHeight == 1f) {
                    layoutParams.bottomToBottom = PARENT_ID
                }
            }
            DIALOG_STYLE_GRAVITY_BOTTOM -> {
                // 底部对齐屏幕底部
                layoutParams.startToStart = PARENT_ID
                layoutParams.endToEnd = PARENT_ID
                layoutParams.bottomToBottom = PARENT_ID
                // 内容容器充满屏幕宽度
                layoutParams.matchConstraintPercentWidth = 1f
                layoutParams.matchConstraintPercentHeight = dialogStyle.cornerScale
                if (layoutParams.matchConstraintPercentHeight == 1f) {
                    layoutParams.topToTop = PARENT_ID
                }
            }
            DIALOG_STYLE_GRAVITY_CENTER -> {
                layoutParams.startToStart = PARENT_ID
                layoutParams.topToTop = PARENT_ID
                layoutParams.bottomToBottom = PARENT_ID
                layoutParams.endToEnd = PARENT_ID
                layoutParams.matchConstraintPercentWidth = dialogStyle.shadowAlpha
                layoutParams.matchConstraintPercentHeight = dialogStyle.cornerScale
            }
            else -> throw IllegalArgumentException("dialogStyle.gravity must be one of (start, end, top, bottom)")
        }
        // Saved so resetContentHeight can restore the anchors after adjustContentHeight replaced
        // them.
        originalTopToTop = layoutParams.topToTop
        originalBottomToBottom = layoutParams.bottomToBottom
        return layoutParams
    }

    private fun detachKeyboardListener(activity: Activity) {
        kbListener?.let {KeyboardUtil.detach(activity, it) }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
     * without one, as with an application context.
     */
    private fun getActivity(): Activity? {
        var activity: Context = context
        while (activity is ContextWrapper) {
            if (activity is Activity) {
                return activity
            }
            activity = activity.baseContext
        }
        return null
    }

    /**
     * Reads the optional content_container_id attribute; with no attrs, or without that attribute,
     * the default id is used. Assigning the property sets the container's id.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        var contentContainerId: Int? = null
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.DialogStyleLayout, defStyleAttr, 0)
            for (index in 0 until typedArray.indexCount) {
                when (val attr = typedArray.getIndex(index)) {
                    R.styleable.DialogStyleLayout_content_container_id -> {
                        contentContainerId = typedArray.getResourceId(attr, R.id.dialog_style_layout_content_container)
                    }
                }
            }
            // A TypedArray must be recycled once read.
            typedArray.recycle()
        }
        this.contentContainerId = contentContainerId ?: R.id.dialog_style_layout_content_container
    }

    /**
     * Stay UNSET until createLayoutParamsFromStyle first runs.
     */
    private var originalTopToTop = LayoutParams.UNSET
    private var originalBottomToBottom = LayoutParams.UNSET

    /**
     * Restores the state from before adjustContentHeight: the saved anchors, a constraint-driven
     * height, no top margin and no upward shift.
     */
    private fun resetContentHeight() {
        val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = originalTopToTop
        layoutParams.bottomToBottom = originalBottomToBottom
        layoutParams.height = LayoutParams.MATCH_CONSTRAINT
        layoutParams.topMargin = 0
        contentContainer.layoutParams = layoutParams
        contentContainer.translationY = 0f
    }

    /**
     * Reapplies dialogStyle. maxLines is used as the corner radius, set on two corners chosen per
     * gravity and on all four for center. Fresh layout params are installed, and a transparent
     * background color clears the background instead of painting it.
     */
    private fun resetDialogStyle() {
        val cornerRadius = dialogStyle.maxLines
        when (dialogStyle.horizontalPadding) {
            DIALOG_STYLE_GRAVITY_START -> {
                contentContainer.setCornerRadii(0, cornerRadius, cornerRadius, 0)
            }
            DIALOG_STYLE_GRAVITY_END -> {
                contentContainer.setCornerRadii(cornerRadius, 0, 0, cornerRadius)
            }
            DIALOG_STYLE_GRAVITY_TOP -> {
                contentContainer.setCornerRadii(0, 0, cornerRadius, cornerRadius)
            }
            DIALOG_STYLE_GRAVITY_BOTTOM -> {
                contentContainer.setCornerRadii(cornerRadius, cornerRadius, 0, 0)
            }
            DIALOG_STYLE_GRAVITY_CENTER -> {
                contentContainer.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }

        // Throws for an unknown gravity code, which the corner step above silently skipped.
        contentContainer.layoutParams = createLayoutParamsFromStyle(dialogStyle)

        if (dialogStyle.backgroundColor == Color.TRANSPARENT) {
            backgroundView.background = null
        } else {
            backgroundView.setBackgroundColor(dialogStyle.backgroundColor)
        }
    }

    /**
     * Animates from the current progress down to 0, over 300 ms when dialogStyle.alignEdge is true
     * and instantly otherwise; DismissAnimatorListener completes the state change.
     */
    private fun startDismissAnimator() {
        val animator = ValueAnimator.ofFloat(currentAnimatorProgress, 0f)
        animator.duration = if (dialogStyle.alignEdge) 300 else 0
        animator.addUpdateListener(animatorUpdateCallback)
        animator.addListener(dismissAnimatorListener)
        currentAnimator = animator
        animator.start()
    }

    /**
     * Makes the layout visible before animating from the current progress to 1, over 300 ms when
     * dialogStyle.rounded is true and instantly otherwise.
     */
    private fun startShowAnimator() {
        visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(currentAnimatorProgress, 1f)
        animator.duration = if (dialogStyle.rounded) 300 else 0
        animator.addUpdateListener(animatorUpdateCallback)
        animator.addListener(showAnimatorListener)
        currentAnimator = animator
        animator.start()
    }

    /**
     * Cancels a started or running animator so it stops writing progress before a new one starts.
     */
    private fun stopCurrentAnimator() {
        currentAnimator?.apply {
            if (isStarted || isRunning) {
                cancel()
            }
        }
    }

    /**
     * Offsets the container by the remaining fraction of its own size, following the animation
     * code. Example: bottom dialog, height percent 0.5, layout height 1000, progress 0.2 gives
     * translationY 0.8 × 0.5 × 1000 = 400, and 0 at progress 1. Below 0.01 nothing is updated, so
     * the container keeps its last offset.
     */
    private fun updateContentViewAnimation(progress: Float) {
        if (progress < 0.01f) {
            return
        }
        if (contentContainer.visibility != View.VISIBLE) {
            contentContainer.visibility = View.VISIBLE
        }
        when (dialogStyle.height) {
            DIALOG_STYLE_START_DIALOG -> {
                val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
                contentContainer.translationX = (progress - 1) * layoutParams.matchConstraintPercentWidth * width
            }
            DIALOG_STYLE_END_DIALOG -> {
                val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
                contentContainer.translationX = (1 - progress) * layoutParams.matchConstraintPercentWidth * width
            }
            DIALOG_STYLE_TOP_DIALOG -> {
                val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
                contentContainer.translationY = (progress - 1) * layoutParams.matchConstraintPercentHeight * height
            }
            DIALOG_STYLE_BOTTOM_DIALOG -> {
                val layoutParams = contentContainer.layoutParams as ConstraintLayout.LayoutParams
                contentContainer.translationY = (1 - progress) * layoutParams.matchConstraintPercentHeight * height
            }
            // Center dialogs fade in place instead of sliding.
            DIALOG_STYLE_CENTER_DIALOG -> {
                contentContainer.alpha = progress
            }
        }
    }

    /**
     * Each call adds another child that fills the container; earlier children are not removed.
     */
    fun setContentView(contentView: View) {
        contentContainer.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a host Activity no keyboard listener is attached.
        attachKeyboardListener(getActivity() ?: return)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachKeyboardListener(getActivity() ?: return)
    }

    /**
     * 主线程调用
     *
     * 显示弹窗
     */
    @MainThread
    fun show() {
        assert(Thread.currentThread() == Looper.getMainLooper().thread)
        // Already showing: ignored. Already shown: onShow is reported again. Dismissed or
        // dismissing: the show animation starts from the current progress, with onDismissCanceled
        // reported first if a dismissal is being interrupted.
        when (visibilityState) {
            VISIBILITY_STATE_SHOWING -> {
                return
            }
            VISIBILITY_STATE_SHOWN -> {
                callback?.onShow()
            }
            else -> {
                if (visibilityState == VISIBILITY_STATE_DISMISSING) {
                    callback?.onDismissCanceled()
                }
                // The style is reapplied before animating so the percents read by
                // updateContentViewAnimation are current.
                resetDialogStyle()
                visibilityState = VISIBILITY_STATE_SHOWING
                stopCurrentAnimator()
                startShowAnimator()
            }
        }
    }

    /**
     * 主线程调用
     *
     * 关闭弹窗
     */
    @MainThread
    fun dismiss() {
        assert(Thread.currentThread() == Looper.getMainLooper().thread)
        // Mirrors show(): dismissing is ignored, and dismissed reports onDismiss again. Shown or
        // showing starts the dismiss animation, with onShowCanceled reported for an interrupted
        // show.
        when (visibilityState) {
            VISIBILITY_STATE_DISMISSING -> {
                return
            }
            VISIBILITY_STATE_DISMISSED -> {
                callback?.onDismiss()
            }
            else -> {
                if (visibilityState == VISIBILITY_STATE_SHOWING) {
                    callback?.onShowCanceled()
                }
                visibilityState = VISIBILITY_STATE_DISMISSING
                stopCurrentAnimator()
                startDismissAnimator()
            }
        }
    }

    /**
     * During animations or while hidden, keyboard changes are ignored.
     */
    private fun handleKeyboardShowing(isShowing: Boolean) {
        if (visibilityState == VISIBILITY_STATE_SHOWN) {
            if (isShowing) {
                adjustContentHeight()
            } else {
                resetContentHeight()
            }
        }
    }
}
