package com.ralsavex.home.mango.channel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Description : 芒果(Channel tab)  feed item view holder
 */
class MangoFeedViewHolder(container: View) : RecyclerView.ViewHolder(container)
