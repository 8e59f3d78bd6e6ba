/*
 * Handles a long press on a goods card. It records in shared preferences that the recommendation
 * guide bubble has been shown, clears the bubble flag on the card's data and hides the guide view.
 * It then asks the view holder to show the card's extra actions for its current adapter position.
 */
package home.lemon.feed

import android.view.View
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegateV2
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 商品长按：隐藏引导气泡并展示更多操作
 */
class GoodsLongClickListener2 (
    val goodsDelegate: LemonFeedCommonGoodDelegateV2,
    val binding: LemonFeedCommonGoodV2Binding,
    val viewHolder: LemonFeedCommonGoodDelegateV2.GoodsViewHolder,
    val feedItem: LemonFeedItemVo?
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // The pressed view's tag must hold this card's LemonCommonGoodsVo, because the cast throws
        // on any other value.
        val goodsVo = v.tag as LemonCommonGoodsVo
        /**
         * 冰箱推荐引导气泡是否展示
         */
        UtilExport.SHARE_PREFERENCE.setBoolean(
            "key_ice_recommend_pop_guide_show",
            true
        )
        goodsVo.isNeedShowPopGuide = false
        // The guide is marked as handled at three levels: the persisted preference, this card's
        // data and the adapter.
        goodsDelegate?.adapter?.setPopGuideShow(true)
        if (binding.vsGuide.root != null) {
            binding.vsGuide.root.visibility = View.GONE
        }
        viewHolder.setMoreViewShow(binding, viewHolder.adapterPosition, feedItem)
        // Returning true consumes the long press, so Android does not also treat it as a click.
        return true
    }
}
