// Click on the V4 my page "other orders" row (MyselfOtherOrderFragment): opens the other orders page.
package app.main.ui.fragment.myself.items

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

class OtherOrderClickListener(
    private val fragment: BaseMyselfFragment,
    private val otherOrder: MyProfileItemInfo.OtherOrder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val parent = fragment.parentFragment ?: return
        ViewModelProvider(parent).get(MyselfViewModel::class.java).jump(otherOrder.jumpUrl, true)
    }
}
