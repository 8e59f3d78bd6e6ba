/*
 * A floating red-pack pendant that shows an image and an optional countdown, and slides sideways
 * out of the way while a list scrolls. The public bind methods all lead into the private bindData,
 * which loads the image, starts the timer, logs an exposure event and then snaps the slide
 * position to the current scroll state. Calling hide, binding an empty image URL and reaching the
 * end of the timer all go through resetPendantView. Scroll changes drive two reusable
 * ObjectAnimators through drivePendantAnimationIfNeeded. While one animation is running,
 * animationTargetShown is set, so a new target waits until that animation ends.
 */
package com.ralsavex.searchresult.redpack

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewSearchRedpackPendantBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import app.track2.LegoTracker

@NBSInstrumented
class SearchRedPackPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PENDANT_ANIMATION_DURATION = 400L
        /**
         * The hide offset is two thirds of the image width plus a dimension resource, computed in
         * ensurePendantAnim.
         */
        private const val PENDANT_HIDE_TRANSLATION_RATIO = 2f / 3f
    }

    private val binding: ViewSearchRedpackPendantBinding

    private var onPendantClickListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var pendantHideAnim: ObjectAnimator? = null
    private var pendantShowAnim: ObjectAnimator? = null
    private var pendantTranslationX = 0f
    /**
     * This is the committed slide state, changed only when an animation ends or the state is
     * snapped. desiredPendantShown holds the target, and animationTargetShown is non-null only
     * while an animation is running.
     */
    private var isPendantShown = true
    private var isListScrolling = false
    private var desiredPendantShown = true
    private var animationTargetShown: Boolean? = null
    /**
     * Null means nothing is bound. bindData compares against this value to decide whether to
     * rebind.
     */
    private var isReceived: Boolean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.b_h, this, true)
        binding = ViewSearchRedpackPendantBinding.bind(this)
        // A click anywhere on the view goes to the listener set by setOnPendantClickListener. With
        // a null listener, a click does nothing.
        setOnClickListener {
            onPendantClickListener?.invoke()
        }
    }

    fun setListScrolling(scrolling: Boolean) {
        isListScrolling = scrolling
        // 列表滚动时隐藏挂件，停止滚动后再显示。
        desiredPendantShown = !scrolling
        // While the view is not visible, only the flags are recorded. The next bindData snaps to
        // isListScrolling without animating.
        if (visibility != VISIBLE) return
        ensurePendantAnim()
        drivePendantAnimationIfNeeded()
    }

    fun setOnPendantClickListener(listener: (() -> Unit)?) {
        onPendantClickListener = listener
    }

    fun bindData(content: RedPackPendantInfoVo.Content?) {
        content ?: return
        // The pendant counts as received only when isReceived is exactly the string "1".
        bindData(
            content.imgUrl,
            UtilExport.PARSE.parseLong(content.expiredTime, 0L),
            content.isReceived == "1",
        )
    }

    fun bindSuccessData(pendantInfo: RedPackReceivedRespVo.PendantInfo?) {
        pendantInfo ?: return
        bindData(
            pendantInfo.imgUrl,
            UtilExport.PARSE.parseLong(pendantInfo.expiredTime, 0L),
            true,
        )
    }

    fun hide() {
        // A null URL sends bindData down the reset path, which leaves the view GONE.
        bindData(null, 0, false)
    }

    fun release() {
        resetPendantView()
        onPendantClickListener = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animators and the timer stop on detach, but isReceived and the slide flags keep
        // their values.
        cancelPendantAnim()
        stopCountDown()
    }

    private fun bindData(imgUrl: String?, expiredTime: Long, isReceived: Boolean) {
        if (imgUrl.isNullOrEmpty()) {
            resetPendantView()
            return
        }
        // Only a change in received state rebinds. After a bind with false, another bind with
        // false returns here even if the URL or expiry is new. Reset clears isReceived, so the
        // first bind after a reset always gets through.
        if (this.isReceived == isReceived) return
        this.isReceived = isReceived
        UIImageUtils.loadImageNoAutoPlay(binding.sdvPendantImage, imgUrl)
        startCountDown(expiredTime)
        this.visibility = VISIBLE
        var map = mutableMapOf<String, String>()
        map["areaStyle"] = when (isReceived) {
            true -> "1"
            else -> "0"
        }
        // One exposure event is logged for each bind that passes the checks above. areaStyle is
        // "1" for received and "0" otherwise.
        LegoTracker.log(
            "Areaexposure",
            "E1007",
            mutableMapOf("sectionId" to "2006").apply {
                putAll(map)
            }
        )
        // Animators are prepared before the snap so that later scroll changes can animate. If the
        // width is still zero, setListScrolling retries ensurePendantAnim on each call.
        ensurePendantAnim()
        syncPendantStateImmediately()
    }

    private fun resetPendantView() {
        stopCountDown()
        cancelPendantAnim()
        isPendantShown = true
        desiredPendantShown = true
        isReceived = null
        translationX = 0f
        this.visibility = GONE
    }

    private fun startCountDown(expiredTime: Long) {
        stopCountDown()
        // A zero or negative expiry hides the countdown text and starts no timer.
        if (expiredTime <= 0) {
            binding.tvPendantCountdown.visibility = GONE
            return
        }
        binding.tvPendantCountdown.visibility = VISIBLE
        // expiredTime is treated as seconds remaining, and the timer ticks once a second. When it
        // finishes, the whole pendant is reset and hidden.
        countDownTimer = object : CountDownTimer(expiredTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvPendantCountdown.text = formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                resetPendantView()
            }
        }.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun formatTime(ms: Long): String {
        val second = ms / 1000
        val days = second / (60 * 60 * 24)
        val hours = (second % (60 * 60 * 24)) / 3600
        val minute = (second % 3600) / 60
        val second1 = second % 60
        // For 3,725,000 ms, second is 3725, hours 1, minute 2 and second1 5, which gives 01:02:05.
        // For 90,061 s, days, hours and minute are each 1, which gives 1天01:01 with the seconds
        // dropped.
        return if (days > 0) {
            String.format("%d天%02d:%02d", days, hours, minute)
        } else {
            String.format("%02d:%02d:%02d", hours, minute, second1)
        }
    }

    private fun syncPendantStateImmediately() {
        val shouldShow = !isListScrolling
        desiredPendantShown = shouldShow
        cancelPendantAnim()
        isPendantShown = shouldShow
        // The position is set without animating. For example, binding during a scroll jumps
        // straight to the hidden offset.
        translationX = if (shouldShow) 0f else pendantTranslationX
        if (shouldShow) {
            UIImageUtils.startAnimation(binding.sdvPendantImage)
        } else {
            UIImageUtils.stopAnimation(binding.sdvPendantImage)
        }
    }

    private fun ensurePendantAnim() {
        // 挂件宽度大于零时计算并缓存收缩距离。
        if (pendantTranslationX <= 0f) {
            // The fixed layout width is used first, then the measured width. If neither is
            // positive, the method returns without creating animators, and the start methods
            // refuse to run because the offset stays 0. For example, a width of 90 px gives 60 px
            // plus the dimension.
            val pendantWidth = binding.sdvPendantImage.layoutParams.width.takeIf { it > 0 }
                ?: binding.sdvPendantImage.width.takeIf { it > 0 }
                ?: return
            pendantTranslationX = pendantWidth * PENDANT_HIDE_TRANSLATION_RATIO +
                    resources.getDimension(R.dimen.a4v)
        }
        // Each animator is built once and reused. In the else branches, setFloatValues reapplies
        // the cached offset as its range.
        if (pendantHideAnim == null) {
            pendantHideAnim = ObjectAnimator.ofFloat(
                this,
                TRANSLATION_X,
                0f,
                pendantTranslationX,
            ).apply {
                duration = PENDANT_ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Hiding pauses the image animation as it starts, and showing resumes it
                        // in the listener further down.
                        UIImageUtils.stopAnimation(binding.sdvPendantImage)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        handlePendantAnimationEnd(false)
                    }
                })
            }
        } else {
            pendantHideAnim?.setFloatValues(0f, pendantTranslationX)
        }
        if (pendantShowAnim == null) {
            pendantShowAnim = ObjectAnimator.ofFloat(
                this,
                TRANSLATION_X,
                pendantTranslationX,
                0f,
            ).apply {
                duration = PENDANT_ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        UIImageUtils.startAnimation(binding.sdvPendantImage)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        handlePendantAnimationEnd(true)
                    }
                })
            }
        } else {
            pendantShowAnim?.setFloatValues(pendantTranslationX, 0f)
        }
    }

    private fun drivePendantAnimationIfNeeded() {
        // 动画执行中不再启动新的动画，结束后再按最新目标状态处理。
        if (animationTargetShown != null) return
        // There is nothing to do when the committed state already matches the target.
        if (desiredPendantShown == isPendantShown) return
        if (desiredPendantShown) {
            startShowPendantAnim()
        } else {
            startHidePendantAnim()
        }
    }

    private fun startHidePendantAnim() {
        // This guards against a missing offset and against hiding a pendant that is already
        // hidden.
        if (pendantTranslationX <= 0f || !isPendantShown) return
        animationTargetShown = false
        pendantHideAnim?.start()
    }

    private fun startShowPendantAnim() {
        if (pendantTranslationX <= 0f || isPendantShown) return
        animationTargetShown = true
        pendantShowAnim?.start()
    }

    private fun cancelPendantAnim() {
        // This is cleared before cancel() because Android calls onAnimationEnd after a cancel.
        // handlePendantAnimationEnd then finds no matching target and does not commit a
        // half-finished slide.
        animationTargetShown = null
        pendantHideAnim?.cancel()
        pendantShowAnim?.cancel()
        UIImageUtils.stopAnimation(binding.sdvPendantImage)
    }

    private fun handlePendantAnimationEnd(targetShown: Boolean) {
        // End callbacks from a cancelled animator, or from one whose target is no longer current,
        // are ignored here.
        if (animationTargetShown != targetShown) return
        animationTargetShown = null
        isPendantShown = targetShown
        // 动画执行期间如果目标又发生变化，结束后立即继续执行最新目标。
        drivePendantAnimationIfNeeded()
    }
}
