/*
 * Renders a vertical list of tool groups, each row showing a group title above a nested
 * five-column grid of that group's tools. refreshList stores the group list and redraws every row.
 * Binding a row reports an exposure under a section id looked up from the group name, then reuses
 * or creates a ToolsItemAdapter in the row's nested RecyclerView and hands it the group's items.
 * Each tool cell shows a name, an icon and a badge, and a click routes to the item's target URL,
 * asking for login first when the item requires it. Both adapters treat a null list as zero rows.
 */
package com.ralsavex.myself.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.subscription.view.intToPx as px
import app.home.setImageOrHide
import com.dortefen.ralsavex.databinding.AdapterMoreToolsItemLayoutBinding
import com.dortefen.ralsavex.databinding.ItemToolBoxLayoutBinding
import com.dortefen.ralsavex.fragment.myself.MoreUtilsFragment
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.myself.GetMoreUtilsInfoVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams

class MoreToolsAdapter(
    val fragment: MoreUtilsFragment,
) : RecyclerView.Adapter<MoreToolsAdapter.MoreToolsBoxViewHolder>() {

    /**
     * Null until refreshList is first called, so the list starts with no rows.
     */
    private var groupList: List<GetMoreUtilsInfoVo.GroupListBean>? = null

    /**
     * Maps known group names to section ids for exposure tracking; a group whose name is null or
     * not a key falls back to "not found" in onBindViewHolder.
     */
    private val sectionMap = hashMapOf(
        "必备工具" to "101",
        "活动参与" to "102",
        "金融工具" to "103",
        "平台服务" to "104",
        "其他订单" to "105"
    )

    /**
     * The whole list reference is replaced without diffing, so every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshList(groupList: List<GetMoreUtilsInfoVo.GroupListBean>?) {
        this.groupList = groupList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groupList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MoreToolsBoxViewHolder, position: Int) {
        val group = groupList?.getOrNull(position)
        val section = sectionMap[group?.groupName ?: ""] ?: "not found"
        // Runs on every bind, so a row scrolled out and back in reports its exposure again.
        ZpmTracker.trackExposure(fragment, AreaExposureCommonParams().setSectionId(section))
        ZPMManager.bindSectionBox(holder.viewBinding.rvTools, section)
        holder.viewBinding.tvTitle.text = group?.groupName
        val rvTools = holder.viewBinding.rvTools
        // The grid layout and nested adapter are created once per view holder; a recycled holder
        // keeps them and only receives the new group's items.
        if (rvTools.adapter == null) {
            holder.viewBinding.rvTools.layoutManager =
                GridLayoutManager(holder.itemView.context, 5, RecyclerView.VERTICAL, false)
            rvTools.adapter = ToolsItemAdapter(fragment)
        }
        (rvTools.adapter as ToolsItemAdapter).refreshList(group?.itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreToolsBoxViewHolder {
        return MoreToolsBoxViewHolder(
            ItemToolBoxLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MoreToolsBoxViewHolder(val viewBinding: ItemToolBoxLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Adapter for the tool cells inside one group row; its list is replaced through refreshList by
     * the outer adapter's bind.
     */
    class ToolsItemAdapter(val fragment: MoreUtilsFragment) :
        RecyclerView.Adapter<ToolItemViewHolder>() {

        private var itemList: List<MyProfileItemInfo>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun refreshList(itemList: List<MyProfileItemInfo>?) {
            this.itemList = itemList
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return itemList?.size ?: 0
        }

        override fun onBindViewHolder(holder: ToolItemViewHolder, position: Int) {
            val info = itemList?.getOrNull(position)
            holder.viewBinding.apply {
                // Click tracking is tied to the cell position, with a fixed fallback label when
                // the item is missing.
                ZPMManager.bindSortBoxWithParams(
                    root,
                    position,
                    null,
                    ClickCommonParams(info?.name ?: "更多工具项")
                )
                // Height is forced to 86 converted by px on every bind, overriding the height from
                // the inflated layout.
                val params = root.layoutParams as RecyclerView.LayoutParams
                params.height = 86.px()
                root.layoutParams = params
                tvItemTitle.text = info?.name
                sdvItemIcon.setImageOrHide(info?.icon)
                // A null badge hides both markers, an empty badge shows only the red dot, and any
                // other text shows only the tip; for example "" gives the dot and "NEW" gives a
                // tip reading NEW.
                info?.badge?.let {
                    if (it.isEmpty()) {
                        redDot.visibility = View.VISIBLE
                        tvItemTip.visibility = View.GONE
                    } else {
                        redDot.visibility = View.GONE
                        tvItemTip.visibility = View.VISIBLE
                        tvItemTip.text = it
                    }
                } ?: let {
                    redDot.visibility = View.GONE
                    tvItemTip.visibility = View.GONE
                }
                root.setOnClickListener {
                    if (info == null) {
                        return@setOnClickListener
                    }
                    // A logged-out user opening an item with needLogin "1" is sent through
                    // ensureLogin, and the callback navigates. Only the other branch returns early
                    // on a null or empty targetURL and sends clickReport.
                    if (info.needLogin == "1" && !LoginInfo.getInstance().isLoggedIn()) {
                        LoginHelper.from(fragment).ensureLogin {
                            RouteHelper.parseRouteBusFromString(info.targetURL).navigate(fragment)
                        }
                    } else {
                        if (info.targetURL.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        RouteHelper.parseRouteBusFromString(info.targetURL).navigate(fragment)
                        // The view model is taken from the fragment's scope, so each click reuses
                        // the instance that the fragment holds.
                        ViewModelProvider(fragment).get(MyMienViewModel::class.java).clickReport(
                            info.token,
                            "tool",
                            null,
                            info.badge
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolItemViewHolder {
            return ToolItemViewHolder(
                AdapterMoreToolsItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class ToolItemViewHolder(val viewBinding: AdapterMoreToolsItemLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
