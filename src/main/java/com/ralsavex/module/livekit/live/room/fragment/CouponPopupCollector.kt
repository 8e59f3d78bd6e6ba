/*
 * Turns each emitted coupon value into a one-off popup dialog on the fragment's child manager,
 * then clears the pending popup data in the view model. A null value ends the emission without
 * clearing.
 */
package com.ralsavex.module.livekit.live.room.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralsavex.module.livekit.infrastructure.api.AutoReceiveCouponVo
import com.ralsavex.module.livekit.live.room.widget.CouponPopupDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自动领券弹窗展示收集器。
 */
internal class CouponPopupCollector<T>(
    private val fragment: LiveRoomFragment
) : FlowCollector<T> {

    @Suppress("NAME_SHADOWING")
    override suspend fun emit(value: T) {
        val value = value as AutoReceiveCouponVo?
        //弹窗展示
        value ?: return
        val fragmentManager = fragment.childFragmentManager
        // Skip when the state is saved, the manager is gone or the popup is already shown
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed
            && fragmentManager.findFragmentByTag("CouponPopupDialog") == null
        ) {
            val dialog: Fragment = CouponPopupDialog()
            val bundle = Bundle()
            bundle.putString("arg_pop_window_img", value.popWindowImg)
            bundle.putString("arg_jump_url", value.jumpUrl)
            bundle.putString("arg_content", value.content)
            dialog.arguments = bundle
            // The fixed tag is what the duplicate check above looks up.
            fragmentManager.beginTransaction().add(dialog, "CouponPopupDialog").commitAllowingStateLoss()
        }
        // Runs even when the dialog was skipped, so a blocked popup is dropped rather than
        // retried.
        fragment.viewModel.clearCouponPopupData()
    }

}
