/*
 * Draws a pull-to-refresh header that shows a Lottie animation instead of a static loading image.
 * init inflates the layout, keeps the Lottie view and inner container, and anchors the container
 * by mode and orientation before calling reset. While the user pulls, onPullImpl moves the
 * animation frame in step with the pull fraction. On refresh the animation plays with a listener
 * built from pullMaxFrame. Reset and finish both cancel it.
 */
package com.ralsavex.uilib.pulltorefresh

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.uilib.refresh.MinFrameAnimatorListener
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToInt

/**
 * 上下拉刷新时的动效
 *
 */
@SuppressLint("ViewConstructor")
class LoadingLayoutWithLottie(
    context: Context,
    mode: PullToRefreshBase.Mode,
    scrollDirection: PullToRefreshBase.Orientation,
    attrs: TypedArray
) : LoadingLayout(context, mode, scrollDirection, attrs) {
    /**
     * Assigned in init; any Impl callback that runs before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var lottieView: LottieAnimationView

    /**
     * pull动画对应的结束帧
     */
    val pullMaxFrame = 30

    /**
     * pull开始加载动画时必须的滚动距离因子
     */
    val startAnimScale = 0.5


    override fun init(
        context: Context,
        mode: PullToRefreshBase.Mode?,
        scrollDirection: PullToRefreshBase.Orientation,
        attrs: TypedArray?
    ) {
        mMode = mode
        mScrollDirection = scrollDirection
        // Loading View Inflating
        val layout = LayoutInflater.from(context).inflate(
            com.ralsavex.uilib.R.layout.uilib_pull_to_refresh_header_with_lottie, this
        )
        lottieView = layout.findViewById(com.ralsavex.uilib.R.id.ptr_lottie_view)
        mInnerLayout = layout.findViewById(com.ralsavex.uilib.R.id.fl_inner)
        val lp = mInnerLayout.layoutParams as FrameLayout.LayoutParams
        // 设置Container的摆放位置
        if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            // PULL_FROM_END anchors the inner container to the top (vertical) or left edge; other
            // modes anchor it to the bottom or right.
            lp.gravity = if (scrollDirection == PullToRefreshBase.Orientation.VERTICAL) Gravity.TOP else Gravity.LEFT
        } else {
            lp.gravity = if (scrollDirection == PullToRefreshBase.Orientation.VERTICAL) Gravity.BOTTOM else Gravity.RIGHT
        }

        // Load Loading View Background
        setLoadingDrawable(resources.getDrawable(getDefaultDrawableResId()))
        // Runs only after lottieView and mInnerLayout are assigned.
        reset()
    }

    /**
     * No-op: the visual state during a pull is driven entirely by onPullImpl.
     */
    override fun pullToRefreshImpl() {
    }

    /**
     * Frames stay at 0 below half the layout, then rise linearly to pullMaxFrame. For example, k =
     * 30 / 0.5 = 60 and b = -30, so a scale of 0.75 gives frame 15, and 1.0 meets the clamp at 30.
     */
    override fun onPullImpl(scaleOfLayout: Float) {
        lottieView.setFrame(
            when {
                scaleOfLayout < startAnimScale -> 0
                scaleOfLayout >= 1F -> pullMaxFrame
                else -> {
                    // 一次函数
                    // y = scaleOfLayout * k + b
                    val k = pullMaxFrame / (1 - startAnimScale)
                    val b = pullMaxFrame - k
                    (scaleOfLayout * k + b).roundToInt()
                }
            }
        )
    }

    /**
     * Starts playback with a MinFrameAnimatorListener that is given the view and pullMaxFrame.
     */
    override fun refreshingImpl() {
        // 挂上以pullMaxFrame为参数的监听后开始播放
        lottieView.addAnimatorListener(MinFrameAnimatorListener(lottieView, pullMaxFrame))
        lottieView.playAnimation()
    }

    override fun releaseToRefreshImpl() {
    }

    override fun resetImpl() {
        // Stops any running playback when the header resets.
        lottieView.cancelAnimation()
    }

    override fun getDefaultDrawableResId(): Int {
        return com.ralsavex.uilib.R.drawable.ic_user_default
    }

    override fun finishRefreshImpl() {
        lottieView.cancelAnimation()
    }

    override fun onLoadingDrawableSet(imageDrawable: Drawable?) {
    }
}
