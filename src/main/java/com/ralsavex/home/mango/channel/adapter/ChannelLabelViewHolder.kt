package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentLabelBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 频道组件的label viewHolder
 */
class ChannelLabelViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentLabelBinding>(parent, R.layout.item_channel_component_label)
