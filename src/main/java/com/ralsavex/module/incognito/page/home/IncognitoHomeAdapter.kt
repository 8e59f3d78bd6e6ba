/*
 * Backs a staggered grid of goods cards from a list held in the adapter. appendData adds cards
 * with an insert notification and refreshData replaces the list with a full redraw. Binding loads
 * an image sized to this adapter's column width and a price formatted from cents. One click
 * callback is shared by every holder and turns the index it receives into a card.
 */
package com.ralsavex.module.incognito.page.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.incognito.res.R
import app.ui.text.AppFonts
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

internal class IncognitoHomeAdapter(onItemClickListener: (position: Int, card: IncognitoHomeMelteVio) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 商品卡片
     */
    private val goodsList: MutableList<IncognitoHomeMelteVio> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    /**
     * Width requested for card images: half the display width minus 23, so a display width of 1080
     * gives 517.
     */
    private val goodsImageWidth = UtilExport.DEVICE.displayWidth / 2 - 16 - 7

    /**
     * Built once and handed to every holder; it reads goodsList at click time, so clicks see the
     * current data.
     */
    private val onItemClick: (position: Int) -> Unit by lazy {
        { position ->
            onItemClickListener(
                position,
                goodsList[position]
            )
        }
    }

    /**
     * 添加商品数据
     */
    fun appendData(list: List<IncognitoHomeMelteVio>) {
        // The size is taken before adding so the insert range starts at the old end: 20 existing
        // plus 20 new notifies positions 20 to 39.
        val startIndex = goodsList.size
        goodsList.addAll(list)
        notifyItemRangeInserted(startIndex, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<IncognitoHomeMelteVio>) {
        goodsList.clear()
        goodsList.addAll(list)
        // The whole list may differ in length and content, so every visible row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IncognitoHomeMelteVioViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.incognito_viewholder_home_goods_card,
                parent,
                false
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val melteVio = goodsList[position]
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val melteVioHolder = holder as IncognitoHomeMelteVioViewHolder
        UIImageUtils.loadImageNoAutoPlay(
            melteVioHolder.goodsImage,
            UIImageUtils.getImageUrl(melteVio.infoPicUrl, goodsImageWidth)
        )
        melteVioHolder.goodsDesc?.text = melteVio.title
        melteVioHolder.goodsPrice?.typeface = AppFonts.akrobatExtraBoldFont
        melteVioHolder.goodsPrice?.text =
            com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByCentIgnoreInt(melteVio.infoPrice)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Card holders set an empty tag, so they stay in one column, while untagged rows in the
        // same grid span the full width.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // 未设置 tag 的条目占满整行
            layoutParams.isFullSpan = holder.itemView.tag == null
        }
    }
}
