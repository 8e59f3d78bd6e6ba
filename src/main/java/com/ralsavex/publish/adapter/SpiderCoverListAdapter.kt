/*
 * Shows cover thumbnails in fixed-size cells and can draw a selection frame around one index. The
 * list is either set whole or grown with addItem, which notifies an insert at the end.
 * setSelectPosition only stores the index and returns its item, so callers must refresh rows
 * themselves. Taps on the frame send the holder's adapter position to itemClickListener.
 */
package com.ralsavex.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.shortvideo.IItemClickListener
import com.ralsavex.shortvideo.view.ZZRectangleView
import com.ralsavex.shortvideo.vo.CoverInfoVo
import com.ralsavex.uilib.image.ZZImageView

@NBSInstrumented
class SpiderCoverListAdapter(private val width:Int,private val height:Int) : androidx.recyclerview.widget.RecyclerView.Adapter<SpiderCoverListAdapter.SpiderCoverHolder>() {
    var itemClickListener: IItemClickListener? = null
    /**
     * Null until it is set or the first addItem call creates it.
     */
    private var infoVos: MutableList<CoverInfoVo>? = null
    var needSelectRect:Boolean = true

    fun getCoverInfoVos(): MutableList<CoverInfoVo>? {
        return infoVos
    }

    /**
     * Only the reference is replaced and nothing is notified, so the caller must refresh the list.
     */
    fun setCoverInfoVos(infoVos: MutableList<CoverInfoVo>?) {
        this.infoVos = infoVos
    }

    fun addItem(coverInfoVo: CoverInfoVo){
        if(infoVos == null){
            infoVos = ArrayList(9)
        }
        // The size is read before adding, so it equals the new item's index: with 3 items, the
        // insert is notified at 3.
        val oldSize = itemCount
        infoVos!!.add(coverInfoVo)
        notifyItemInserted(oldSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpiderCoverHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.ago, parent, false).also {
            // Every cell takes the constructor's width and height, which override the inflated
            // layout's own size.
            val layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(width, height)
            layoutParams.topMargin = UtilExport.APP.getDimension(R.dimen.q6).toInt()
            layoutParams.bottomMargin = UtilExport.APP.getDimension(R.dimen.q6).toInt()
            it.layoutParams = layoutParams
        }.apply {
            return SpiderCoverHolder(this)
        }
    }

    override fun onBindViewHolder(holder: SpiderCoverHolder, position: Int) {
        // Assumes the list was set before any row is bound.
        val item = infoVos!![position]
        // A recycled bitmap cannot be drawn, so it is skipped and the thumbnail is cleared.
        item.bitmap?.takeIf { !it.isRecycled }?.let {
            holder.thumb.setImageBitmap(it)
        } ?: holder.thumb.setImageDrawable(null)
        if(needSelectRect){
            // Only the row whose position equals curSelectPosition is marked selected.
            holder.selectRect.isSelected = curSelectPosition == position
            holder.selectRect.visibility = View.VISIBLE
        }else{
            holder.selectRect.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return UtilExport.ARRAY.getSize(infoVos)
    }

    /**
     * Starts at 0, so the first cover is framed before any selection is made.
     */
    private var curSelectPosition:Int = 0

    fun setSelectPosition(position:Int):CoverInfoVo{
        curSelectPosition = position
        return UtilExport.ARRAY.getItem(infoVos,curSelectPosition) as CoverInfoVo
    }

    @NBSInstrumented
    inner class SpiderCoverHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val thumb: ZZImageView = itemView.findViewById<View>(R.id.eei) as ZZImageView
        val selectRect: ZZRectangleView = itemView.findViewById<View>(R.id.dyq) as ZZRectangleView

        init {
            // Only the frame listens for clicks, so taps elsewhere in the cell report nothing.
            selectRect.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            AutoTrackClick.autoTrackOnClick(v)
            // adapterPosition is RecyclerView.NO_POSITION (-1) while a layout update is pending,
            // and the listener receives that value unchanged.
            itemClickListener?.onClickItemEvent(adapterPosition)
        }
    }

}
