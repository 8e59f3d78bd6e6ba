/*
 * Renders operation resource cards: matches accepts CardInfoVo items of type "1" with a
 * resourceCard, and bindViewHolder loads that card's image, stores the item on the view's tag,
 * sets an exposure tag and attaches a click listener for the card to the image view.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.StringUtils2
import app.home.channel.OperateCardClickListener
import app.goods.card.feed.DefaultWordAdapter
import com.dortefen.ralsavex.R
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 运营页运营卡渲染控件
 */
class ChannelOperateDelegate(
    private val exposureTracerProvider: LemonExposureTracerProvider,
    private val tabZpmParams: Map<String, String>?
) : DefaultWordAdapter<Any, RecyclerView.ViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutView = StringUtils2.inflateViewWithAttach(
            parent,
            R.layout.a88,
            parent,
            false
        )
        return OperateViewHolder(layoutView)
    }

    override fun matches(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean {
        val data = item as CardInfoVo
        return data.resourceCard != null && "1" == data.type
    }

    override fun bindViewHolder(
        item: Any?,
        holder: RecyclerView.ViewHolder?,
        items: List<Any?>,
        position: Int
    ) {
        val data = item as CardInfoVo
        val viewHolder = holder as OperateViewHolder
        // Without a resourceCard, binding stops before the tag, image, exposure tag and listener
        // are set.
        val resourceCard = data.resourceCard ?: return
        viewHolder.itemView.tag=data
        UIImageUtils.setImageByString(
            viewHolder.sdvOperate,
            UIImageUtils.getImageUrl(
                resourceCard.imgUrl, 0
            )
        )

        exposureTracerProvider.tracer()?.setExposureTag(
            viewHolder.itemView,
            resourceCard.infoId ?: "",
            resourceCard.metric
        )
        // The listener sits on the image view, not the whole item, and is replaced on each bind,
        // so a recycled holder opens its current resourceCard.
        viewHolder.sdvOperate.setOnClickListener(OperateCardClickListener(resourceCard))
    }

    /**
     * 运营卡ViewHolder
     */
    class OperateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so each bind reuses the view instead of searching the layout
         * again.
         */
        val sdvOperate: ZZSimpleCornerDraweeView = itemView.findViewById(R.id.drg)
    }
}
