/*
 * A RecyclerView adapter for a barrage message list that hands each row to an item adapter
 * registered for its view type. A replaceable delegate picks the type, by default the message's
 * textBusinessID. Both onCreateViewHolder and onBindViewHolder look up the same map, and unknown
 * types fall back to the plain-text item adapter. Row clicks report the row's current adapter
 * position to an optional listener.
 */
package com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter

import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.live.config.BarrageConfig
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.model.barrage.TextBusinessID
import com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item.BarrageItemAdapter
import com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item.BarrageLocalTipItemAdapter
import com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item.BarrageOfficialReplyItemAdapter
import com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.item.BarragePlainTextItemAdapter

@NBSInstrumented
class BarrageAdapter (
    private val barrageList: List<LiveBarrageMessage>,
    config: BarrageConfig = BarrageConfig()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapterMap = BarrageItemAdapterMap()
    /**
     * setItemTypeDelegate does not notify the adapter, so rows already bound keep their old type
     * until they are rebound.
     */
    private var viewTypeDelegate: BarrageItemTypeDelegate = BarrageDefaultTypeDelegate()
    private var onItemClickListener:((Int)->Unit)? = null

    /**
     * Order matters: PLAIN_TEXT must be registered first, or putItemAdapter throws.
     */
    init {
        // 添加纯文本弹幕Adapter
        adapterMap.putItemAdapter(TextBusinessID.PLAIN_TEXT.type, BarragePlainTextItemAdapter())
        // 添加本地提示Adapter
        adapterMap.putItemAdapter(TextBusinessID.LOCAL_FIRST_TIP.type, BarrageLocalTipItemAdapter())
        // 添加官方回复弹幕Adapter
        adapterMap.putItemAdapter(TextBusinessID.OFFICIAL_REPLY.type, BarrageOfficialReplyItemAdapter())
    }

    private fun getItemViewTypeEnum(position: Int): TextBusinessID {
        return viewTypeDelegate.getItemType(position, barrageList[position])
    }

    override fun getItemCount() = barrageList.size
    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeEnum(position).type
    }

    /**
     * Each bind installs a fresh click listener, replacing whatever a recycled holder carried from
     * its previous row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        val barrage = barrageList[position]
        adapterMap.getItemAdapter(getItemViewType(position))
            .onBindViewHolder(holder, position, barrage)
        // The listener reads the holder's current adapter position at click time, so it stays
        // correct after rows are inserted or removed above it.
        holder.itemView.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // NO_POSITION can occur when the row's item has been removed but the view still
            // receives a click; such clicks are dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(currentPosition)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * viewType is the value getItemViewType returned, so creation and binding resolve the same
     * item adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = adapterMap
        .getItemAdapter(viewType)
        .onCreateViewHolder(parent)

    fun setConfig(config: BarrageConfig) {
        notifyDataSetChanged()
    }

    fun setItemTypeDelegate(delegate: BarrageItemTypeDelegate) {
        viewTypeDelegate = delegate
    }

    fun setOnItemClickListener(listener: ((Int) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * Maps integer view types to item adapters.
     */
    class BarrageItemAdapterMap{
        val itemAdapters: MutableMap<Int, BarrageItemAdapter> = mutableMapOf()
        // 未注册的类型回退到纯文本Adapter
        fun getItemAdapter(@IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) viewType: Int) =
            itemAdapters[viewType] ?: itemAdapters[TextBusinessID.PLAIN_TEXT.type]!!

        fun putItemAdapter(
            @IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) viewType: Int,
            adapter: BarrageItemAdapter){
            // The plain-text entry must exist before any other, because getItemAdapter's fallback
            // force-unwraps it. For example, registering OFFICIAL_REPLY into an empty map throws
            // IllegalArgumentException.
            if (itemAdapters.isEmpty() && viewType != TextBusinessID.PLAIN_TEXT.type){
                throw IllegalArgumentException("直播弹幕列表缺少BarrageViewType.PLAIN_TEXT配置，请到BarrageAdapter中配置")
            }
            // Registering a type again replaces its earlier adapter.
            itemAdapters[viewType] = adapter
        }
    }
}
