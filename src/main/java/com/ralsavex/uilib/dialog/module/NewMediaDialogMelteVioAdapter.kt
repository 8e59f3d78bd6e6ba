/*
 * Binds a nullable list of goods entries into card rows. Each card shows the goods image, name,
 * price and daily price, plus one background image that every card shares and that is given once
 * in the constructor. The list is held as passed in, and the adapter has no method to replace it.
 * A click on a bound row goes to the listener set through setOnClickListener, along with the row
 * position and its entry; until a listener is set, clicks do nothing.
 */
package com.ralsavex.uilib.dialog.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId

class NewMediaDialogMelteVioAdapter(
    private val vo: List<B2CNewMediaDialogV2.DialogParams.GoodsInfoVo?>?,
    private val contentBgImg: String?,
) : RecyclerView.Adapter<NewMediaDialogMelteVioAdapter.SimpleViewHolder>() {

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: ExcludeFontPaddingTextView = itemView.findViewById(ResId.goods_title)
        val goodsImg: ZZSimpleDraweeView = itemView.findViewById(ResId.goods_img)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(ResId.price)
        val subPrice: ExcludeFontPaddingTextView = itemView.findViewById(ResId.sub_price)
        val bgCard: ZZSimpleDraweeView = itemView.findViewById(ResId.bg_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(LayoutResourceIds.item_good_card, parent, false)
        return SimpleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // get is only reached for positions below getItemCount, which is zero when the list is
        // null. A null entry skips all binding.
        val vo = vo?.get(position)
        vo?.let {
            UIImageUtils.loadImageNoAutoPlay(holder.goodsImg, UIImageUtils.getImageUrl(it.modelPic, 0))
            holder.title.text = it.modelName
            holder.price.text = it.price
            holder.subPrice.text = it.dailyPrice
            // Every card loads the same contentBgImg, not a per-entry image.
            UIImageUtils.loadImageNoAutoPlay(holder.bgCard, UIImageUtils.getImageUrl(contentBgImg, 0))
            // onClickListener is read when the click happens, so a listener set after binding
            // still receives clicks.
            holder.itemView.setOnClickListener { view ->
                onClickListener?.onClick(holder.itemView,position, it)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return vo?.size ?: 0
    }

    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(itemView: View, position: Int, data: B2CNewMediaDialogV2.DialogParams.GoodsInfoVo)
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }
}
