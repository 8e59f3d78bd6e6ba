/*
 * Runnable that, when run, reports an area exposure event for the style2Container view inside the
 * given fragment's view binding.
 */
package app.orderconfirm.listener

import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.childitem.VipActivationFragment
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * 上报会员激活区域曝光
 */
class ExposeVipActivationTask(private val fragment: VipActivationFragment) : Runnable {
    override fun run() {
        // This checks the fragment class's static Robust redirect, not a field of this task; if a
        // patch handles the call, no exposure is reported.
        if (PatchProxy.proxy(arrayOf(fragment), null, VipActivationFragment.changeQuickRedirect, true, 79460, arrayOf(VipActivationFragment::class.java), Void.TYPE).isSupported) {
            return
        }
        fragment.viewBinding.style2Container.reportAreaExposure()
    }
}
