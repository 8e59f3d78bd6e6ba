// Click on the button of the V4 my page wallet marketing line (MySelfMyWalletFragment): opens the marketing link.
package app.main.core.ui.page.myself

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.MarketingLine

class MarketingButtonClickListener(
    private val marketingLine: MarketingLine,
    private val fragment: BaseAdapterFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ViewModelProvider(fragment.hostFragment).get(MyselfViewModel::class.java).jump(marketingLine.jumpUrl, true)
    }
}
