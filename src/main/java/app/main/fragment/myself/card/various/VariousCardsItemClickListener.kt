// Click on a page of the V4 my page card banner (MyselfVariousFragment): traces the card and opens its link.
package app.main.fragment.myself.card.various

import androidx.lifecycle.ViewModelProvider
import app.util.LegoUtils2
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner
import com.ralsavex.myself.vo.VariousCardsVoV2

class VariousCardsItemClickListener(
    private val list: List<VariousCardsVoV2>?,
    private val fragment: BaseAdapterFragment
) : Banner.OnBannerItemClickListener {

    override fun onItemClick(position: Int) {
        val card = list?.getOrNull(position) ?: return
        LegoUtils2.sendTraceWithPairs(
            "PAGEMYSELF", "logisticClick",
            "tokenId", card.tokenId.toString(),
            "postid", card.tokenId.toString(),
            "title", card.title.toString(),
            "jumpUrl", card.jumpUrl.toString()
        )
        val host = fragment.parentFragment ?: return
        ViewModelProvider(host).get(MyselfViewModel::class.java).onCommonItemClick(card.jumpUrl)
    }
}
