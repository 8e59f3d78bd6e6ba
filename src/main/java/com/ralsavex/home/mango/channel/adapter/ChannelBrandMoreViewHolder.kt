package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemChannelComponentBrandMoreBinding
import com.ralsavex.home.dialog.DataBindingViewHolder

/**
 * 品牌自定义组件的查看更多viewHolder
 */
class ChannelBrandMoreViewHolder(parent: ViewGroup) :
    DataBindingViewHolder<ItemChannelComponentBrandMoreBinding>(parent, R.layout.item_channel_component_brand_more)
