/*
 * Shows a group's value-added service entries as a list that starts collapsed to at most three
 * rows plus an expand button row, and shows every entry once expanded. getItemCount and
 * getItemViewType both derive the layout from the list size and the isExpanded flag, so the two
 * must agree. With five services and the list collapsed there are four rows and row 3 is the
 * button, while after toggleExpanded there are five service rows. Service rows show a title, a
 * formatted price and a help icon that opens the entry's descUrl and logs a click. A row tap is
 * passed to the registered listener with its position.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper
import app.util.text.StringUtils2
import app.track2.LegoTracker
import app.support.PriceSpanUtils
import app.support.UrlOpener

class OrderConfirmVirtualBundleGroupCAdapter(
    private val serviceList: MutableList<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val mainInfoId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SERVICE_ITEM = 0
        private const val TYPE_EXPAND_BUTTON = 1
        /**
         * This is the collapsed row limit: lists of this size or smaller never get an expand
         * button, so three services give three rows.
         */
        private const val MAX_VISIBLE_ITEMS = 3
    }

    /**
     * Starts collapsed; it changes only through toggleExpanded.
     */
    private var isExpanded = false

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        val totalCount = serviceList?.size ?: 0
        // With 5 services collapsed there are 3 + 1 = 4 rows; 2 services, or any count once
        // expanded, give exactly that count; a null list gives 0.
        return if (totalCount > MAX_VISIBLE_ITEMS && !isExpanded) {
            MAX_VISIBLE_ITEMS + 1 // 3个服务项 + 1个展开按钮
        } else {
            totalCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        val totalCount = serviceList?.size ?: 0
        // Only position 3 of a collapsed list longer than three is the button, matching the extra
        // row added by getItemCount; every other position is a service.
        return if (totalCount > MAX_VISIBLE_ITEMS && position == MAX_VISIBLE_ITEMS && !isExpanded) {
            TYPE_EXPAND_BUTTON
        } else {
            TYPE_SERVICE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceItemViewHolder -> {
                // Service positions stop at 2 while collapsed, and the expanded mode covers the
                // whole list, so position stays a valid index as long as the list is unchanged.
                val service = serviceList?.get(position)
                holder.bind(service, position)
            }
            is ExpandButtonViewHolder -> {
                val totalCount = serviceList?.size ?: 0
                // The button is given the full list size, not the number of entries still hidden.
                holder.bind(totalCount)
            }
        }
    }

    /**
     * Each view type has its own layout, inflated with the application context rather than the
     * parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SERVICE_ITEM -> {
                val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.afj, parent, false)
                ServiceItemViewHolder(view)
            }
            TYPE_EXPAND_BUTTON -> {
                val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.afi, parent, false)
                ExpandButtonViewHolder(view)
            }
            else -> throw IllegalArgumentException(StringUtils2.concatStringInt("Unknown view type: ", viewType))
        }
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        // A full refresh is used because expanding changes both the row count and the view type at
        // position 3, turning the button row into a service row.
        notifyDataSetChanged()
    }

    inner class ServiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: ExcludeFontPaddingTextView = itemView.findViewById(R.id.title)
        private val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d0g)
        private val icon: ImageView = itemView.findViewById(R.id.icon)

        /**
         * A null entry returns early and leaves whatever the reused view showed before; position
         * is captured by the row click listener and renewed on each bind.
         */
        fun bind(service: ConfirmBundleInfoVo.ConfirmOrderBundleVo?, position: Int) {
            service ?: return

            title.text = service.bundleTitle
            // A null price sets null text instead of formatting a value.
            price.text = service.bundlePrice?.let {
                PriceSpanUtils.formatPrice(it, true, null, false, null, null, null, null, 0)
            }

            // The icon is hidden when there is no descUrl, and the click handler checks the URL
            // again before opening it.
            icon.isVisible = !service.descUrl.isNullOrEmpty()
            icon.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                if(!service.descUrl.isNullOrEmpty()){
                    UrlOpener.openUrl(service.descUrl!!)
                    val map = mutableMapOf<String, String?>(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to service.infoId,
                        "bundle_sale_activity_id" to service.activityId
                    )
                    val linkedMap = StringUtils2.newLinkedMapOne("sectionId", "111")
                    // The helper adds the sortId and sortName entries, and the three id entries
                    // are added after them.
                    StringUtils2.putIntAndString(3, linkedMap, "sortId", "sortName", "点击增值服务问号")
                    linkedMap.putAll(map as Map<String, String>)
                    LegoTracker.log("zpmclick", "J2275", linkedMap)
                }
            }

            itemView.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                // The listener receives the position captured at bind time, which is the index
                // into serviceList.
                onClickListener?.onClick(itemView, position)
            }
        }
    }

    inner class ExpandButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val expandText: ExcludeFontPaddingTextView = itemView.findViewById(R.id.al7)

        fun bind(totalCount: Int) {
            // The label counts all services, so a list of 7 reads as expanding all 7 items.
            expandText.text = "展开全部${totalCount}项"
            itemView.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                // Tapping expands the list; the button row is then gone, so this handler runs
                // while the list is collapsed.
                toggleExpanded()
            }
        }
    }
    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }
}
