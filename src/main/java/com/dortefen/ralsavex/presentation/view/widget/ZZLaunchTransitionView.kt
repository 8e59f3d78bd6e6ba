/*
 * A full-screen overlay for the launch transition. show() adds it over a parent view, sets a
 * randomly chosen main image, fades that image in, and records the start time. The caller then
 * asks getRemainingDurationMs() how much longer to wait before calling dismiss(). show() must run
 * first. Otherwise launchStartTime stays 0, the elapsed time is huge, and the remaining time is
 * reported as 0.
 */
package com.dortefen.ralsavex.presentation.view.widget

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import app.main.core.util.TraceUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ConfigInfoUtils
import java.util.Random

class ZZLaunchTransitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // 过渡页主图，展示时随机取一张
        @JvmField
        val transitionDrawables = intArrayOf(
            R.drawable.bu0,
            R.drawable.bu1,
            R.drawable.bu2,
            R.drawable.bu3
        )
    }

    private val mainView: SimpleDraweeView by lazy {
        findViewById(R.id.bt6)
    }
    private val footerView: SimpleDraweeView by lazy {
        findViewById(R.id.bt5)
    }

    // 最短展示时长：配置值仅在 1500~5000ms 内生效，否则取默认 1500ms
    private val minDurationMs: Long = run {
        val default = 1500L
        try {
            val configInfoVo = ConfigInfoUtils.getCacheConfigInfoFromFile()
            val valueStr = configInfoVo?.launchTransitionMinMs
            val value = valueStr?.toLongOrNull()
            if (value != null && value in 1500L..5000L) {
                value
            } else {
                default
            }
        } catch (e: Exception) {
            default
        }
    }
    /**
     * Set only by show(); it is measured on the same elapsedRealtime clock that
     * getRemainingDurationMs() reads.
     */
    private var launchStartTime: Long = 0L
    /**
     * Makes dismiss() act only once: it detaches the view on the first call only.
     */
    private var dismissed = false

    init {
        inflate(context, R.layout.b1k, this)
    }

    fun show(parent: ViewGroup) {
        mainView.setImageURI(Uri.parse("res:///" + transitionDrawables[Random().nextInt(transitionDrawables.size)]))
        footerView.setImageURI(Uri.parse("res:///2131233642"))
        // Raising Z keeps the overlay above its siblings. Making it clickable keeps touches from
        // reaching the views under it.
        translationZ = 10f
        isClickable = true
        parent.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mainView.alpha = 0f
        mainView.animate().alpha(1f).setDuration(200).start()
        launchStartTime = SystemClock.elapsedRealtime()
        TraceUtil.trace(
            "PAGELAUNCH",
            "launchTransitionMinMs",
            "value",
            minDurationMs.toString()
        )
    }

    fun dismiss(onDismissComplete: Runnable) {
        // A repeated call still runs the callback, so callers continue whether or not this call
        // removed the view.
        if (dismissed) {
            onDismissComplete.run()
            return
        }
        dismissed = true
        mainView.animate().cancel()
        animate().cancel()
        (parent as? ViewGroup)?.removeView(this)
        onDismissComplete.run()
    }

    fun getRemainingDurationMs(): Long {
        // With a 2000 ms minimum, 800 ms elapsed returns 1200, and 2500 ms elapsed is clamped to
        // 0.
        val elapsed = SystemClock.elapsedRealtime() - launchStartTime
        val remaining = minDurationMs - elapsed
        return if (remaining > 0) remaining else 0L
    }
}
