package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileAreaBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 磁贴区域viewHolder
 */
class ChannelTileAreaViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentTileAreaBinding>(parent, R.layout.item_channel_component_tile_area)
