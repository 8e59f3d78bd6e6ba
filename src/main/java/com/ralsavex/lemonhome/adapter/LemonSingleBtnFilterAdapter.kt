/*
 * Shows a row of single-choice filter buttons from a list of sub-tab items and keeps the chosen
 * item's key, text and subId for callers. setSubTabItems replaces the list, resets
 * selectedPosition to -1, refreshes the views and then calls selectDefault, which copies the first
 * checked item into the selected fields. The highlighted button is worked out separately during
 * binding: the first checked item bound while selectedPosition is -1 claims that position. Clicks
 * are passed to listener with the holder's layout position, and nothing here changes the selection
 * on a click.
 */
package com.ralsavex.lemonhome.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomSubTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import common.helper.view.util.InterpolationMath

class LemonSingleBtnFilterAdapter(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setSubTabItems is called; entries may be null and are skipped both when binding
     * and when picking the default.
     */
    private var subTabItems: List<LemonBottomSubTabItemVo?>? = null

    /**
     * 点击过滤btn回调
     */
    var listener: OnSingleBtnFilterClickListener? = null

    /**
     * Position of the highlighted button, -1 for none; it is a plain public field, so outside code
     * can move the highlight, but the views only show it after they are rebound.
     */
    @JvmField
    var selectedPosition: Int = -1

    /**
     * Key, text and subId of the chosen item are always written together by updateSelection, and
     * all three are null after updateSelection(null).
     */
    var selectedKey: String? = null

    var selectedText: String? = null

    var selectedSubId: String? = null

    /**
     * Clears the selected fields, then fills them from the first non-null item whose isCheck() is
     * true and stops there; if no item is checked they stay null, and for a null or empty list
     * nothing is cleared, so earlier values remain.
     */
    fun selectDefault() {
        // When PatchProxy reports the call as supported, the proxy has handled it and the body is
        // skipped; the same guard opens every method here and returns result.result where a value
        // is expected.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35066, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        if (!UtilExport.ARRAY.isEmpty(subTabItems)) {
            updateSelection(null);
            for ((_, item) in subTabItems!!.withIndex()) {
                item?.let { item ->
                    if (item.isCheck()) {
                        updateSelection(item);
                        return;
                    }
                }
            }
        }
    }

    fun setSubTabItems(subKeyList: List<LemonBottomSubTabItemVo?>) {
        if (PatchProxy.proxy(arrayOf<Any?>(subKeyList), this, changeQuickRedirect, false, 35064, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return;
        }
        this.subTabItems = subKeyList
        // Reset before notifyDataSetChanged so the next bind pass picks the highlight again from
        // the new list.
        selectedPosition = -1
        notifyDataSetChanged()
        // Runs after the refresh and sets only the key, text and subId fields, never
        // selectedPosition.
        selectDefault()
    }

    fun updateSelection(subTabItemVo: LemonBottomSubTabItemVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(subTabItemVo), this, changeQuickRedirect, false, 35067, arrayOf<Class<*>>(LemonBottomSubTabItemVo::class.java), Void.TYPE).isSupported) {
            return;
        }

        selectedKey = subTabItemVo?.key;
        selectedText = subTabItemVo?.text;
        selectedSubId = subTabItemVo?.subId;
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 35063, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int;
        }

        // Zero for a null or empty list.
        return if (UtilExport.ARRAY.isEmpty(subTabItems)) 0 else subTabItems!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 35062, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return;
        }
        val singleBtnViewHolder = holder as SingleBtnViewHolder
        // The cast above throws for any other holder type; every holder made by onCreateViewHolder
        // is a SingleBtnViewHolder.
        if (PatchProxy.proxy(arrayOf<Any?>(singleBtnViewHolder, position), this, changeQuickRedirect, false, 35061, arrayOf<Class<*>>(SingleBtnViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return;
        }
        // Bind order decides the highlight: with items [A, B checked, C] and selectedPosition -1,
        // binding 0 leaves A unselected, binding 1 sets selectedPosition to 1, and binding 2
        // compares 2 with 1 and stays unselected.
        subTabItems?.let { subKeyList ->
            val curSubTabItem = subKeyList[position]
            // A null entry leaves the recycled view's text and selected state as they were.
            curSubTabItem?.let { item ->
                if (selectedPosition == -1 && item.isCheck()) {
                    singleBtnViewHolder.textView.isSelected = true
                    selectedPosition = position
                } else {
                    // isSelected is assigned on every bind, so a recycled view does not keep an
                    // old highlight.
                    singleBtnViewHolder.textView.isSelected = selectedPosition == position
                }
                singleBtnViewHolder.textView.text = item.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 35060, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder;
        }

        // There is only one view type, so viewType is passed along but does not choose the layout.
        return createSingleBtnViewHolder(parent, viewType)
    }

    private fun createSingleBtnViewHolder(parent: ViewGroup, viewType: Int): SingleBtnViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 35059, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), SingleBtnViewHolder::class.java)
        if (result.isSupported) {
            return result.result as SingleBtnViewHolder;
        }

        return SingleBtnViewHolder(InterpolationMath.inflate(parent, R.layout.item_lemon_single_btn_filter, parent, false))
    }

    /**
     * Inner so the click handler can read the adapter's listener.
     */
    inner class SingleBtnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textView = itemView.findViewById<ZZTextView>(R.id.tv_single_btn_filter);

        init {
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35069, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this)
                    AutoTrackClick.autoTrackOnClick(v)
                    // layoutPosition comes from the last layout pass and can be
                    // RecyclerView.NO_POSITION for a holder that is not laid out; with no listener
                    // set, the click is only tracked.
                    listener?.onClick(v, layoutPosition)
                    NBSActionInstrumentation.onClickEventExit()
                }

            })
        }
    }

    interface OnSingleBtnFilterClickListener {
        fun onClick(v: View, position: Int)
    }

    /**
     * Static field read by every PatchProxy guard in this class; it starts as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
