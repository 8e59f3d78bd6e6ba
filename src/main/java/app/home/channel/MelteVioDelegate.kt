/*
 * Decides whether a feed card is shown as a common goods card and binds it. matches accepts only
 * cards of type "0" that carry goods data, and only while the upgrade entry is off and the goods
 * are not a Yth card. createViewHolder inflates the goods layout. bindViewHolder attaches
 * position, click and exposure tracking to the card root, then hands the content to
 * MelteVioBinder. Card width and image height are computed once per delegate from the display
 * width, and the image height is passed on every bind.
 */
package app.home.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.mango.adapter.GoodsViewHolder
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.goods.card.feed.DefaultWordAdapter
import app.goods.card.feed.MelteVioBinder

/**
 * FEED流商品卡片delegate
 */
internal class MelteVioDelegate(
    private val tracerProvider: LemonExposureTracerProvider, //曝光track
    private val tabZpmParams: Map<String, String>?           //结构化参数 key|value
) : DefaultWordAdapter<CardInfoVo, GoodsViewHolder>() {

    /**
     * 卡片宽度
     */
    private val cardWidth = ((UtilExport.DEVICE.displayWidth - DraweeImageUtils.rpToPixelFloat(92, null)) / 2f).toInt()

    /**
     * 卡片图片高度
     */
    private val imageHeight = (cardWidth - UtilExport.APP.getDimension(R.dimen.ov))

    override fun createViewHolder(parent: ViewGroup): GoodsViewHolder {
        val binding = LemonFeedCommonGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    override fun matches(item: CardInfoVo?, items: List<CardInfoVo?>, position: Int): Boolean {
        // A null commonGood or a null isYthCard flag counts as not a Yth card, and any type string
        // other than "0" is rejected.
        return item != null && "0" == item.type && item.commonGood != null
                && !UpgradeAbChecker.isUpgradeEntryEnabled()
                && !(item.commonGood?.isYthCard ?: false)
    }

    override fun bindViewHolder(
        item: CardInfoVo?,
        holder: GoodsViewHolder?,
        items: List<Any?>,
        position: Int
    ) {
        // A null item, null goods data or null holder skips binding entirely, so the view keeps
        // whatever was bound to it before.
        val card = item?.commonGood ?: return
        holder ?: return
        val goodsHolder = holder.binding as LemonFeedCommonGoodBinding

        //绑定ZPM位置与内容
        ZPMManager.bindSortBox(goodsHolder.root, position, card.title)

        //点击事件附加参数
        val basicExposureMap = mapOf<String, Any?>(
            "extendJson" to (card.extendJson ?: ""),
            "isExchangeList" to card.exchange,
            "metric" to (card.metric ?: "")
        )

        //点击埋点参数
        val clickZpmParams = ClickCommonParams(
            "商品", card.jumpUrl,
            infoId = card.infoId,
            extraCustomParams = mutableMapOf<String, String>().apply {
                // Null values become empty strings. Tab parameters are added afterwards, so a tab
                // key equal to one of these three keys replaces its value.
                basicExposureMap.forEach { (key, value) -> put(key, value?.toString() ?: "") }
                tabZpmParams?.run { putAll(this) }
            }
        )
        // The click parameters are attached to the same root view that received the position
        // binding above, so both describe one card.
        ZPMManager.bindClickCommonParams(goodsHolder.root, clickZpmParams)

        // bind item exposure params
        tracerProvider.tracer()?.setExposureTag(goodsHolder.root, card.infoId ?: "", card.metric)

        //填充主要内容
        MelteVioBinder.bindMelteVio(
            card, holder, items as List<Any>, position, imageHeight.toFloat(),
            { holder.adapterPosition }
        )
    }
}
