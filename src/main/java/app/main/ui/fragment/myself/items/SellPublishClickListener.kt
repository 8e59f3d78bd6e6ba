// Click on the "published" block of the V4 my page sell row (MyselfSellFragment): opens the user's published goods.
package app.main.ui.fragment.myself.items

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

class SellPublishClickListener(
    private val fragment: BaseMyselfFragment,
    private val publish: MyProfileItemInfo.TradeInfoInnerList
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val parent = fragment.parentFragment ?: return
        ViewModelProvider(parent).get(MyselfViewModel::class.java).jump(publish.jumpUrl, true)
    }
}
