package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileSingleBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 磁贴单独展示viewHolder
 */
class ChannelTileSingleViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentTileSingleBinding>(parent, R.layout.item_channel_component_tile_single)
