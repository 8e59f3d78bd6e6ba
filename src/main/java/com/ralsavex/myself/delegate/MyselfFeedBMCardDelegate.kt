/*
 * Shows the BM card in the self feed. shouldBindItem accepts only type "2" items that have a
 * bmCard, and onCreateViewHolder inflates the card layout. bindItem fills the card's text and
 * images, and stores the card data as the tag of both the root and the button. The holder's shared
 * click handler reads that tag to find the jump URL. Both views also get ZPM click parameters
 * under section 108.
 */
package com.ralsavex.myself.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import home.feed.dislike.FeedItemDelegateBase
import app.home.bindImageUrl
import app.router.RouteHelper
import app.ui.text.AppFonts

import com.dortefen.ralsavex.databinding.MyselfFeedBmCardBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.zzutils.impl.UtilExport
import com.ralsavex.myself.vo.MyselfFeedBMCardVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 自身瀑布流bm卡片类型
 */
class MyselfFeedBMCardDelegate:FeedItemDelegateBase<MyselfFeedItemVo, RecyclerView.ViewHolder>() {

    init {
        feedAdapter = BMCardExposureReporter()
    }
    /**
     * Both checks are needed: a type "2" item without a bmCard would make bindItem return early
     * and leave the card empty.
     */
    override fun shouldBindItem(item: MyselfFeedItemVo, items: List<MyselfFeedItemVo>, position: Int): Boolean {
        val itemVo = item as MyselfFeedItemVo
        return "2" == itemVo.type && itemVo.bmCard != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BMCardViewHolder(MyselfFeedBmCardBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun bindItem(
        item: MyselfFeedItemVo,
        holder: RecyclerView.ViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        val myselfFeedItemVo = item as MyselfFeedItemVo
        val viewHolder = holder as BMCardViewHolder
        // Nothing is bound if bmCard is missing; shouldBindItem already rejects that case.
        val bmCardVo = myselfFeedItemVo.bmCard ?: return
        val bindingView = viewHolder.viewBinding
        // The tags are read back in BMCardViewHolder.onClick, so each clickable view must carry
        // the current card after every rebind.
        bindingView.root.tag = bmCardVo
        bindingView.tvButton.tag = bmCardVo
        bindingView.tvBmCardTitle.text = bmCardVo.titleArea?.title
        bindingView.sdvModelImage.bindImageUrl(bmCardVo.modelArea?.img)
        bindingView.sdvModelTagImage.bindImageUrl(bmCardVo.modelArea?.subImg)
        bindingView.tvModelName.text = bmCardVo.modelArea?.style?.modelName
        bindingView.tvModelPrice.typeface = AppFonts.akrobatExtraBoldFont
        bindingView.tvModelPrice.text = UtilExport.PRICE.getPriceByFenIgnoreInt(
            bmCardVo.modelArea?.style?.bmPrice, 11, 19
        )
        bindingView.tvModelPriceDesc.text = bmCardVo.modelArea?.style?.priceSuffix
        bindingView.tvModelBottomDesc.text = bmCardVo.modelArea?.style?.bottomDesc

        bindingView.tvButton.text = bmCardVo.buttonArea?.text
        // A missing button text or title becomes an empty control id, not null.
        val clickCtrlId = bmCardVo.buttonArea?.text ?: ""
        val cardCtrlId = bmCardVo.titleArea?.title ?: ""
        // A click on the button reports sort 1 and a click anywhere else on the card reports sort
        // 2.
        ZPMManager
            .bindSectionSortParamsLegacy(bindingView.tvButton, "108", 1, clickCtrlId, ClickCommonParams(clickCtrlId))
        ZPMManager
            .bindSectionSortParamsLegacy(bindingView.root, "108", 2, cardCtrlId, ClickCommonParams(cardCtrlId))


    }
    /**
     * Listeners are set once when the holder is created. Rebinding only refreshes the tags, so a
     * recycled holder opens the newly bound card's link.
     */
    inner class BMCardViewHolder(val viewBinding: MyselfFeedBmCardBinding):RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.root.setOnClickListener(this)
            viewBinding.tvButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            AutoTrackClick.autoTrackOnClick(v)
            // The root and the button both lead to buttonArea.jumpUrl. A view without a card tag
            // gives a null URL, which is passed to the router.
            val jumpUrl = (v?.tag as? MyselfFeedBMCardVo)?.buttonArea?.jumpUrl
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v?.context)
        }
    }
}
