/*
 * An expanded floating bubble that shows an icon, a title and a text line, places itself near the
 * bottom of its container, and collapses through a callback supplied by the caller. start records
 * the show time and arms a touch listener on the host group after three seconds. It also polls
 * every 300 ms until ten seconds of uncovered time have passed, leaving out the time DialogState
 * reports as covered by an overlay. A touch-down and the timeout both call the same collapse
 * callback. release and onDetachedFromWindow undo the listener, the jobs and the monitoring, and
 * detaching also cancels the scope, so a later start on the same instance launches nothing.
 */
package com.ralsavex.fenrotec.floatwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.misc.dialog.DialogState
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FenroTecExpandedView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Main.immediate keeps the polling loop and the overlay updates on the main thread, where the
     * fields below are read and written. SupervisorJob stops one failing child from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal val iconView: SimpleDraweeView
    internal val titleView: ExcludeFontPaddingTextView
    private val descView: ExcludeFontPaddingTextView

    /** The bubble's text line (descView). */
    internal val textView: ExcludeFontPaddingTextView
        get() = descView
    private var autoCollapseJob: Job? = null
    private var userTouched = false
    private var touchTargetRef: WeakReference<ViewGroup>? = null
    private var touchListenerJob: Job? = null
    private var collapseCallback: (() -> Unit)? = null
    /**
     * showTime and overlayDuration give the visible time. For example, if the bubble is shown at 0
     * s and covered from 4 s to 7 s, overlayDuration is 3000, so it collapses on the first tick at
     * or after 13 s.
     */
    private var showTime = 0L
    private var overlayStartTime = 0L
    private var overlayDuration = 0L
    private var overlayed = false
    private var animatedDrawableRef: WeakReference<AnimatedDrawable2>? = null

    /** Keeps the playing drawable weakly, so it can be stopped on detach without being kept alive. */
    internal fun setAnimatedDrawable(drawable: AnimatedDrawable2) {
        animatedDrawableRef = WeakReference(drawable)
    }
    internal var state = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.ahs, this, true)
        iconView = findViewById(R.id.bma)
        titleView = findViewById(R.id.fjz)
        descView = findViewById(R.id.fjk)
    }

    internal var dismissed = false
    @JvmField internal var onDismiss: (() -> Unit)? = null
    private var defaultLayoutCallback: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUserInteractionListener(container: ViewGroup) {
        touchTargetRef = WeakReference(container)
        touchListenerJob = scope.launch {
            // The listener is attached only after this delay, so touches in the first three
            // seconds never collapse the bubble.
            delay(3000)
            touchTargetRef?.get()?.let { view ->
                view.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        userTouched = true
                        collapseCallback?.invoke()
                    }
                    false // 继续传递给下层
                }
            }
        }
    }

    fun release() {
        autoCollapseJob?.cancel()
        autoCollapseJob = null
        touchListenerJob?.cancel()
        touchListenerJob = null
        collapseCallback = null
        DialogState.reset()
        // Clearing the listener stops the host group from calling the collapse callback after
        // release.
        touchTargetRef?.get()?.setOnTouchListener(null)
        touchTargetRef = null
    }

    internal fun computeLayoutParams(container: FenroTecFloatContainer): LayoutParams {
        // The height is 190/750 of the display width, for example 1080 px gives 273.6, which is
        // truncated to 273. The width is MATCH_PARENT.
        val width = UtilExport.DEVICE.displayWidth * 190f / 750f
        val screenHeight = FenroTecFloatContainer.getTotalViewHeight()
        // A height of 0 means the container is not measured yet. The lambda is built once and
        // recomputes the margins, then reapplies them when a height is reported.
        if (screenHeight == 0) {
            if (defaultLayoutCallback == null) {
                defaultLayoutCallback = {
                    computeLayoutParams(container).run {
                        (layoutParams as MarginLayoutParams).apply {
                            topMargin = this@run.topMargin
                            leftMargin = this@run.leftMargin
                            layoutParams = this
                        }
                    }
                }
            }
            container.addHeightListener(defaultLayoutCallback!!)
        }
        // The bubble's top sits defaultOffset above where the collapsed icon's top would be.
        val iconTop = screenHeight - FenroTecCollapsedView.iconSize
        val desiredTop = iconTop - FenroTecCollapsedView.defaultOffset
        return LayoutParams(LayoutParams.MATCH_PARENT, width.toInt())
            .apply {
                gravity = Gravity.START or Gravity.TOP
                // The clamp keeps a small or zero height from giving a negative margin.
                topMargin = desiredTop.coerceAtLeast(0)
                leftMargin = 0
            }
    }

    fun start(group: ViewGroup, collapseCallback: () -> Unit) {
        userTouched = false
        this.collapseCallback = collapseCallback
        showTime = System.currentTimeMillis()
        overlayDuration = 0L
        overlayed = false
        setupUserInteractionListener(group)
        // Only changes of state are counted, so a repeated true report keeps the first start time
        // and a repeated false adds nothing.
        DialogState.startMonitor(this) { overlay ->
            scope.launch {
                if (overlay) {
                    if (!overlayed) {
                        overlayed = true
                        overlayStartTime = System.currentTimeMillis()
                    }
                } else {
                    if (overlayed) {
                        overlayed = false
                        val overlayTime = System.currentTimeMillis() - overlayStartTime
                        overlayDuration += overlayTime
                    }
                }
            }
        }
        autoCollapseJob?.cancel()
        autoCollapseJob = scope.launch {
            while (isActive) {
                delay(300)
                // A touch has already called the callback from the listener, so the loop only
                // stops.
                if (userTouched) break
                // time spent covered by an overlay does not count
                if (!overlayed) {
                    val totalCost = System.currentTimeMillis() - showTime - overlayDuration
                    // While an overlay is active the check is skipped entirely, so covered time
                    // never brings on the collapse.
                    if (totalCost >= 10 * 1000) {
                        this@FenroTecExpandedView.collapseCallback?.invoke()
                        break
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The height listener is removed only if the parent is still a FenroTecFloatContainer at
        // detach.
        defaultLayoutCallback?.let {
            (parent as? FenroTecFloatContainer)?.removeHeightListener(it)
        }
        scope.cancel()
        release()
        animatedDrawableRef?.get()?.stop()
        animatedDrawableRef = null
    }
}
