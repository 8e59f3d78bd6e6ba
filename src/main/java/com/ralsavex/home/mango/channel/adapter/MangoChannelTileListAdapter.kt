/*
 * Binds tile items that each show a picture, a title, a price and a rank label. The label text is
 * taken from a string array resource by adapter position, and the first position gets a different
 * text color from the rest.
 */
package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.AppFonts
import app.common.util.getColorFromRes
import app.common.util.loadImageUrl
import com.dortefen.ralsavex.R
import com.ralsavex.home.mango.vo.TileItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 频道 - 磁贴列表（带排名角标）
 */
class MangoChannelTileListAdapter : RecyclerView.Adapter<ChannelTileListItemViewHolder>() {
    /**
     * Loaded once when the adapter is constructed, using the application context; position i shows
     * entry i.
     */
    private val rankTextList = UtilExport.APP.applicationContext.resources.getStringArray(R.array.f)

    var itemList: List<TileItemVo>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChannelTileListItemViewHolder {
        return ChannelTileListItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChannelTileListItemViewHolder, position: Int) {
        // A null item still binds, so the title and price are set to null instead of keeping old
        // values.
        val tileItem = itemList?.getOrNull(position)
        holder.binding.run {
            sdvPic.loadImageUrl(tileItem?.picUrl)
            tvTitle.text = tileItem?.title
            tvPrice.text = tileItem?.priceDesc
            tvLabelRank.typeface = AppFonts.akrobatExtraBoldFont
            // Positions beyond the end of the array get null label text.
            tvLabelRank.text = rankTextList.getOrNull(position)
            // Only position 0 uses R.color.ed; every other position uses R.color.f9.
            tvLabelRank.setTextColor(getColorFromRes(if (position == 0) R.color.ed else R.color.f9))
        }
    }

}
