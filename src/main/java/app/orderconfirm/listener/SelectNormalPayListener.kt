/*
 * Handles a tap on the normal-pay selector of OrderConfirmStagingPayFragment. It works only while
 * the fragment's normalPayEnabled flag is true: it swaps the two selector images, clears the flag
 * and mirrors it into the view model, then asks the parent OrderConfirmFragmentV4 to reload
 * staging data and logs a click. The fragment, its binding and its view model must already exist
 * when the listener fires.
 */
package app.orderconfirm.listener

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import app.util.text.StringUtils2
import app.track2.LegoTracker

class SelectNormalPayListener(private val fragment: OrderConfirmStagingPayFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // If PatchProxy reports the call as supported, the redirected handler has run instead, and
        // the whole body is skipped, including the instrumentation enter/exit pair.
        if (PatchProxy.proxy(
                arrayOf<Any?>(fragment, v),
                null,
                OrderConfirmStagingPayFragment.changeQuickRedirect,
                true,
                79419,
                arrayOf<Class<*>>(OrderConfirmStagingPayFragment::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // When normalPayEnabled is already false, the tap produces only the tracking calls.
        if (fragment.normalPayEnabled) {
            fragment.viewBinding.btSelectNormalPay.setImageResource(R.drawable.ast)
            fragment.viewBinding.btSelectStagingPay.setImageResource(R.drawable.asr)
            fragment.normalPayEnabled = false
            fragment.viewModel.setIsUseNormalPay(false)
            // sourceType grows by one on every switch made here.
            fragment.sourceType++
            val parentFragment = fragment.parentFragment as OrderConfirmFragmentV4
            parentFragment.requestStagingData(false)
            val map = StringUtils2.newLinkedMapOne("sectionId", "108")
            // The title lookup is null-propagating, so a missing vo or hintInfo logs a null sort
            // name with sort id 0.
            StringUtils2.putIntAndString(0, map, "sortId", "sortName", fragment.instalmentPayMethodVo?.hintInfo?.instalmenttitle)
            LegoTracker.log("zpmclick", "V9057", map)
        }
        // This runs on both branches, so each onClickEventEnter above gets its matching exit.
        NBSActionInstrumentation.onClickEventExit()
    }
}
