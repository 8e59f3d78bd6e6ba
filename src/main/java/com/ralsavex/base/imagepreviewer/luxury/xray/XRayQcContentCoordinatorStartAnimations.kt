package com.ralsavex.base.imagepreviewer.luxury.xray

import app.gallery.tab.xray.XRayExtendParams
import com.ralsavex.base.R

/*
 * The staged steps of the QC result on an X-Ray page, posted at fixed delays after the scan
 * starts. Each does nothing once the coordinator was reset or deactivated.
 */

/** Step 1: the small description badge. */
class XRayQcContentCoordinatorStartAnimations1(private val coordinator: XRayQcContentCoordinator) : () -> Unit {
    override fun invoke() {
        if (!coordinator.isActive) return
        coordinator.startDraweeAnimation(R.id.sdv_qa_check_left_desc_little)
    }
}

/** Step 2: the QC result image. */
class XRayQcContentCoordinatorStartAnimations2(private val coordinator: XRayQcContentCoordinator) : () -> Unit {
    override fun invoke() {
        if (!coordinator.isActive) return
        coordinator.startDraweeAnimation(R.id.sdv_qa_check_result)
    }
}

/** Step 3: the small result badge. */
class XRayQcContentCoordinatorStartAnimations3(private val coordinator: XRayQcContentCoordinator) : () -> Unit {
    override fun invoke() {
        if (!coordinator.isActive) return
        coordinator.startDraweeAnimation(R.id.sdv_qa_check_result_little)
    }
}

/** Step 4: the scanning texts, then the check title, description and time of [params]. */
class XRayQcContentCoordinatorStartAnimations4(
    private val coordinator: XRayQcContentCoordinator,
    private val params: XRayExtendParams
) : () -> Unit {
    override fun invoke() {
        if (!coordinator.isActive) return
        coordinator.startQcScanningAnimation(params)
    }
}
