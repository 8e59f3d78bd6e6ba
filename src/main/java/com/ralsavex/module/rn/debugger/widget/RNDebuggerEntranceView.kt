/*
 * Adds a draggable 48 dp debugger button to a React Native container's root view when the
 * container resumes, and opens the debugger screen when the button is tapped. The companion's
 * lifecycle callback reacts to ON_RESUME by posting an AttachRunnable to the root view. The
 * runnable waits until the root view has a measured height, then builds the button and adds it;
 * shouldAddEntrance allows only one button per root view. The constructor is private, so
 * AttachRunnable is the only place that creates these views.
 */
package com.ralsavex.module.rn.debugger.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.R
import com.ralsavex.module.rn.debugger.RNDebugger
import com.ralsavex.module.rn.debugger.RNDebuggerActivity
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.helper.JsContainerLifecycleMonitor
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
internal class RNDebuggerEntranceView private constructor(
    rnContainer: IRNContainer,
) : ConstraintLayout(rnContainer.getContext()) {

    companion object {
        /**
         * Holds weak references so that this list does not keep the added views, or their
         * contexts, alive.
         */
        val entranceViews by lazy { mutableListOf<WeakReference<RNDebuggerEntranceView>>() }

        val containerLifecycleChangeCallback by lazy {
            object : JsContainerLifecycleMonitor.Callback {

                override fun onLifecycleChanged(jsContainer: IJsContainer, event: Lifecycle.Event) {
                    if (jsContainer !is IRNContainer) return
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            if (shouldAddEntrance(jsContainer)) {
                                jsContainer.rootView()?.post(
                                    AttachRunnable(jsContainer)
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Returns true only when debugging is enabled, the root view is a ViewGroup and none of
         * its direct children is already an entrance view, so repeated resumes do not stack
         * buttons.
         */
        private fun shouldAddEntrance(container: IRNContainer): Boolean {
            val rootView: View = container.rootView() ?: return false
            return if (rootView is ViewGroup && RNDebugger.enabled) {
                rootView.children.find { it is RNDebuggerEntranceView } == null
            } else {
                false
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.rn_debugger_entry, this, true)
        val sizeDp = 48
        // Converts 48 dp to pixels; for example, a density of 3 gives 144 px.
        val sizePx = (rnContainer.getContext().resources.displayMetrics.density * sizeDp).toInt()
        val params = LayoutParams(sizePx, sizePx).also {
            it.startToStart = LayoutParams.PARENT_ID
            it.topToTop = LayoutParams.PARENT_ID
            // Centers the button vertically in the root view, which is why the view is only built
            // after the root has been measured; for example, a 2000 px root and a 144 px button
            // give a margin of 928.
            it.topMargin = ((rnContainer.rootView()?.measuredHeight ?: 0) - sizePx) / 2
        }
        layoutParams = params
        setOnClickListener {
            // Without a host activity the tap does nothing; otherwise the container is stored in
            // the map under the same id that is passed to the activity as an extra.
            val hostActivity = rnContainer.jsContainerHost?.hostActivity ?: return@setOnClickListener
            RNDebugger.containerMap.put(rnContainer.requestUniqueId(), rnContainer)
            val intent = Intent(hostActivity, RNDebuggerActivity::class.java)
            intent.putExtra("webContainerUniqueId", rnContainer.requestUniqueId())
            hostActivity.startActivity(intent)
            hostActivity.overridePendingTransition(0, 0)
        }
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The drag listener consumes touches once movement passes the system slop, so only a tap
        // without dragging reaches the click listener.
        setOnTouchListener(DragTouchListener(touchSlop))
    }

    class AttachRunnable(private val rnContainer: IRNContainer) : Runnable {
        override fun run() {
            // Checked again on each run because state can change after posting, for example when
            // another runnable has already added a button.
            if (shouldAddEntrance(rnContainer)) {
                val rootView = rnContainer.rootView() as? ViewGroup ?: return
                if (rootView.measuredHeight > 0) {
                    val view = RNDebuggerEntranceView(rnContainer)
                    entranceViews.add(WeakReference(view))
                    rootView.addView(view)
                } else {
                    // While the root is unmeasured, the runnable retries every 200 ms until the
                    // root is measured or an entrance is no longer wanted.
                    rootView.postDelayed(this, 200)
                }
            }
        }
    }

}
