package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileListBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 磁贴清单viewHolder
 */
class ChannelTileListViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentTileListBinding>(parent, R.layout.item_channel_component_tile_list)
