/*
 * Displays a list of typed media entries as pages, one view holder per entry. getItemViewType
 * turns each entry's type code into a view type, onCreateViewHolder inflates the matching layout
 * and holder for it, and onBindViewHolder passes the entry's payload to that holder. The click
 * callbacks are read only when a holder is created. refreshData replaces the list without
 * notifying the RecyclerView itself.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R

@NBSInstrumented
class MediaViewPagerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val data = mutableListOf<MediaViewPagerTypeDataVo>()

    /**
     * Captured by each holder at creation, so a later assignment reaches only holders created
     * afterwards.
     */
    internal var onItemClickListener: ((position: Int) -> Unit)? = null

    internal var onItemLongClickListener: ((position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // An unknown type code falls through to TYPE_ERROR, which onCreateViewHolder turns into an
        // empty holder.
        when(data[position].type){
            MediaViewPagerTypeDataVo.ITEM_IMG -> return TYPE_IMG
            MediaViewPagerTypeDataVo.ITEM_VIDEO -> return TYPE_VIDEO
            MediaViewPagerTypeDataVo.ITEM_BOOK_IMG -> return TYPE_BOOK
        }
        return TYPE_ERROR
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position,data[position].data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMG -> ImgViewHolder(inflater.inflate(R.layout.aen, parent,false),onItemClickListener, onItemLongClickListener)
            TYPE_VIDEO -> VideoViewHolder(inflater.inflate(R.layout.aep, parent,false), onItemClickListener, onItemLongClickListener)
            // Book entries reuse the image holder with a different layout.
            TYPE_BOOK -> {
                val view = inflater.inflate(R.layout.aeo, parent,false)
                ImgViewHolder(view, onItemClickListener, onItemLongClickListener)
            }
            else -> EmptyViewHolder.create(parent)
        }
    }

    fun refreshData(data: List<MediaViewPagerTypeDataVo>?) {
        this.data.clear()
        // Null or empty input leaves the list cleared.
        if (data.isNullOrEmpty()) return
        this.data.addAll(data)
    }

    companion object {
        private const val TYPE_ERROR = -1
        private const val TYPE_IMG = 1
        const val TYPE_VIDEO = 2
        const val TYPE_BOOK = 3
    }

}
