/*
 * Shows a tree of kits as a flat RecyclerView list: mData holds the visible rows in depth-first
 * order, and each group's expanded flag decides whether its children follow it. setData rebuilds
 * the rows, and onCreateViewHolder and the bind methods pick a layout and a filler by KitType
 * ordinal. Clicks on group rows splice children into or out of mData with matching notify calls.
 * Switch rows report changes through SwitchCheckListener to onSwitchChanged, and other leaf rows
 * run the kit's onAttach. mInit is shared between binding and expand/collapse, so bindAdapter runs
 * once per position until the rows change.
 */
package com.ralsavex.melnefen.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds as IdRes2
import app.res.ids.LayoutRes2
import app.kit.core.AbstractKit
import app.kit.core.KitGroup
import app.melnefen.entry.KitActionItem
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.core.kit.KitType
import com.ralsavex.melnefen.core.view.SwitchView

@NBSInstrumented
open class WelsaTixAdapter(val context: Context): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(){

    /**
     * Fifteen density-independent pixels converted to whole pixels; at density 2.0 this is 30, the
     * indent step used by setLevel.
     */
    private var mSpaceUnit = (15 * context.resources.displayMetrics.density).toInt()

    /**
     * Visible rows only: a group's children appear right after it, and only while it is expanded.
     */
    private var mData = ArrayList<AbstractKit>()
    // positions whose kit has already been bound to this adapter
    private val mInit = HashMap<Int, Int>()

    /**
     * A null list leaves the current rows untouched; otherwise the rows and the bound-position
     * record are reset before flattening.
     */
    fun setData(list:  List<AbstractKit>?) {
        if (list == null) return
        mData.clear()
        mInit.clear()
        expandList(list)
    }

    /**
     * Pre-order walk: each kit is added before its children, and a collapsed group's whole subtree
     * is skipped.
     */
    private fun expandList(list: List<AbstractKit>) {
        for (kit in list) {
            mData.add(kit)
            if (kit is KitGroup) {
                if (kit.expanded) {
                    expandList(kit.getChildren())
                }
            }
        }
    }

    /**
     * Counts the kit plus every row shown beneath it; for an expanded group with two children, one
     * of them an expanded group of three, this gives 1 + 1 + (1 + 3) = 6.
     */
    private fun getKitCount(kit: AbstractKit?): Int {
        if (kit == null) {
            return 0
        }
        var count = 1
        if (kit is KitGroup) {
            if (kit.expanded && kit.getChildren().size > 0) {
                for (c in kit.getChildren()) {
                    count += getKitCount(c)
                }
            }
        }
        return count
    }

    override fun onBindViewHolder(viewholder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        NBSActionInstrumentation.setRowTagForList(viewholder, i)
        // Every holder from onCreateViewHolder is a BaseViewHolder, so this cast holds for rows
        // this adapter creates.
        onBindViewHolder(viewholder as BaseViewHolder, i)
    }

    fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val kit = mData[i] ?: return
        val type = kit.type
        if (type == KitType.GROUP) {
            onBindGroup(holder as GroupViewHolder, kit)
        } else {
            // mInit is keyed by position and is cleared whenever the rows change, so bindAdapter
            // runs once per position index for the current rows.
            if (!mInit.containsKey(i)) {
                kit.bindAdapter(this, i)
                mInit[i] = i
            }
            // Types other than MORE, SWITCH and TEXT, such as UNKNOW, still get bindAdapter but no
            // view filling.
            if (type == KitType.MORE) {
                onBindMore(holder as MoreViewHolder, kit)
            } else if (type == KitType.SWITCH) {
                onBindSwitch(holder as SwitchViewHolder, kit)
            } else if (type == KitType.TEXT) {
                onBindText(holder, kit)
            }
        }
    }

    /**
     * The view type is the KitType ordinal from getItemViewType; UNKNOW and any unmatched value
     * fall back to the text layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        return when {
            i == KitType.GROUP.ordinal -> {
                GroupViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutRes2.qa_item_layout_kit_group, viewGroup, false))
            }
            i == KitType.MORE.ordinal -> {
                MoreViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutRes2.qa_item_layout_kit_more, viewGroup, false))
            }
            i == KitType.SWITCH.ordinal -> {
                SwitchViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutRes2.qa_item_layout_kit_switch, viewGroup, false))
            }
            i == KitType.TEXT.ordinal -> {
                BaseViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutRes2.qa_item_layout_kit_text, viewGroup, false))
            }
            else -> {
                BaseViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutRes2.qa_item_layout_kit_text, viewGroup, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = mData[position].type
        // A kit with no type is treated as UNKNOW.
        return type?.ordinal ?: KitType.UNKNOW.ordinal
    }

    open fun onBindText(holder: BaseViewHolder, kit: AbstractKit) {
        // The subtitle replaces the name whenever it is non-empty.
        holder.tvName.text = if (kit.getSubtitle().isNullOrEmpty()) kit.name else kit.getSubtitle()
        holder.setLevel(kit.getDepth())
    }

    open fun onBindSwitch(holder: SwitchViewHolder, kit: AbstractKit) {
        // Called virtually, so a subclass override of onBindText also applies to switch rows.
        onBindText(holder, kit)
        holder.ivIcon.setImageResource(kit.iconRes)
        holder.switch.setChecked(kit.isPinned())
        holder.setLevel(kit.getDepth())
    }

    open fun onBindMore(holder: MoreViewHolder, kit: AbstractKit) {
        onBindText(holder, kit)
        holder.ivIcon.setImageResource(kit.iconRes)
        holder.setLevel(kit.getDepth())
    }

    open fun onBindGroup(holder: GroupViewHolder, kit: AbstractKit) {
        val group = kit as KitGroup
        val count = group.getChildren().size
        // The count is direct children only; a group with three children, one of which holds two
        // more, shows "(3)".
        holder.tvName.text = group.name + "(" + count + ")"
        // Selected state mirrors expanded, so the group icon reflects whether the children are
        // showing.
        holder.ivIconGroup.isSelected = group.expanded
        holder.setLevel(group.getDepth())
    }


    private fun onItemClick(position: Int) {
        val kit = mData[position] ?: return
        if (kit is KitGroup) {
            if (kit.expanded) {
                // Measured before shrinkDirectory, because once expanded is false getKitCount
                // returns 1; minus one leaves out the group row itself, so the example tree above
                // removes 5 rows.
                val count = getKitCount(kit) - 1
                shrinkDirectory(kit)
                // Positions after the group shift, so the once-per-position bindAdapter record is
                // reset.
                mInit.clear()
                // Rebinds the group row so its icon shows the collapsed state.
                notifyItemChanged(position)
                notifyItemRangeRemoved(position + 1, count)
            } else {
                if (kit.getChildren().size > 0) {
                    // Set before notifyItemChanged so the rebound row shows as expanded; only
                    // direct children are inserted, and a group with no children stays collapsed.
                    kit.expanded = true
                    notifyItemChanged(position)
                    mData.addAll(position + 1, kit.getChildren())
                    mInit.clear()
                    notifyItemRangeInserted(position + 1, kit.getChildren().size)
                }
            }
        } else {
            // Leaf rows run the kit's action, and action items also close the hosting
            // WelsaTixActivity.
            kit.onAttach(context)
            if (kit is KitActionItem) {
                if (context is WelsaTixActivity) {
                    context.finish()
                }
            }
        }
    }

    /**
     * The position comes from the holder's layoutPosition, and rows that are not SWITCH kits are
     * ignored.
     */
    internal fun onSwitchChanged(position: Int, isChecked: Boolean) {
        val kit =  mData[position]
        if (kit != null && kit.type == KitType.SWITCH) {
            kit.onShow(context, isChecked)
        }
    }

    /**
     * Collapses the group and, recursively, every nested group, removing their children from mData
     * so a later expand starts with all subgroups closed.
     */
    private fun shrinkDirectory(kit: AbstractKit?) {
        if (kit is KitGroup) {
            kit.expanded = false
            val children = kit.getChildren()
            mData.removeAll(children.toSet())
            for (c in children) {
                shrinkDirectory(c)
            }
        }
    }

    override
    fun getItemCount(): Int {
        return mData.size
    }


    @NBSInstrumented
    open inner class BaseViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var tvName: TextView

        init {
            tvName = itemView.findViewById(IdRes2.item_debug_kit_name)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // The holder can have no position while its row is being removed or inserted; such
            // clicks are dropped.
            if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onItemClick(adapterPosition)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * Left padding grows by one mSpaceUnit per level, and depth 0 is already indented once: at
         * 30 px per unit, depth 2 gives 90 px; the other padding is kept.
         */
        fun setLevel(level: Int) {
            itemView.setPadding(mSpaceUnit * (level+1), itemView.paddingTop,
                    itemView.paddingRight, itemView.paddingBottom)
        }
    }

    @NBSInstrumented
    inner class SwitchViewHolder(itemView: View) : WelsaTixAdapter.BaseViewHolder(itemView) {

        val ivIcon: ImageView
        val switch: SwitchView
        val tvGroup: TextView

        init {
            ivIcon = itemView.findViewById(IdRes2.item_debug_kit_icon)
            switch = itemView.findViewById(IdRes2.item_debug_kit_switch)
            tvGroup = itemView.findViewById(IdRes2.item_debug_kit_group)
            // The listener reads layoutPosition at change time, so it stays correct after rows
            // move.
            switch.setOnCheckedChangeListener(SwitchCheckListener(this@WelsaTixAdapter, this))
            // Replaces the click listener set in BaseViewHolder's init, so tapping a switch row
            // never reaches onItemClick.
            itemView.setOnClickListener { v ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                // tapping the row flips the switch and remembers the new state
                switch.updateCheckedState(!switch.checkedState, true)
                switch.lastCheckedState = switch.checkedState
                NBSActionInstrumentation.onClickEventExit()
            }
        }

        /**
         * WelsaTixAdapter itself never sets this label; WelsaTixSearchAdapter fills it with the
         * kit's path.
         */
        fun setGroupName(name: String) {
            tvGroup.text = name
        }

    }

    /**
     * Keeps BaseViewHolder's click handling, so a tap runs the kit's onAttach through onItemClick.
     */
    inner class MoreViewHolder(itemView: View) : WelsaTixAdapter.BaseViewHolder(itemView) {

        val ivIcon: ImageView
        val ivArrow: ImageView
        val tvGroup: TextView

        init {
            ivIcon = itemView.findViewById(IdRes2.item_debug_kit_icon)
            ivArrow = itemView.findViewById(IdRes2.item_debug_kit_arrow)
            tvGroup = itemView.findViewById(IdRes2.item_debug_kit_group)
        }

        fun setGroupName(name: String) {
            tvGroup.text = name
        }
    }

    /**
     * Keeps BaseViewHolder's click handling, so a tap expands or collapses the group through
     * onItemClick.
     */
    inner class GroupViewHolder(itemView: View) : WelsaTixAdapter.BaseViewHolder(itemView) {
        val ivIconGroup: ImageView

        init {
            ivIconGroup = itemView.findViewById(IdRes2.item_debug_kit_group_icon)
        }
    }
}
