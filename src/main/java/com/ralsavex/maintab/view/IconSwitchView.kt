/*
 * Animates a rotating queue of icon-and-label pairs. Each cycle shrinks frontView to zero scale
 * while backView grows from zero, and then a main-thread coroutine waits and starts the next
 * cycle. setIcons replaces the queue and stops any cycle, and startAnimation runs only when two or
 * more icons are queued. The two views never trade roles: each cycle reloads frontView with the
 * icon backView just grew into, and the animator restarts frontView at full scale. Detaching
 * suspends the chain, reattaching resumes it, and GONE stops it and clears the queue.
 */
package com.ralsavex.maintab.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.data.model.IconsInfo
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.util.UIImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

class IconSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Still time in ms between transitions; the setter restarts the cycle immediately, which does
     * nothing with fewer than two icons.
     */
    var switchInterval = 3000L
        set(value) {
            field = value
            startAnimation()
        }
    /**
     * Length in ms of each transition; the setter restarts the cycle in the same way.
     */
    var animDuration = 500L
        set(value) {
            field = value
            startAnimation()
        }
    /**
     * Scales its target from 0 to 1 on both axes; startAnimation retargets it to backView every
     * cycle, including when the animator has been replaced.
     */
    var zoomInAnimator: Animator = AnimatorSet().apply {
        val zoomIn = ObjectAnimator().apply {
            setProperty(View.SCALE_X)
            setFloatValues(0f, 1f)
        }
        val zoomIn2 = ObjectAnimator().apply {
            setProperty(View.SCALE_Y)
            setFloatValues(0f, 1f)
        }
        playTogether(zoomIn, zoomIn2)
    }
    var zoomOutAnimator: Animator = AnimatorSet().apply {
        val zoomOut = ObjectAnimator().apply {
            setProperty(View.SCALE_X)
            setFloatValues(1f, 0f)
        }
        val zoomOut2 = ObjectAnimator().apply {
            setProperty(View.SCALE_Y)
            setFloatValues(1f, 0f)
        }

        playTogether(zoomOut, zoomOut2)
    }
    private lateinit var frontView: View
    private lateinit var backView: View
    private val iconQueue: Queue<IconsInfo> = LinkedList()
    private var animatorSet: AnimatorSet? = null
    private var animJob: Job? = null
    /**
     * Set on detach when a cycle timer was pending, so that onAttachedToWindow restarts the cycle
     * once.
     */
    private var resumeOnAttach = false

    // Set only after the views exist, so visibility callbacks during construction are ignored
    private var enabled = false
    /**
     * Queue head, or null when the queue is empty; once a cycle has started, it is the icon
     * growing in on backView.
     */
    val currentIcon get() = iconQueue.peek()
    init {
        inflate(context, R.layout.apx, this)
        frontView = findViewById<View>(R.id.c1l)!!
        backView = findViewById<View>(R.id.c1k)!!
        enabled = true
    }

    /**
     * Leaves the queue empty, so startAnimation returns early until setIcons adds icons again.
     */
    fun stopAnimation() {
        animatorSet?.end()
        animatorSet = null
        animJob?.cancel()
        animJob = null
        iconQueue.clear()
    }

    /**
     * Replaces the icons to cycle through; startAnimation runs them when there are at least two.
     */
    fun setIcons(icons: List<IconsInfo>) {
        // Old icons and any pending cycle are cleared first; the new list waits for
        // startAnimation.
        stopAnimation()
        iconQueue.addAll(icons)
    }

    fun startAnimation() {
        // The poll and peek in onAnimationStart need two entries; with only one, the peek would
        // return null.
        if (iconQueue.size < 2) {
            return
        }
        zoomInAnimator.setTarget(backView)
        zoomOutAnimator.setTarget(frontView)
        // Ending the old set and timer keeps a single cycle chain when a setter or a reattach
        // calls this mid-run.
        animatorSet?.end()
        animJob?.cancel()
        animatorSet = AnimatorSet().apply {
            playTogether(zoomInAnimator, zoomOutAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Rotates the queue: for example, [A,B,C] puts A on front and B on back and
                    // leaves [B,C,A], so the next cycle shows B giving way to C.
                    val first = iconQueue.poll()!!
                    val second = iconQueue.peek()!!
                    UIImageUtils.loadImageNoAutoPlay(
                        frontView.findViewById<SimpleDraweeView>(R.id.bc8),
                        first.icon
                    )
                    UIImageUtils.loadImageNoAutoPlay(
                        frontView.findViewById<SimpleDraweeView>(R.id.bad),
                        first.label
                    )
                    UIImageUtils.loadImageNoAutoPlay(
                        backView.findViewById<SimpleDraweeView>(R.id.bc8),
                        second.icon
                    )
                    UIImageUtils.loadImageNoAutoPlay(
                        backView.findViewById<SimpleDraweeView>(R.id.bad),
                        second.label
                    )
                    iconQueue.offer(first)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            duration = animDuration
        }
        animatorSet?.start()
        // Cycles start animDuration plus switchInterval apart, 3500 ms with the defaults. This
        // GlobalScope job ends only when cancelled here, in stopAnimation or on detach.
        animJob = GlobalScope.launch(Dispatchers.Main) {
            delay(switchInterval + animDuration)
            startAnimation()
        }
    }

    fun setBg(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        UIImageUtils.loadImageNoAutoPlay(findViewById<SimpleDraweeView>(R.id.m3), url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Records a pending cycle before tearing it down; the queue is kept so a reattach can
        // continue the rotation.
        resumeOnAttach = animJob != null
        animatorSet?.end()
        animatorSet = null
        animJob?.cancel()
        animJob = null
        super.onDetachedFromWindow()
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (!enabled) {
            return
        }
        // visibility is that of changedView, which may be an ancestor; INVISIBLE and VISIBLE only
        // pause or resume the current transition.
        when (visibility) {
            View.GONE -> {
                stopAnimation()
            }
            View.INVISIBLE -> {
                animatorSet?.pause()
            }
            View.VISIBLE -> {
                animatorSet?.resume()
            }
        }
    }
}
