/*
 * A Runnable that reports an area exposure for the style1Container view of VipActivationFragment
 * through the reportAreaExposure extension.
 */
package app.orderconfirm.listener

import com.meituan.robust.PatchProxy
import com.ralsavex.orderconfirm.page.v4.childitem.VipActivationFragment
import com.ralsavex.zpm.buz.reportAreaExposure

class VipActivationRefreshRunnable(
    private val vipActivationFragment: VipActivationFragment
) : Runnable {
    override fun run() {
        // When PatchProxy reports the call as supported, the redirected handler replaces this body
        // entirely.
        if (PatchProxy.proxy(
                arrayOf<Any?>(vipActivationFragment),
                null,
                VipActivationFragment.changeQuickRedirect,
                true,
                79458,
                arrayOf<Class<*>>(VipActivationFragment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The binding is read when the runnable executes, not when it is built, so the fragment's
        // viewBinding must still be available at that moment.
        vipActivationFragment.viewBinding.style1Container.reportAreaExposure()
    }
}
