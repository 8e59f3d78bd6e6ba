// Click on the "more" link of the V4 my page wallet section (MySelfMyWalletFragment): opens the wallet page.
package app.main.core.ui.page.myself

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.vo.myself.WalletInfo

class WalletJumpClickListener(
    private val walletInfo: WalletInfo,
    private val fragment: BaseAdapterFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ViewModelProvider(fragment.hostFragment).get(MyselfViewModel::class.java).jump(walletInfo.jumpUrl, true)
    }
}
