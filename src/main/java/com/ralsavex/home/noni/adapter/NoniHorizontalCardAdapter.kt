/*
 * Shows a horizontal list of small cards, each with an image, a title, an optional label image and
 * an optional subtitle, and makes each card tappable. setData swaps the list and tab-level params
 * and rebinds everything. onBindViewHolder passes the item, its position and those params to
 * HorizontalCardViewHolder.bind. bind fills the views, registers click params with ZPMManager
 * under SECTION_SMALL_CARD and routes taps to jumpUrl.
 */
package com.ralsavex.home.noni.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.support.setImageHideIfEmpty
import app.support.setImageVisibleOnly
import app.util.text.StringUtils2
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.home.noni.vo.HorizontalCardVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * NONI首页 - 横向小卡片 RecyclerView 适配器
 */
@NBSInstrumented
class NoniHorizontalCardAdapter : RecyclerView.Adapter<NoniHorizontalCardAdapter.HorizontalCardViewHolder>() {

    companion object {
        /**
         * Section code passed to ZPMManager for every card this adapter binds.
         */
        private const val SECTION_SMALL_CARD = "304"
    }

    private var cardList: List<HorizontalCardVo> = emptyList()
    private var tabZpmParams: Map<String, String>? = null

    fun setData(list: List<HorizontalCardVo>?, tabParams: Map<String, String>? = null) {
        cardList = list ?: emptyList()
        tabZpmParams = tabParams
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cardList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalCardViewHolder {
        val itemView = StringUtils2.inflateViewWithAttach(
            parent,
            R.layout.af7,
            parent,
            false
        )
        return HorizontalCardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HorizontalCardViewHolder, position: Int) {
        // A position outside the list binds nothing, and the holder keeps its previous content.
        val item = cardList.getOrNull(position) ?: return
        holder.bind(item, position, tabZpmParams)
    }

    class HorizontalCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val sdvImage: SimpleDraweeView? = itemView.findViewById(R.id.dp7)
        private val tvTitle: TextView? = itemView.findViewById(R.id.f0o)
        private val sdvLabel: SimpleDraweeView? = itemView.findViewById(R.id.dp8)
        private val tvSubTitle: TextView? = itemView.findViewById(R.id.f0n)

        fun bind(item: HorizontalCardVo, position: Int, tabZpmParams: Map<String, String>?) {
            // 加载图片
            if (!item.imgUrl.isNullOrEmpty()) {
                sdvImage?.setImageVisibleOnly(
                    item.imgUrl,
                    180
                )
            } else {
                // Clearing the image when imgUrl is empty stops a recycled holder from showing the
                // previous card's picture.
                sdvImage?.setImageURI(null as String?)
            }

            // 设置标题
            tvTitle?.text = item.title ?: ""

            // 加载先锋标（有值才显示）
            if (!item.labelUrl.isNullOrEmpty()) {
                sdvLabel?.visibility = View.VISIBLE
                sdvLabel?.setImageHideIfEmpty(
                    item.labelUrl
                )
            } else {
                // Setting GONE when labelUrl is empty hides a label left over from an earlier card
                // in a recycled holder.
                sdvLabel?.visibility = View.GONE
            }

            // 设置子标题（无值时隐藏）
            tvSubTitle?.text = item.subtitle ?: ""
            // Text and visibility are both set on each bind; a null or empty subtitle clears the
            // text and collapses the view.
            tvSubTitle?.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // 绑定埋点
            val zpmParamsBuilder = ClickCommonParams.ClickCommonParamsBuilder()
            zpmParamsBuilder.postId = item.postId
            zpmParamsBuilder.jumpUrl = item.jumpUrl
            val extraParams = mutableMapOf<String, String>()
            // Only tab params go into the custom params here, with no session id or per-item
            // metric map as the diamond rows have.
            tabZpmParams?.let { extraParams.putAll(it) }
            zpmParamsBuilder.extraCustomParams = extraParams
            val zpmParams = zpmParamsBuilder.build()

            // Position is passed as-is, so the first card is reported as 0.
            ZPMManager.bindSectionSortParams(
                itemView, SECTION_SMALL_CARD, position, item.title ?: "", "", zpmParams
            )

            // 点击事件
            itemView.setOnClickListener {
                // The listener is reset on each bind and captures the current item; with a null
                // jumpUrl a tap does nothing.
                item.jumpUrl?.let { jumpUrl ->
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(itemView.context)
                }
            }
        }
    }
}
