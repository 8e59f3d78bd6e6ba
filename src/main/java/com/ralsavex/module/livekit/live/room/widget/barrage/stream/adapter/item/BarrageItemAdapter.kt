package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage

/**
 * Implementations skip binding when the holder is not their own ViewHolder type, so a mismatched
 * holder stays unchanged rather than throwing.
 */
interface BarrageItemAdapter {
    /**
     * 创建ViewHolder
     * @param parent parent
     * @return 对应的Item type ViewHolder
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * 绑定ViewHolder 展示数据
     * @param holder 目标ViewHolder
     * @param position 索引
     * @param barrage 数据源
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        barrage: LiveBarrageMessage
    )
}
