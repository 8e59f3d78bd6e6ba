/*
 * Adds a draggable 48dp floating button to a web container while the debugger is enabled, and
 * opens IxviDorActivity for that container when the button is tapped. The companion's lifecycle
 * callback drives attachment: on each resume it posts an AttachRunnable and injects the Eruda and
 * Uidiff tools. The runnable builds the view only once the container has a measured height, then
 * records it in a list of weak references. DragTouchListener moves the view by editing its margins
 * and snaps it to a side edge on release. The click listener registers the container by uniqueId
 * before starting the activity, and many methods first call PatchProxy.proxy and return early when
 * it reports isSupported.
 */
package com.ralsavex.module.webview.debugger.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.webcontainer.debugger.IxviDorLayouts
import app.webview.debug.widget.EntranceAnimationListener
import app.webview.value.ErudaInjector
import app.webview.value.UidiffInjector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.debugger.IxviDor
import com.ralsavex.module.webview.debugger.IxviDorActivity
import java.lang.ref.WeakReference
import kotlin.math.absoluteValue

/**
 * The constructor is private, so instances come only from AttachRunnable, which checks the
 * container's measured height first because init reads it for the starting top margin.
 */
@NBSInstrumented
@SuppressLint("ViewConstructor")
internal class IxviDorEntranceView private constructor(webContainerLayout: WebContainerLayout) :
    ConstraintLayout(webContainerLayout.context) {

    /**
     * Runs on the container's message queue and re-evaluates shouldAttach when it runs, so two
     * resumes that each post before either runs still add only one entrance view.
     */
    @NBSInstrumented
    private class AttachRunnable(private val webContainerLayout: WebContainerLayout) : Runnable {
        @Transient
        var nbsHandler = NBSRunnableInspect()
        
        override fun run() {
            // When the proxy reports isSupported, run returns before the pre-run hook and nothing
            // is attached.
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75577, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
            NBSRunnableInstrumentation.preRunMethod(this)
            if (shouldAttach(webContainerLayout)) {
                // A zero measured height means layout has not happened yet; init would then
                // compute (0 - 144) / 2 = -72 as the top margin at density 3.
                if (webContainerLayout.measuredHeight > 0) {
                    val view = IxviDorEntranceView(webContainerLayout)
                    // The weak reference keeps this list from holding the view alive after its
                    // container is gone.
                    entranceViews.add(WeakReference(view))
                    webContainerLayout.addView(view)
                } else {
                    // wait until the container has been measured
                    webContainerLayout.postDelayed(this, 200L)
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    /**
     * Dragging moves the view through its margins in the parent, and the listener's return value
     * decides whether the view's own click handling sees the gesture.
     */
    private class DragTouchListener(private val touchSlop: Int): OnTouchListener {
        private var downX = 0F
        private var downY = 0F
        private var rawDownX = 0F
        private var rawDownY = 0F
        /**
         * Set once the finger has travelled touchSlop pixels, summed over x and y in screen
         * coordinates, since ACTION_DOWN; every new down resets it.
         */
        private var moved = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val patchRet = PatchProxy.proxy(arrayOf<Any>(v, event), this, changeQuickRedirect, false, 75573, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)
            if (patchRet.isSupported) {
                return patchRet.result as Boolean
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // Raw screen coordinates are kept separately because the view-relative ones
                    // shift as the view moves under the finger, which would spoil the slop test.
                    rawDownX = event.rawX
                    rawDownY = event.rawY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val patchRet1 = PatchProxy.proxy(arrayOf<Any>(v, event), this, changeQuickRedirect, false, 75574, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Void.TYPE)
                    if (!patchRet1.isSupported) {
                        val params = v.layoutParams as LayoutParams
                        // event.x and event.y are relative to the view, and the view is moved
                        // after each event, so each delta against downX and downY is the step
                        // since the last move rather than a running total.
                        val offsetY = (event.y - downY).toInt()
                        params.leftMargin += (event.x - downX).toInt()
                        params.topMargin = (params.topMargin + offsetY).coerceAtLeast(v.height)
                        params.leftMargin = params.leftMargin.coerceAtLeast(0)
                        val parent = v.parent
                        if (parent is View) {
                            // Example: a 1080×1920 parent and a 144px view give topMargin in
                            // 144..1632 and leftMargin in 0..936; the lower bound on top is
                            // applied first, so in a parent shorter than three view heights the
                            // upper bound wins.
                            params.topMargin = params.topMargin.coerceAtMost(parent.height - v.height * 2)
                            params.leftMargin = params.leftMargin.coerceAtMost(parent.width - v.width)
                        }
                        // Margin changes only take effect after a new layout pass.
                        v.requestLayout()
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // The snap runs after a plain tap as well, since up and cancel are handled
                    // whatever moved says.
                    val patchRet2 = PatchProxy.proxy(arrayOf<Any>(v, event), this, changeQuickRedirect, false, 75575, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Void.TYPE)
                    if (!patchRet2.isSupported) {
                        val params = v.layoutParams as LayoutParams
                        val parent = v.parent
                        if (parent is View) {
                            // snap to the left or right edge of the parent
                            val targetLeftMargin = if (parent.width / 2 > params.leftMargin) 0 else parent.width - v.width
                            // This resolves to ValueAnimator.ofInt, so the animator has no target
                            // and only produces values from the current margin to the edge;
                            // EntranceAnimationListener is given params and v to apply them.
                            val animator = ObjectAnimator.ofInt(
                                params.leftMargin,
                                targetLeftMargin
                            )
                            animator.duration = 100
                            animator.addUpdateListener( EntranceAnimationListener(params, v) )
                            animator.start()
                        }
                    }
                }
            }
            // Returning false until the slop is crossed lets the view's own touch handling see a
            // tap's down and up, so the click listener fires; once moved is true the rest of the
            // gesture is consumed and no click is delivered.
            if (!moved) {
                val offsetX = (event.rawX - rawDownX).toInt()
                val offsetY = (event.rawY - rawDownY).toInt()
                if (offsetX.absoluteValue + offsetY.absoluteValue >= touchSlop) {
                    moved = true
                }
            }
            return moved
        }
    }

    init {
        LayoutInflater.from(context).inflate(IxviDorLayouts.web_debugger_entry, this, true)
        layoutParams =
            LayoutParams((48 * webContainerLayout.context.resources.displayMetrics.density).toInt(), (48 * webContainerLayout.context.resources.displayMetrics.density).toInt()).also {
                // 0 is ConstraintLayout's parent id, so the view is pinned to the parent's start
                // and top and placed only by margins, which DragTouchListener later edits.
                it.startToStart = 0
                it.topToTop = 0
                it.topMargin = (webContainerLayout.measuredHeight - it.height) / 2
            }
        setOnClickListener {
            val patchRet = PatchProxy.proxy(arrayOf<Any>(webContainerLayout, it), null, changeQuickRedirect, true, 75572, arrayOf<Class<*>>(WebContainerLayout::class.java, View::class.java), Void.TYPE)
            if (patchRet.isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // The launch block is skipped when the proxy reports isSupported for IxviDor, while
            // the enter and exit hooks still run; without a host activity the tap does nothing.
            if (!PatchProxy.proxy(arrayOf<Any>(webContainerLayout), IxviDor, IxviDor.changeQuickRedirect, false, 75139, arrayOf<Class<*>>(WebContainerLayout::class.java), Void.TYPE).isSupported) {
                val hostActivity = webContainerLayout.host?.getHostActivity()
                if (hostActivity != null) {
                    // The container is registered under its uniqueId, which is also passed as the
                    // intent extra. This lets IxviDorActivity find the container.
                    IxviDor.webContainerLayouts.put(webContainerLayout.uniqueId, webContainerLayout)
                    val intent = Intent(hostActivity, IxviDorActivity::class.java)
                    intent.putExtra("webContainerUniqueId", webContainerLayout.uniqueId)
                    hostActivity.startActivity(intent)
                    // Passing 0 for both animations starts the debugger screen with no window
                    // transition.
                    hostActivity.overridePendingTransition(0, 0)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
        // The platform's scaled touch slop sets how far a finger must travel before a touch counts
        // as a drag rather than a tap.
        setOnTouchListener(DragTouchListener(ViewConfiguration.get(context).scaledTouchSlop))
    }

    internal companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // attach only when the debugger is enabled and no entrance view has been added yet
        private fun shouldAttach(webContainerLayout: WebContainerLayout): Boolean {
            val patchRet1 = PatchProxy.proxy(arrayOf<Any>(webContainerLayout), this, changeQuickRedirect, false, 75582, arrayOf<Class<*>>(WebContainerLayout::class.java), Boolean::class.javaPrimitiveType)
            if (patchRet1.isSupported) {
                return patchRet1.result as Boolean
            }
            return IxviDor.enabled && webContainerLayout.children.none { it is IxviDorEntranceView }
        }

        /**
         * Created on first access; nothing in this class removes entries, so references may point
         * at collected views and readers must check get() for null.
         */
        private val entranceViewsLazy = lazy { ArrayList<WeakReference<IxviDorEntranceView>>() }
        private val entranceViews: MutableList<WeakReference<IxviDorEntranceView>> get() = run {
            // Returns the proxy's list in place of the lazy one when it reports isSupported.
            val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75578, arrayOf<Class<*>>(), List::class.java)
            if (patchRet.isSupported) {
                patchRet.result as MutableList<WeakReference<IxviDorEntranceView>>
            } else {
                entranceViewsLazy.value
            }
        }

        /** The entrance views added so far, held weakly; read by the debugger when it is turned off. */
        fun entranceViewRefs(): List<WeakReference<IxviDorEntranceView>> = entranceViews

        /**
         * Built lazily so one callback instance is shared by every container it is registered
         * with.
         */
        private val webContainerLifecycleChangeCallbackLazy: Lazy<WebLifecycleMonitor.Callback> = lazy {
            object : WebLifecycleMonitor.Callback {
                override fun onLifecycleChanged(
                    webContainerLayout: WebContainerLayout,
                    event: Lifecycle.Event,
                ) {
                    val patchRet = PatchProxy.proxy(arrayOf<Any>(webContainerLayout, event), this, changeQuickRedirect, false, 75589, arrayOf<Class<*>>(WebContainerLayout::class.java, Lifecycle.Event::class.java), Void.TYPE)
                    if (patchRet.isSupported) {
                        return
                    }
                    when (event) {
                        // Only ON_RESUME acts; shouldAttach means a disabled debugger, or a
                        // container already holding an entrance view, skips both attachment and
                        // tool injection.
                        Lifecycle.Event.ON_RESUME -> {
                            if (shouldAttach(webContainerLayout)) {
                                webContainerLayout.post(AttachRunnable(webContainerLayout))
                                // Each tool is injected into the current page and a page-load
                                // observer is added for later pages, unless the proxy reports
                                // isSupported for that injector.
                                if (!PatchProxy.proxy(arrayOf<Any>(webContainerLayout), ErudaInjector, ErudaInjector.changeQuickRedirect, false, 75550, arrayOf<Class<*>>(WebContainerLayout::class.java), Void.TYPE).isSupported) {
                                    ErudaInjector.injectEruda(webContainerLayout)
                                    webContainerLayout.addPageLoadObserver(
                                        ErudaInjector.ErudaPageListener(
                                            webContainerLayout
                                        )
                                    )
                                }
                                if (!PatchProxy.proxy(arrayOf<Any>(webContainerLayout), UidiffInjector, UidiffInjector.changeQuickRedirect, false, 75556, arrayOf<Class<*>>(WebContainerLayout::class.java), Void.TYPE).isSupported) {
                                    UidiffInjector.injectUidiffTool(webContainerLayout)
                                    webContainerLayout.addPageLoadObserver(
                                        UidiffInjector.UidiffPageListener(webContainerLayout)
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        val webContainerLifecycleChangeCallback: WebLifecycleMonitor.Callback get() = run {
            // Returns the proxy's result in place of the shared lazy callback when it reports
            // isSupported.
            val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 75579, arrayOf<Class<*>>(), WebLifecycleMonitor.Callback::class.java)
            if (patchRet.isSupported) {
                patchRet.result as WebLifecycleMonitor.Callback
            } else {
                webContainerLifecycleChangeCallbackLazy.value
            }
        }
    }
}
