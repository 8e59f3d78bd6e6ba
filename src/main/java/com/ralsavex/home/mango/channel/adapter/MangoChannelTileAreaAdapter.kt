/*
 * Binds each tile area to a nested horizontal grid of tiles with two rows, and logs an area
 * exposure event for it unless isCache is set. Each position in tileAreaList is one area. Its
 * holder creates an inner MangoChannelTileAdapter once and reuses it, passing it the area's tiles
 * and tabZpmParams on every bind. The exposure parameters combine sectionId "145" (the same id
 * given to bindSectionBox), the joined tile titles and post ids, and the tab parameters.
 */
package com.ralsavex.home.mango.channel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.track2.LegoTracker
import com.ralsavex.home.mango.vo.TileAreaVo
import com.ralsavex.zpm.ZPMManager

/**
 * 频道 - 磁贴区域
 */
class MangoChannelTileAreaAdapter : RecyclerView.Adapter<ChannelTileAreaViewHolder>() {

    /**
     * Passed to the inner tile adapter on every bind and merged into the exposure parameters; when
     * null, no tab parameters are added.
     */
    var tabZpmParams: MutableMap<String, String>? = null
    var tileAreaList: List<TileAreaVo>? = null


    /**
     * When true, onBindViewHolder still binds the tiles but skips the exposure log.
     */
    var isCache:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelTileAreaViewHolder {
        return ChannelTileAreaViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ChannelTileAreaViewHolder, position: Int) {
        // A null list or an out-of-range position returns early and leaves the holder's previous
        // content in place.
        val vo = tileAreaList?.getOrNull(position) ?: return
        ZPMManager.bindSectionBox(holder.binding.rvTileArea, "145")
        holder.binding.rvTileArea.run {
            // The layout manager and adapter are only created on the first bind of a holder, so
            // the casts below depend on this setup having run.
            if (adapter == null) {
                layoutManager = GridLayoutManager(holder.binding.root.context, 2, RecyclerView.HORIZONTAL, false)
                adapter = MangoChannelTileAdapter(holder.binding.root.context)
            }
            val dotAdapter = adapter as MangoChannelTileAdapter
            val dotLayoutManager = holder.binding.rvTileArea.layoutManager as GridLayoutManager
            // The lookup is replaced on each bind because it captures this area's vo. In a
            // horizontal grid with two rows, a tile of type 1 takes one row and any other tile
            // fills the whole column. For example, types [1,1,2] stack the first two tiles in one
            // column and give the third its own column. A missing item or a null type counts as 2.
            dotLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // type 为 1 的磁贴占一格，其余占两格
                override fun getSpanSize(position: Int): Int {
                    val type = vo.operaTileAreaItem?.getOrNull(position)?.type ?: return 2
                    return if (1 == type) 1 else 2
                }
            }

            dotAdapter.tabZpmParams = tabZpmParams
            dotAdapter.tileList = vo.operaTileAreaItem
            dotAdapter.notifyDataSetChanged()

            if(!isCache){
                val sortNameList = StringBuilder()
                val postList = StringBuilder()
                vo.operaTileAreaItem?.forEach {
                    // A separator goes before every item except the first, so titles A and B give
                    // "A&B" and post ids 7 and 9 give "7&9", keeping both lists aligned by index.
                    if(sortNameList.isNotEmpty()){
                        sortNameList.append("&")
                        postList.append("&")
                    }
                    // A null or empty title gets a fixed placeholder, so every item still adds one
                    // entry and stays aligned with postList.
                    sortNameList.append( if(it.title.isNullOrEmpty())"瓷片位" else it.title)
                    postList.append(it.postId)
                }
                val trackParams = mutableMapOf<String,String>(
                    "sortNameList" to sortNameList.toString(),
                    "postidList" to postList.toString(),
                )

                // The tab parameters are added after the list keys, so a tab key with the same
                // name overwrites them.
                tabZpmParams?.let {
                    trackParams.putAll(it)
                }
                val params = mutableMapOf("sectionId" to "145")
                // These are put after "sectionId", so a "sectionId" key in the tab parameters
                // would replace "145".
                params.putAll(trackParams)
                LegoTracker.log("Areaexposure", "G1001", params)
            }
        }
    }

    override fun getItemCount(): Int {
        return tileAreaList?.size ?: 0
    }

}
