/*
 * Feeds a RecyclerView of core category items; each row shows the item's text, an optional image
 * and a selected state copied from the item. Row clicks go from ViewHolder.onClick to
 * OnItemChangedListener, but only for a row not already bound as selected. The adapter changes
 * selection flags only in refreshSelected, which marks just the given position and redraws every
 * row. onItemChangedListener is read when a holder is created, so it must be set before the
 * RecyclerView creates holders.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelCateItemVo
import com.ralsavex.uilib.util.UIImageUtils

import app.searchfilter.ResourceIds
import app.searchfilter.LayoutResIds

/**
 * 核心品类bar的adapter
 */
@NBSInstrumented
class CateBarAdapter(private val data: List<FilterCoreModelCateItemVo>) : RecyclerView.Adapter<CateBarAdapter.ViewHolder>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Copied into each ViewHolder by onCreateViewHolder; assigning a new listener later does not
     * reach holders that already exist.
     */
    var onItemChangedListener: OnItemChangedListener? = null

    /**
     * Reads data directly with no bounds check, so a position outside 0 until itemCount throws.
     */
    fun getDataItem(position: Int): FilterCoreModelCateItemVo {
        val patchRes = PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 71274, arrayOf<Class<*>>(Integer.TYPE), FilterCoreModelCateItemVo::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return patchRes.result as FilterCoreModelCateItemVo
        }
        return data[position]
    }

    override fun getItemCount(): Int {
        val patchRes = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 71273, arrayOfNulls<Class<*>>(0), Int::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return patchRes.result as Int
        }
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 71272, arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val vo: FilterCoreModelCateItemVo = data[position]
        holder.tvText.text = vo.text
        val selected: Boolean = vo.isSelected
        // The selected flag goes on both the text and the root view so both can show a selected
        // state, and holder.setSelected below stores it for the check in onClick.
        holder.tvText.isSelected = selected
        holder.clRoot.isSelected = selected
        // Both branches set visibility, so a recycled row that showed an image is hidden again
        // when the new item has an empty imgUrl.
        if (UtilExport.STRING.isEmpty(vo.imgUrl)) {
            holder.sdvImg.visibility = View.GONE
        } else {
            holder.sdvImg.setImageURI(UIImageUtils.getImageUrl(vo.imgUrl, 0))
            holder.sdvImg.visibility = View.VISIBLE
        }
        holder.setSelected(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val patchRes = PatchProxy.proxy(arrayOf(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 71271, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), ViewHolder::class.java) as PatchProxyResult
        if (patchRes.isSupported) {
            return (patchRes.result as ViewHolder?)!!
        }
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val viewItem: View = LayoutInflater.from(parent.context).inflate(LayoutResIds.searchfilter_item_search_result_core_model_bar_cate, parent, false)
        return ViewHolder(viewItem, onItemChangedListener)
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 71276, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Rebinds every row from the current data and selection flags, whoever changed them.
        notifyDataSetChanged()
    }

    /**
     * 刷新选中项
     */
    fun refreshSelected(position: Int) {
        // Sets isSelected true at position and false everywhere else, then rebinds all rows. For
        // example, four items and position 2 give false, false, true, false; a position outside
        // the range, such as -1, leaves none selected.
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 71275, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val size: Int = data.size
        for (i in 0 until size) {
            data[i].isSelected = i == position
        }
        notifyDataSetChanged()
    }

    interface OnItemChangedListener {
        fun onItemSelected(adapterPosition: Int)
    }

    /**
     * Holds the views of one row and forwards root clicks; selected is the value last passed to
     * setSelected by onBindViewHolder.
     */
    @NBSInstrumented
    class ViewHolder(itemView: View, listener: OnItemChangedListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        val clRoot: ConstraintLayout = itemView.findViewById(ResourceIds.cl_root)
        val sdvImg: SimpleDraweeView = itemView.findViewById(ResourceIds.sdv_img)
        val tvText: TextView
        private var selected = false
        private val onItemChangedListener: OnItemChangedListener?

        init {
            tvText = itemView.findViewById(ResourceIds.tv_text)
            // Only the root view gets a click listener in this holder.
            clRoot.setOnClickListener(this)
            onItemChangedListener = listener
        }

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        override fun onClick(v: View) {
            if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 71279, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (onItemChangedListener != null) {
                val adapterPosition = adapterPosition
                // NO_POSITION means the holder is no longer bound to an item, for example while it
                // is being removed. The exit call here keeps the instrumentation enter and exit
                // paired on this early return.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    NBSActionInstrumentation.onClickEventExit()
                    return
                }
                // Clicking the row that is already selected does nothing, and selection flags in
                // data are not touched here.
                if (!selected) {
                    onItemChangedListener.onItemSelected(adapterPosition)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
