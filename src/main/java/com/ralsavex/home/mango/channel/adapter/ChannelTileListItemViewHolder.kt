package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentTileListItemBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 磁贴列表item
 */
class ChannelTileListItemViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentTileListItemBinding>(parent, R.layout.item_channel_component_tile_list_item)
