/*
 * Starts the X-ray scan for a bound preview view and schedules the QC content animations, but only
 * while the ImageLoadManager still treats this state and generation as current. invoke passes
 * XRayScanViewV2 the captured delay, a start task and a ReadinessCheckRunnable. The start task
 * marks the manager attached, cancels the state's pending tasks, starts two drawee animations at
 * once, and then queues four more through delayed tasks stored in state.pendingTasks. Each stage
 * checks isStateCurrent again, so work for a replaced state or generation is skipped.
 * showIntroAndPlaceholder loads the intro image and hides the placeholder under the same check.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.view.View
import app.gallery.preview.core.ViewIds
import app.gallery.tab.ImageLoadManager
import app.gallery.tab.ReadinessCheckRunnable
import app.gallery.tab.RemoveAndInvokeTask
import app.gallery.tab.xray.XRayExtendParams
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinatorStartAnimations1
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinatorStartAnimations2
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinatorStartAnimations3
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinatorStartAnimations4
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayScanViewV2
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import kotlin.jvm.internal.Ref

class BindVisibleDataReadinessAction(
    private val manager: ImageLoadManager,
    private val state: ImageLoadManager.ViewState,
    private val generation: Int,
    private val xrayScanView: XRayScanViewV2,
    private val view: View,
    private val params: XRayExtendParams,
    private val coordinator: XRayQcContentCoordinator,
    private val data: LuxuryMediaData,
    private val placeholder: ZZPlaceholderLayout
) : () -> Unit {

    override fun invoke() {
        // Returns without scheduling anything when isStateCurrent fails for this state and
        // generation.
        if (!manager.isStateCurrent(state, generation)) return
        // The delay is read once here, when invoke runs, not when the scan later starts.
        val scanDelay = manager.loadingDelay
        // This task checks isStateCurrent again when it runs, because the state or generation may
        // have changed since invoke.
        val scanStartTask = Runnable {
            if (!manager.isStateCurrent(state, generation)) return@Runnable
            manager.attached = true
            // This runs before any delayed task below is added to state.pendingTasks, so it cannot
            // cancel this run's own tasks.
            manager.cancelPendingTasks(view, state)

            // Runs the task at once when no delay is given, otherwise posts it on the view and tracks it in the state
            val delayed = { ms: Long, task: () -> Unit ->
                if (ms <= 0) {
                    // A zero or negative delay runs the task right away on the caller's thread,
                    // and only if the state is still current.
                    if (manager.isStateCurrent(state, generation)) task()
                } else {
                    // The ref is filled after construction, so RemoveAndInvokeTask gets a handle
                    // to its own instance.
                    val runnableRef = Ref.ObjectRef<Runnable?>()
                    val runnable = RemoveAndInvokeTask(
                        state,
                        runnableRef,
                        manager,
                        generation,
                        task
                    )
                    runnableRef.element = runnable
                    state.pendingTasks.add(runnable)
                    view.postDelayed(runnable, ms)
                }
            }

            coordinator.isActive = true
            coordinator.startDraweeAnimation(ViewIds.keep_sdv_qa_check_left_desc)
            coordinator.startDraweeAnimation(ViewIds.sdv_block_bottom_left)

            // Each delay counts from when the scan task runs, not from the previous task, so the
            // order is task 1 at 700 ms, task 3 at 1000 ms, task 2 at 1500 ms and task 4 at 1950
            // ms.
            delayed(700, XRayQcContentCoordinatorStartAnimations1(coordinator))
            delayed(1500, XRayQcContentCoordinatorStartAnimations2(coordinator))
            delayed(1000, XRayQcContentCoordinatorStartAnimations3(coordinator))
            delayed(1950, XRayQcContentCoordinatorStartAnimations4(coordinator, params))
        }

        xrayScanView.startScanAfterReady(
            scanDelay,
            scanStartTask,
            ReadinessCheckRunnable(manager, state, generation, view, data, placeholder)
        )
    }

    companion object {

        /**
         * This static helper loads the X-ray intro image URL into the view and then hides the
         * placeholder, and both calls are tied to this state.
         */
        @JvmStatic
        fun showIntroAndPlaceholder(
            manager: ImageLoadManager,
            state: ImageLoadManager.ViewState,
            generation: Int,
            view: View,
            data: LuxuryMediaData,
            placeholder: ZZPlaceholderLayout
        ) {
            // Does nothing unless this state and generation pass isStateCurrent.
            if (!manager.isStateCurrent(state, generation)) return
            val introImageUrl = data.xRayIntroImageUrl
            manager.loadImage(view, introImageUrl, state)
            manager.hidePlaceholder(view, placeholder, state)
        }
    }
}
