// Click on the title of the V4 my page "bought" row (MyselfBuyFragment): opens the trade list page.
package app.main.ui.fragment.myself.base

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

class TradeListClickListener(
    private val fragment: BaseMyselfFragment,
    private val tradeInfoList: MyProfileItemInfo.TradeInfoList
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val parent = fragment.parentFragment ?: return
        ViewModelProvider(parent).get(MyselfViewModel::class.java).jump(tradeInfoList.jumpUrl, true)
    }
}
