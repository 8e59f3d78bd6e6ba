/*
 * Holds a single-choice list of filter buttons and keeps the current filter's id, name and sub-id
 * for callers to read. setFeedFilterResponseVoList loads the options, clears the selection and
 * takes the first checked option as the default filter, and binding then marks a checked row as
 * selected. Button clicks only report the position to a registered listener, while
 * setSelectedPosition moves the selection and toggles it off when the same position is chosen
 * twice. selectedPosition is shared by binding and selection; NO_SELECTED_POSITION means nothing
 * chosen yet and CANCEL_SELECTED_POSITION means the user cleared the choice.
 */
package com.ralsavex.home.lemon.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomSubTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView

@NBSInstrumented
class LemonSingleBtnFilterAdapter :
    RecyclerView.Adapter<LemonSingleBtnFilterAdapter.SingleBtnViewHolder>() {
    /**
     * 筛选项配置内容集合
     */
    private var subKeyList: List<LemonBottomSubTabItemVo?>? = null

    /**
     * These three fields are written only through setFilterParam, so they always change together
     * and come from one item, or are all null.
     */
    var filterId: String? = null
        private set
    var filterName: String? = null
        private set
    var filterSubId: String? = null
        private set
    private var onSingleBtnFilterClickListener: OnSingleBtnFilterClickListener? = null
    /**
     * Holds an adapter position, NO_SELECTED_POSITION before anything is chosen, or
     * CANCEL_SELECTED_POSITION after the user deselects.
     */
    private var selectedPosition = NO_SELECTED_POSITION

    /**
     * 设置默认的筛选条件
     */
    private fun setDefaultFilterId() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                40699,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // For an empty list the previous filter values stay, because setFilterParam(null) only
        // runs when the list has items.
        if (!UtilExport.ARRAY.isEmpty(subKeyList)) {
            // Cleared first so that, when no item is checked, all three filter fields end up null
            // instead of keeping old values.
            setFilterParam(null)
            // Takes the first non-null checked item: with [null, A unchecked, B checked, C
            // checked] the filter becomes B.
            for (bean in subKeyList!!) {
                if (bean == null) {
                } else if (bean.isChecked()) {
                    setFilterParam(bean)
                    break
                }
            }
        }
    }

    private fun setFilterParam(vo: LemonBottomSubTabItemVo?) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                40700,
                arrayOf(LemonBottomSubTabItemVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.filterId = vo?.key
        this.filterName = vo?.text
        this.filterSubId = vo?.subId
    }

    override fun getItemCount(): Int {
        val patchF = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            40696,
            arrayOf(),
            Int::class.javaPrimitiveType
        )
        if (patchF.isSupported) {
            return patchF.result as Int
        }
        return if (!UtilExport.ARRAY.isEmpty(subKeyList)) subKeyList!!.size else 0
    }

    fun setFeedFilterResponseVoList(feedFilterVos: List<LemonBottomSubTabItemVo?>?) {
        if (PatchProxy.proxy(
                arrayOf(feedFilterVos),
                this,
                changeQuickRedirect,
                false,
                40697,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The selection is reset before notifyDataSetChanged so the next bind derives it again
        // from the checked flags, and the default filter is computed from the same flags right
        // after.
        subKeyList = feedFilterVos
        selectedPosition = NO_SELECTED_POSITION
        notifyDataSetChanged()
        setDefaultFilterId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBtnViewHolder {
        val proxy = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            40694,
            arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType),
            SingleBtnViewHolder::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as SingleBtnViewHolder
        }
        val view = StringUtils2.inflateViewWithAttach(parent, R.layout.adq, parent, false)
        return SingleBtnViewHolder(view)
    }

    fun setOnSingleBtnFilterClickListener(onSingleBtnFilterClickListener: OnSingleBtnFilterClickListener?) {
        this.onSingleBtnFilterClickListener = onSingleBtnFilterClickListener
    }

    override fun onBindViewHolder(holder: SingleBtnViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40695,
                arrayOf(SingleBtnViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val bean = subKeyList?.get(position)
        if (bean != null) {
            // Only the first checked row bound while nothing is selected claims the selection, and
            // later checked rows then render unselected; after a cancel the value is
            // CANCEL_SELECTED_POSITION, so no checked row takes it back.
            if (selectedPosition == NO_SELECTED_POSITION && bean.isChecked()) {
                holder.tvSingleBtnFilter!!.isSelected = true
                selectedPosition = position
            } else {
                holder.tvSingleBtnFilter!!.isSelected = selectedPosition == position
            }
            holder.tvSingleBtnFilter!!.text = bean.text
        } else {
            // Null entries are cleared explicitly so a recycled button shows no old text or
            // selection.
            holder.tvSingleBtnFilter!!.isSelected = false
            holder.tvSingleBtnFilter!!.text = ""
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(selectedPosition),
                this,
                changeQuickRedirect,
                false,
                40698,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Choosing the current position again toggles it off: with 2 selected,
        // setSelectedPosition(2) stores CANCEL_SELECTED_POSITION, while setSelectedPosition(3)
        // moves the selection to 3.
        if (this.selectedPosition != NO_SELECTED_POSITION && this.selectedPosition == selectedPosition) {
            this.selectedPosition = CANCEL_SELECTED_POSITION
        } else {
            this.selectedPosition = selectedPosition
        }
        // Rebinds every row so each button's selected state is redrawn from selectedPosition.
        notifyDataSetChanged()
        // The filter follows the stored position, so a found item becomes the current filter.
        val vo = UtilExport.ARRAY.getItem(subKeyList, this.selectedPosition)
        if (vo != null) {
            setFilterParam(vo)
        } else if (selectedPosition == NO_SELECTED_POSITION) {
            setDefaultFilterId()
        } else if (this.selectedPosition == CANCEL_SELECTED_POSITION) {
            setFilterParam(null)
        }
    }

    fun interface OnSingleBtnFilterClickListener {
        fun onClick(v: View?, position: Int)
    }

    inner class SingleBtnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSingleBtnFilter: ZZTextView? = itemView.findViewById(R.id.fic)
            set(tvSingleBtnFilter) {
                if (PatchProxy.proxy(
                        arrayOf(tvSingleBtnFilter),
                        this,
                        changeQuickRedirect,
                        false,
                        40703,
                        arrayOf(ZZTextView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                field = tvSingleBtnFilter
            }

        init {
            // The listener set at click time receives layoutPosition; the adapter changes no
            // selection here, so the selection moves only through setSelectedPosition.
            tvSingleBtnFilter!!.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf(this@LemonSingleBtnFilterAdapter, this@SingleBtnViewHolder, it), null, changeQuickRedirect, true, 40704, arrayOf(
                            LemonSingleBtnFilterAdapter::class.java, SingleBtnViewHolder::class.java, View::class.java), Void.TYPE).isSupported
                ) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                if (onSingleBtnFilterClickListener != null) {
                    onSingleBtnFilterClickListener!!.onClick(
                        it,
                        layoutPosition
                    )
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    companion object {
        /**
         * Both values are negative so neither can equal a real adapter position, and keeping them
         * distinct tells "never chosen" apart from "cleared by the user".
         */
        const val NO_SELECTED_POSITION: Int = -1
        const val CANCEL_SELECTED_POSITION: Int = -2

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
