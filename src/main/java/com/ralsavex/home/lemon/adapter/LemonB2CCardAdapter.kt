/*
 * Shows a strip of up to four cards: an optional red packet card first, then at most three goods.
 * Callers set redPacketInfo, infoList and tabZpmParams. getItemCount, getItemViewType and
 * onBindViewHolder all work out positions from whether redPacketInfo is null, so changing these
 * fields without telling the RecyclerView would misalign positions and data. Each bind stores its
 * data object in the item view's tag, which the holder's click handler reads back to open the
 * jumpUrl route. Each bind also registers the card with ZPMManager using tabZpmParams.
 */
package com.ralsavex.home.lemon.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.ui.text.AppFonts
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.rich.oauth.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.b2c.GoodsInfoVo
import com.ralsavex.home.lemon.vo.b2c.RedPacketInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class LemonB2CCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Width of each card, sized so four cards fit after 134dp is taken from the display width. For
     * example, a 1080 px display where 134dp converts to 402 px gives about 169 px per card.
     */
    var itemWidth = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(134f)) / 4

    /**
     * End margin placed after every card except the fourth.
     */
    var itemSpace =  DraweeImageUtils.dpToPixel(18f)

    /**
     * Extra parameters passed with every card's ZPMManager binding; null sends none.
     */
    var tabZpmParams: Map<String, String>? = null

    var redPacketInfo: RedPacketInfoVo? = null

    var infoList : List<GoodsInfoVo>? = null

    /**
     * Counts one red packet card if present, plus goods capped at three, so the result ranges from
     * 0 to 4. For example, a red packet with five goods gives 1 + 3 = 4.
     */
    override fun getItemCount(): Int {
        var count = 0
        redPacketInfo?.let {
            count ++
        }
        // at most three goods are shown
        count += (infoList?.size?: 0).coerceIn(0, 3)
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to the red packet type only when redPacketInfo is present.
        return if (position == 0 && redPacketInfo != null) ITEM_TYPE_RED_PACKET else ITEM_TYPE_GOOD
    }

    /**
     * Inflates the red packet layout or the goods layout by view type without attaching it to the
     * parent, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_RED_PACKET) {
            ItemCardRedPacketViewHolder(
                StringUtils2.inflateViewWithAttach(
                    parent,
                    com.dortefen.ralsavex.R.layout.aqh,
                    parent,
                    false
                )
            )
        } else {
            ItemCardGoodViewHolder(
                StringUtils2.inflateViewWithAttach(
                    parent,
                    com.dortefen.ralsavex.R.layout.aqg,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Applies width and margin before filling content. The card's data is taken from redPacketInfo
     * or from infoList, shifted by one when a red packet occupies position 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // Sizing is skipped if the layout params are not RecyclerView.LayoutParams.
        holder.itemView.layoutParams.let {
            (it as? RecyclerView.LayoutParams)?.apply {
                width = itemWidth
                // Positions 0 to 2 get itemSpace after them, and position 3, the last possible
                // card, gets none, so no gap trails the strip.
                setMarginEnd(if (position < 3) itemSpace else 0)
            }
        }

        if (holder is ItemCardRedPacketViewHolder) {
            val item = redPacketInfo
            // Guards against redPacketInfo being cleared after the view type was chosen.
            if (item == null) {
                return
            }
            // The click handler in ItemCardRedPacketViewHolder reads this tag to find the route.
            holder.itemView.tag = item
            holder.sdvRedPacket?.let {
                DraweeImageUtils.setImageWithType(it, redPacketInfo?.bgUrl, 0)
            }
            holder.tvPrice?.let {
                it.text = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenIgnoreInt(item.priceF, 15, 22)
                it.setTextColor(item.priceColorParsed)
                it.typeface = AppFonts.akrobatExtraBoldFont
            }
            holder.tvDesc?.let {
                it.text = item.desc
                it.setTextColor(item.priceColorParsed)
            }
            holder.tvBtn?.let {
                it.text = item.btnInfo?.btnText
                it.setTextColor(item.btnInfo?.btnTextColorParsed ?: DraweeImageUtils.getColorFromRes(R.color.white))
                it.setTextColor(UtilExport.PARSE.parseColor(redPacketInfo?.btnInfo?.btnTextColor,
                    DraweeImageUtils.getColorFromRes(com.dortefen.ralsavex.R.color.i3)
                ))
                // A new rounded rectangle is built on each bind. Its fill uses the button's parsed
                // background colour, or a colour resource when that is null.
                it.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DraweeImageUtils.getDimenFloat(com.dortefen.ralsavex.R.dimen.qb)
                    setColor(redPacketInfo?.btnInfo?.btnBgColorParsed ?: DraweeImageUtils.getColorFromRes(com.dortefen.ralsavex.R.color.ed))
                }
            }
            // Status "1" binds the red packet with value 1 and anything else, including null, with
            // 0.
            val isValid = item.status == "1"
            ZPMManager.instance
                .bindSortBoxWithParams(
                    holder.itemView,
                    if (isValid) 1 else 0,
                    "红包",
                    ClickCommonParams(
                        "红包",
                        null,
                        null,
                        null,
                        null,
                        extraCustomParams = tabZpmParams
                    )
                )
        }
        if (holder is ItemCardGoodViewHolder) {
            // Maps the adapter position to an index in infoList. With a red packet present,
            // position 2 becomes index 1; without one, position 2 stays index 2.
            val newPos = position - (if (redPacketInfo == null) 0 else 1)
            val item = infoList?.get(newPos)
            holder.itemView.tag = item
            holder.sdvGood?.let {
                DraweeImageUtils.setImageWithType(it, item?.infoImage, 0)
            }
            holder.tvPrice?.let {
                it.text = item?.discountInfo?.text
            }
            holder.tvModel?.let {
                // The model label is hidden when modelName is null or empty, so the card shows
                // only the price text.
                it.visibility = if (item?.modelName.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.text = item?.modelName
            }
            // Price and model text share the discount text colour, falling back to the same colour
            // resource when it is missing or unparsable.
            holder.tvPrice?.setTextColor(UtilExport.PARSE.parseColor(item?.discountInfo?.textColor,
                DraweeImageUtils.getColorFromRes(com.dortefen.ralsavex.R.color.ed)
            ))
            holder.tvModel?.setTextColor(UtilExport.PARSE.parseColor(item?.discountInfo?.textColor,
                DraweeImageUtils.getColorFromRes(com.dortefen.ralsavex.R.color.ed)
            ))
            ZPMManager.instance
                .bindSortBoxWithParams(
                    holder.itemView,
                    newPos + 2,
                    "商品",
                    ClickCommonParams(
                        "商品",
                        null,
                        null,
                        null,
                        null,
                        extraCustomParams = tabZpmParams
                    )
                )
        }
    }

    @NBSInstrumented
    class ItemCardRedPacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var sdvRedPacket: ZZSimpleDraweeView? = null
        var tvPrice: ZZTextView? = null
        var tvDesc: ZZTextView? = null
        var tvBtn: ZZTextView? = null
        init {
            sdvRedPacket = itemView.findViewById(com.dortefen.ralsavex.R.id.dsj)
            tvPrice = itemView.findViewById(com.dortefen.ralsavex.R.id.fbg)
            tvDesc = itemView.findViewById(com.dortefen.ralsavex.R.id.ev4)
            tvBtn = itemView.findViewById(com.dortefen.ralsavex.R.id.eq0)
            itemView.setOnClickListener(this)
        }

        /**
         * Opens the red packet's jumpUrl with the clicked view's context. Nothing happens if the
         * tag is not a RedPacketInfoVo. The instrumentation enter and exit calls wrap the handling
         * in both cases.
         */
        override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val item = v?.tag as? RedPacketInfoVo
            if (item != null && v != null) {
                val routeBus = RouteHelper.parseRouteBusFromString(item.jumpUrl)
                routeBus.open(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    @NBSInstrumented
    class ItemCardGoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var sdvGood: ZZSimpleDraweeView? = null
        var tvPrice: ZZTextView? = null
        var tvModel: ZZTextView? = null
        init {
            sdvGood = itemView.findViewById(com.dortefen.ralsavex.R.id.doh)
            tvPrice = itemView.findViewById(com.dortefen.ralsavex.R.id.fbg)
            tvModel = itemView.findViewById(com.dortefen.ralsavex.R.id.f6h)
            itemView.setOnClickListener(this)
        }

        /**
         * Opens the goods item's jumpUrl when the tag holds a GoodsInfoVo, and does nothing
         * otherwise.
         */
        override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val item = v?.tag as? GoodsInfoVo
            if (item != null && v != null) {
                val routeBus = RouteHelper.parseRouteBusFromString(item.jumpUrl)
                routeBus.open(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val ITEM_TYPE_RED_PACKET = 0
        const val ITEM_TYPE_GOOD = 1
    }



}
