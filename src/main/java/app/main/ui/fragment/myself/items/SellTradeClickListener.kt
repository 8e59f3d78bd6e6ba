// Click on the "sold" block of the V4 my page sell row (MyselfSellFragment): opens the seller's trade list.
package app.main.ui.fragment.myself.items

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

class SellTradeClickListener(
    private val fragment: BaseMyselfFragment,
    private val trade: MyProfileItemInfo.TradeInfoInnerList
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val parent = fragment.parentFragment ?: return
        ViewModelProvider(parent).get(MyselfViewModel::class.java).jump(trade.jumpUrl, true)
    }
}
