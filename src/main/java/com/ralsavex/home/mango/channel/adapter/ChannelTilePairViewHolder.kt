package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentTilePairBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 磁贴成对展示viewHolder
 */
class ChannelTilePairViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentTilePairBinding>(parent, R.layout.item_channel_component_tile_pair)
