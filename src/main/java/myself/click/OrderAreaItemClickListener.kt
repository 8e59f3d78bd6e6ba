/*
 * Sends a tap on an order-area item to the fragment's view model, with the item's link and whether
 * login is required.
 */
package myself.click

import android.view.View
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2
import com.ralsavex.myself.vo.MySelfOrderAreaVo

internal class OrderAreaItemClickListener(
    private val fragment: MyselfBuyFragmentV2,
    private val item: MySelfOrderAreaVo.OrderAreaData.ItemAreaVo
) : View.OnClickListener{

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
        // Login is treated as required only when needLogin is exactly "1".
        fragment.viewModel?.onCommonItemClick(item.jumpUrl,"1" == item.needLogin)
    }

}
