/*
 * Shows a horizontal set of single-choice filter buttons, one per sub-tab item, and keeps track of
 * which one is selected. Replacing the list through setSubTabList clears the selected position,
 * rebinds, and copies the first checked item's key, text and subId into the selected fields. The
 * highlighted position is chosen lazily while rows bind. Clicks are only forwarded to
 * clickListener, so the caller decides what to do with them.
 */
package com.ralsavex.kickhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.ralsavex.kickhome.vo.feedtab.KickBottomSubTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView

class KickSingleBtnFilterAdapter : RecyclerView.Adapter<KickSingleBtnFilterAdapter.SingleBtnViewHolder>() {

    @JvmField
    var subTabList: MutableList<KickBottomSubTabItemVo?>? = null

    @JvmField
    var clickListener: OnSingleBtnFilterClickListener? = null

    /**
     * A value of -1 means no row is highlighted yet. It is assigned only inside onBindViewHolder
     * and reset only by setSubTabList.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * This and the next two fields are written only by updateSelection and always change together.
     */
    @JvmField
    var selectedKey: String? = null

    @JvmField
    var selectedText: String? = null

    @JvmField
    var selectedSubId: String? = null

    /**
     * Clearing first means a list with no checked item leaves all three fields null. The return
     * inside the inline forEach leaves the whole function, so only the first non-null checked item
     * is copied.
     */
    fun selectDefault() {
        if (UtilExport.ARRAY.isEmpty(subTabList)) {
            return
        }
        updateSelection(null)
        subTabList?.forEach {
            it?.let {
                if (it.isChecked()) {
                    updateSelection(it)
                    return
                }
            }
        }
    }

    /**
     * 更新二级tab数据
     *
     * @param subKeyList 二级tab数据
     */
    fun setSubTabList(subKeyList: MutableList<KickBottomSubTabItemVo?>?) {
        subTabList = subKeyList
        selectedPosition = -1
        notifyDataSetChanged()
        // notifyDataSetChanged only schedules the rebind, so the selected fields are set here
        // right away, before any row is bound.
        selectDefault()
    }

    /**
     * Passing null clears all three selected fields.
     */
    fun updateSelection(subTabItemVo: KickBottomSubTabItemVo?) {
        selectedKey = subTabItemVo?.key
        selectedText = subTabItemVo?.text
        selectedSubId = subTabItemVo?.subId
    }

    override fun getItemCount(): Int {
        return if (UtilExport.ARRAY.isEmpty(subTabList)) 0 else subTabList!!.size
    }

    override fun onBindViewHolder(holder: SingleBtnViewHolder, position: Int) {
        // A null entry returns before the holder's text or selected state is touched.
        val bottomSubTabItemVo = subTabList!![position] ?: return
        // For the list [A unchecked, B checked], binding B at position 1 sets selectedPosition to
        // 1. After that, only position 1 is highlighted, even if later items are also checked.
        if (selectedPosition == -1 && bottomSubTabItemVo.isChecked()) {
            holder.textView.isSelected = true
            selectedPosition = position
        } else {
            if (selectedPosition == position) {
                holder.textView.isSelected = true
            } else {
                holder.textView.isSelected = false
            }
        }
        holder.textView.text = bottomSubTabItemVo.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBtnViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.a_m, parent, false)
        return SingleBtnViewHolder(view)
    }

    interface OnSingleBtnFilterClickListener {
        fun onClick(v:View,position: Int)
    }

    inner class SingleBtnViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        var textView: ZZTextView = view.findViewById(R.id.ee3)

        init {
            // layoutPosition is read when the click happens, so the listener gets the row's
            // current position. The adapter's own selection is not changed here.
            textView.setOnClickListener { v: View ->
                clickListener?.onClick(v, layoutPosition)
            }
        }
    }
}
