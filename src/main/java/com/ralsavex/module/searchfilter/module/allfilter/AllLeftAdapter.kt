/*
 * Feeds the left column of the all-filter panel: setData turns a group's children into
 * AllViewLeftUiVo rows and selects the first one. Each row shows its title, a selected state, a
 * red dot when it holds selected children, and a background chosen by its position relative to the
 * selected row. Taps only report a position to OnItemSelectedListener. Selection moves through
 * setLeftSelectAndScrollCenterPosition or setData, and red-dot changes rebind with a payload.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.BackgroundIds
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.cateview.OnItemSelectedListener
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCateLineVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo

@NBSInstrumented
class AllLeftAdapter(private val onItemSelectedListener: OnItemSelectedListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<AllLeftAdapter.ViewHolder>() {

    companion object{
        private const val PAYLOAD_RED_DOT  = "payload_red_dot"
    }
    private val data: MutableList<AllViewLeftUiVo> = mutableListOf()
    /**
     * Index of the selected row, or -1 when nothing is selected; setBg reads it to shape the
     * corners of the neighbouring rows.
     */
    private var selectedPosition: Int = -1

    /**
     * Moves the selection flag to adapterPosition and rebinds every row, so the neighbours'
     * backgrounds update too. Returns false when that row is already selected or the index has no
     * item, and true when the selection moved.
     */
    fun setLeftSelectAndScrollCenterPosition(adapterPosition: Int): Boolean {
        if (selectedPosition == adapterPosition) {
            return false
        }
        unselectedAllLeftUI()
        val uiVo = data.getOrNull(adapterPosition) ?: return false
        uiVo.selected = true
        selectedPosition = adapterPosition
        notifyDataSetChanged()
        return true
    }

    private fun unselectedAllLeftUI() {
        for (leftUiVo in data) {
            leftUiVo.selected = false
        }
    }

    /**
     * Linear search by exact text match that returns the first matching index or -1, so with
     * duplicate titles only the first row is ever found.
     */
    fun getPositionFromTitle(title: String): Int {
        for ((position, leftUiVo) in data.withIndex()) {
            if (leftUiVo.text == title) {
                return position
            }
        }
        return -1
    }

    fun getItem(position: Int): AllViewLeftUiVo? {
        return data.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                LayoutResIds.searchfilter_item_search_result_model_menu_left, parent, false
        )
        return ViewHolder(itemView, onItemSelectedListener)
    }

    /**
     * 设置左侧数据，默认选中第一个
     */
    fun setData(allGroupVo: FilterAllGroupVo?) {
        data.clear()
        selectedPosition = -1
        // Only title groups, category lines and view groups become rows, and other child types are
        // dropped; a null title falls back to an empty string.
        val attachUIList = allGroupVo?.child?.mapNotNull {
            when (it) {
                is FilterAllGroupTitleGroupVo -> {
                    AllViewLeftUiVo(it, it.title)
                }
                is FilterAllCateLineVo -> {
                    AllViewLeftUiVo(it, it.title ?: "")
                }
                is FilterViewGroupVo<*> -> {
                    AllViewLeftUiVo(it, it.getGroupName() ?: "")
                }
                else -> {
                    null
                }
            }
        }
        // A null or empty result still notifies, so the list clears with nothing selected.
        if (null == attachUIList || attachUIList.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        data.addAll(attachUIList)
        data.firstOrNull()?.selected = true
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Notifies with the red-dot payload only when the flag actually changes; unknown titles are
     * ignored.
     */
    fun setRedDotByTitle(title:String,show:Boolean){
        val position=getPositionFromTitle(title)
        if (position>=0){
            val vo=data[position]
            val old=vo.containsSelectedChild
            vo.containsSelectedChild= show
            if(old!=vo.containsSelectedChild) {
                notifyItemChanged(position, PAYLOAD_RED_DOT)
            }
        }
    }
    /**
     * Recomputes the flag for every row from its backing filter and rebinds just the dot on rows
     * whose value changed.
     */
    fun refreshSelectedCount(){
        data.forEachIndexed { index, vo ->
            val old = vo.containsSelectedChild
            vo.refreshContainsSelectedChild()
            if(old!=vo.containsSelectedChild) {
                notifyItemChanged(index, PAYLOAD_RED_DOT)
            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vo = data[position]

        val textView = holder.textView
        textView.text = vo.text
        textView.isSelected = vo.selected
        holder.viewRedDot.visibility = if (vo.containsSelectedChild) View.VISIBLE else View.GONE

        setBg(holder.root, position, vo.selected)
    }
    /**
     * Empty payloads mean a full bind. The red-dot payload refreshes only the dot, and any other
     * payload falls back to a full bind, once per payload.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()){
            this.onBindViewHolder(holder,position)
            return
        }
        val vo = data.getOrNull(position)?:return
        payloads.forEach {
            if(it==PAYLOAD_RED_DOT){
                holder.viewRedDot.visibility = if (vo.containsSelectedChild) View.VISIBLE else View.GONE
            }else{
                this.onBindViewHolder(holder,position)
            }
        }
    }
    /**
     * Picks corner shapes around the selected row. With selectedPosition 3, row 3 is white, row 2
     * gets the bottom-corner drawable, rows 4 and 0 get the top-corner one, and rows 1 and 5
     * onward get the plain left background.
     */
    private fun setBg(view: View, position: Int, selected: Boolean) {
        if (selected) {
            view.setBackgroundColor(Color.WHITE)
        } else if (position == 0) {
            // When row 1 is selected, row 0 is both the first row and directly above the
            // selection, so it takes the top-and-bottom corner drawable.
            if (selectedPosition==1) {
                view.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal)
            }else{
                view.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
            }
        } else if (position == selectedPosition - 1) {
            view.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal)
        } else if (position == selectedPosition + 1) {
            view.setBackgroundResource(DrawableIds.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal)
        } else {
            view.setBackgroundResource(BackgroundIds.searchfilter_cateview_left)
        }
    }

    @NBSInstrumented
    inner class ViewHolder(itemView: View, private val listener: OnItemSelectedListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val root: View = itemView
        val textView: TextView = itemView.findViewById(ResourceIds.tv_left)
        val viewRedDot:View=itemView.findViewById(ResourceIds.view_red_dot_indicator)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                return
            }
            // Taps on the selected row are ignored; other taps report the position and do not
            // change selection here.
            if (data[position].selected) {
                return
            }

            listener.onItemSelected(position)
        }
    }
}
