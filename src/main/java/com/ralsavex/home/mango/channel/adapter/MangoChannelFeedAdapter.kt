/*
 * Adds nothing to BaseFeedAdapter beyond fixing its data type to a MutableList of CardInfoVo.
 */
package com.ralsavex.home.mango.channel.adapter

import android.content.Context
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.myself.adapter.BaseFeedAdapter

class MangoChannelFeedAdapter(context: Context) : BaseFeedAdapter<MutableList<CardInfoVo>>(context)
