/*
 * Receives each model state from the flow, draws a Filament frame and applies the state's
 * projection and pose on the shared rendering dispatcher, then updates exposure reporting and the
 * scan-hint views. The boolean ref makes the exposure report fire only once across the shared ref.
 * The long ref records when a model was last present, so the hints stay hidden until three seconds
 * pass without one.
 */
package com.ralsavex.module.ar

import androidx.core.view.isVisible
import app.ar.filament.FilamentRenderer
import app.ar.model.ModelState
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as s

class ModelStateCollector(
    private val filamentDispatcher: Ref.ObjectRef<s>,
    private val hasReportModelShow: Ref.BooleanRef,
    private val fragment: ArFragment,
    private val lastShowModelTime: Ref.LongRef,
    private val filament: FilamentRenderer,
) : FlowCollector<ModelState?> {
    override suspend fun emit(modelState: ModelState?) {
        withContext(filamentDispatcher.element) {
            try {
                // The frame is drawn before this state's projection and pose are applied, so it
                // shows the values set by the previous emission.
                if (filament.uiHelper.isReadyToRender) {
                    if (filament.renderer.beginFrame(filament.swapChain!!, System.nanoTime())) {
                        filament.renderer.render(filament.view)
                        filament.renderer.endFrame()
                    }
                }
                if (modelState != null) {
                    filament.camera.setCustomProjection(
                        modelState.projection.map { it.toDouble() }.toDoubleArray(), 0.01, 1000.0
                    )
                    // And update the pose
                    filament.model.updateTransform(modelState.pose)
                } else {
                    filament.model.updateTransform(null)
                }
            } catch (e: Throwable) {
                // Any render or update failure is reported here and swallowed, so collection goes
                // on with the next state.
                LegoTracker.track(
                    "ArFragment",
                    "LEGO_ACTION_FILAMENT_RENDER_FAIL",
                    "msg", e.message
                )
            }
        }
        if (modelState != null) {
            if (!hasReportModelShow.element) {
                ZpmTracker.trackExposure(fragment, AreaExposureCommonParams().apply {
                    setSectionId("104")
                    setExtraCustomParams(
                        mapOf(
                            "sortName" to "AR识别成功",
                            "sortId" to "0"
                        )
                    )
                })
                hasReportModelShow.element = true
            }
            lastShowModelTime.element = System.currentTimeMillis()
        }
        // Example: a model last seen at 10,000 ms and a current time of 13,001 ms give 3,001 >
        // 3000, so both hints show. At 12,500 ms the difference is only 2,500, so they stay
        // hidden.
        val notShowModel = System.currentTimeMillis() - lastShowModelTime.element > 3000
        fragment.viewBinding.arScanHintText.isVisible = notShowModel
        fragment.viewBinding.arScanHintImg.isVisible = notShowModel
    }
}
