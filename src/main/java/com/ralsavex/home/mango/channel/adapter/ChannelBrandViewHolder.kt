package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentBrandBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 品牌自定义组件item的viewHolder
 */
class ChannelBrandViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentBrandBinding>(parent, R.layout.item_channel_component_brand)
