// Click on a card of the V4 my page wallet section (MySelfMyWalletFragment): opens the card's page.
package app.main.core.ui.page.myself

import android.view.View
import app.router.RouteHelper
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemBinding
import com.dortefen.ralsavex.vo.myself.CardItemsItem

class CardItemClickListener(
    private val cardItem: CardItemsItem,
    private val binding: LayoutMyselfItemMyWalletContainerItemBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RouteHelper.parseRouteBusFromString(cardItem.jumpUrl).navigate(binding.root.context)
    }
}
