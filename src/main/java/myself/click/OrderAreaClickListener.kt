/*
 * Forwards a tap on one order-area item to the fragment's view model inside the NBS enter/exit
 * bracket.
 */
package myself.click

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2
import com.ralsavex.myself.vo.MySelfOrderAreaVo

class OrderAreaClickListener(
    private val fragment: MyselfBuyFragmentV2,
    private val itemArea: MySelfOrderAreaVo.OrderAreaData.ItemAreaVo
) : View.OnClickListener {

    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // A null view model makes the tap a no-op. needLogin counts as true only when it is
        // exactly "1"; any other value, including null, counts as false.
        fragment.viewModel?.onCommonItemClick(itemArea.jumpUrl, "1" == itemArea.needLogin)
        NBSActionInstrumentation.onClickEventExit()
    }
}
