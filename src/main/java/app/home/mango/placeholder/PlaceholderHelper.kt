/*
 * Replaces a channel feed adapter's item list with a single placeholder card of type -1000 and
 * redraws it. The three functions differ only in the placeholder state and, for the empty case, a
 * tip text. tabId is stored as the placeholder id.
 */
@file:JvmName("PlaceholderHelper")
package app.home.mango.placeholder

import com.ralsavex.home.mango.channel.adapter.MangoChannelFeedAdapter
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.home.mango.vo.PlaceHolderInfoVo

fun showEmptyPlaceholder(adapter: MangoChannelFeedAdapter, tabId: String?) {
    val item = CardInfoVo().apply {
        type = "-1000"
        // state is the only field that tells the three placeholders apart: 1 here, 3 for retry and
        // 2 for loading.
        placeHolderInfo = PlaceHolderInfoVo(
            id = tabId,
            state = 1,
            tip = "没有商品哦，逛逛别的吧～"
        )
    }

    adapter.setItems(mutableListOf(item))
    adapter.notifyDataSetChanged()
}

fun showRetryPlaceholder(adapter: MangoChannelFeedAdapter, tabId: String?) {
    val item = CardInfoVo().apply {
        type = "-1000"
        placeHolderInfo = PlaceHolderInfoVo(
            id = tabId,
            state = 3
        )
    }

    adapter.setItems(mutableListOf(item))
    adapter.notifyDataSetChanged()
}


fun showLoadingPlaceholder(adapter: MangoChannelFeedAdapter, tabId: String?) {
    val item = CardInfoVo().apply {
        type = "-1000"
        placeHolderInfo = PlaceHolderInfoVo(
            id = tabId,
            state = 2
        )
    }

    adapter.setItems(mutableListOf(item))
    adapter.notifyDataSetChanged()

}
