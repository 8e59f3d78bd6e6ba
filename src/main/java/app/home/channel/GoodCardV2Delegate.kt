/*
 * Recycler view delegate for two-column feed goods cards. matches accepts a CardInfoVo only when
 * it is a goods card that the upgrade check allows and that is not in linear style. bindViewHolder
 * then fills a GoodsViewHolderV2 with sort-box, click and exposure tracking before handing image
 * and bottom-area rendering to MelteVioBottomBinder. Card and image widths are computed once per
 * delegate from the display width.
 */
package app.home.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2
import com.ralsavex.home.mango.channel.delegate.GoodCardV2DelegateOnBindViewHolder1
import com.ralsavex.home.mango.channel.delegate.GoodCardV2DelegateOnBindViewHolder2
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.UpgradeAbChecker
import app.home.DraweeImageUtils
import app.goods.card.feed.DefaultWordAdapter
import app.goods.card.feed.MelteVioBottomBinder

/**
 * 首页信息流商品卡片V2
 */
class GoodCardV2Delegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?
) : DefaultWordAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Half of the display width left after 80 rp of spacing, e.g. a 1080 px display with 80 rp as
     * 120 px gives 480.
     */
    private val cardWidth =
        ((UtilExport.DEVICE.displayWidth - DraweeImageUtils.rpToPixel(64 + 16)) / 2f).toInt()
    /**
     * Image width handed to MelteVioBottomBinder, the card width minus a fixed dimension.
     */
    private val imageWidth = cardWidth - UtilExport.APP.getDimension(R.dimen.ov)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createGoodsViewHolder(parent)
    }

    override fun matches(data: Any?, payloads: List<Any?>, position: Int): Boolean {
        // Both matches and bindViewHolder require data to be a CardInfoVo; the non-null cast
        // throws on null or any other type.
        val info = data as CardInfoVo
        return bindType(info, payloads, position)
    }

    override fun bindViewHolder(
        data: Any?,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any?>,
        position: Int
    ) {
        val info = data as CardInfoVo
        bindData(info, viewHolder as GoodsViewHolderV2, payloads, position)
    }

    private fun createGoodsViewHolder(parent: ViewGroup): GoodsViewHolderV2 {
        val binding = LemonFeedCommonGoodV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GoodsViewHolderV2(binding, "home")
    }

    private fun bindType(
        info: CardInfoVo,
        payloads: List<Any?>?,
        position: Int
    ): Boolean {
        return if ("0" == info.type && info.commonGood != null) {
            // When the upgrade entry is disabled, only cards with isYthCard true get past here,
            // and a null flag counts as false.
            if (!UpgradeAbChecker.isUpgradeEntryEnabled()
                && info.commonGood?.isYthCard != true
            ) {
                return false
            }
            // Linear-style items are not matched by this delegate.
            info.feedStyle != "linear"
        } else false
    }

    private fun bindData(
        info: CardInfoVo,
        viewHolder: GoodsViewHolderV2,
        payloads: List<Any?>?,
        position: Int
    ) {
        // A null commonGood leaves the holder unbound.
        val commonGoods = info.commonGood ?: return

        // 数据上报
        val binding = viewHolder.binding as LemonFeedCommonGoodV2Binding
        val exposureCardTitle = commonGoods.title
        ZPMManager.bindSortBox2(binding.root, position, exposureCardTitle)

        // Null extendJson, metric and rank type become empty strings; tab params are added last
        // and replace any same-named key.
        val extraCustomParam = mutableMapOf<String, String>()
        extraCustomParam["extendJson"] = commonGoods.extendJson ?: ""
        extraCustomParam["isExchangeList"] = commonGoods.exchange
        extraCustomParam["metric"] = commonGoods.metric ?: ""
        extraCustomParam["rankType"] = commonGoods.rankSceneMetricTypeOtherTab ?: ""
        tabZpmParams?.let { extraCustomParam.putAll(it) }

        // 收集点击数据
        val clickCardTitle = "商品"
        // Click params carry jumpUrl, infoId and the extra map, plus a callback built from the
        // holder and that same map; the exposure tag after this is set only when the provider
        // returns a tracer, keyed by infoId or an empty string.
        ZPMManager.bindClickCommonParams(
            binding.root, ClickCommonParams(
                clickCardTitle,
                commonGoods.jumpUrl,
                null,
                commonGoods.infoId,
                null,
                null,
                extraCustomParam,
                GoodCardV2DelegateOnBindViewHolder1(viewHolder, extraCustomParam)
            )
        )

        // 上报露出
        exposureTracerProvider.tracer()?.let { tracer ->
            tracer.setExposureTag(
                binding.root,
                commonGoods.infoId ?: "",
                commonGoods.metric
            )
        }

        // Bottom-area rendering receives the payloads and position unchanged, the image width as a
        // float and a white color from resources.
        MelteVioBottomBinder.bindMelteVio(
            commonGoods,
            viewHolder,
            payloads,
            position,
            imageWidth.toFloat(),
            GoodCardV2DelegateOnBindViewHolder2(viewHolder, commonGoods),
            DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        )
    }

}
