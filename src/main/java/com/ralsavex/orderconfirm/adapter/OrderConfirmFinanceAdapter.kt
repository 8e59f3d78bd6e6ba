/*
 * Shows a list of finance bundle options on the order confirm page, one row per
 * ConfirmBundleInfoVo.FinanceBean4OrderVo. onBindViewHolder fills each row with a title, a benefit
 * subtitle, a formatted price, an optional discount tag and an optional question-mark icon that
 * opens descUrl. A row tap passes the item and its selected state at bind time to the registered
 * OnClickListener, then asks an OrderConfirmFragmentV4 parent to refresh by bundle. This adapter
 * never writes item.selected itself. Each action logs a LegoTracker click under the same page and
 * section codes, and sortId 0 to 3 tells the actions apart.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.UrlOpener
import app.support.ViewFactory
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper
import app.subscription.view.ViewUtils
import app.support.collection.maps.MapHelper
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.support.PriceSpanUtils

/**
 * vo may be null, which shows an empty list. mainInfoId goes into every tracking map, and it is
 * copied onto an item before that item's dialog opens.
 */
class OrderConfirmFinanceAdapter(
    private val vo: List<ConfirmBundleInfoVo.FinanceBean4OrderVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment?,
    private val mainInfoId: String?
) :
    RecyclerView.Adapter<OrderConfirmFinanceAdapter.SimpleViewHolder>() {

    /**
     * selected is the state before the tap, so true means the tap deselects the row, which is how
     * the tracking in onBindViewHolder treats it.
     */
    interface OnClickListener {
        fun onClick(
            itemView: View, position: Int, selected: Boolean,
            data: ConfirmBundleInfoVo.FinanceBean4OrderVo
        )
    }

    /**
     * Stays null until setOnClickListener is called. Until then, row taps still refresh the
     * fragment and log, but nothing is notified.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * 展示金融权益半层
     */
    private fun showDialog(item: ConfirmBundleInfoVo.FinanceBean4OrderVo?) {
        // Builds and shows the half-layer dialog, then logs the open click. The whole item is
        // passed as the dialog's data, including the mainInfoId the click listener set on it just
        // before.
        val dialog = DialogLauncher.create()
        dialog.token = "ConfirmOrderFinanceBundleDialog"
        val config = DialogConfig()
        config.type = 0
        config.canceledOnTouch = true
        config.showMask = true
        dialog.config = config
        val args = ArgsBuilder<Any>()
        args.data = item
        dialog.params = args
        // Logs a close event for any DialogResult that arrives. The result's contents are not
        // read.
        dialog.callback = object : DialogCallback<Any>() {
            override fun callback(result: DialogResult) {
                ZpmTracker.trackPopupClickDirect(
                    "J2275",
                    "金融权益半层",
                    "3",
                    0,
                    "关闭弹窗",
                    mutableMapOf(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to item?.infoId,
                        "bundle_sale_activity_id" to item?.activityId,
                    ),
                    "114",
                )
            }
        }
        // parentFragment may be null, and then null is passed as the manager.
        dialog.show(parentFragment?.fragmentManager)
        val extra = mutableMapOf(
            "infoId" to mainInfoId,
            "bundle_infoid" to item?.infoId,
            "bundle_sale_activity_id" to item?.activityId,
        )
        // sortId 3 marks the dialog-open click. The item's ids are merged in after, so they share
        // one map with sectionId.
        val params = MapHelper.paramsOf("sectionId", "114")
        MapHelper.putIdAndName(3, params, "sortId", "sortName", "点击金融权益搭售弹窗")
        params.putAll(extra)
        LegoTracker.log("zpmclick", "J2275", params)
    }


    override fun getItemCount(): Int {
        // A null list counts as empty.
        return vo?.size ?: 0
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Returns early for a null list or an out-of-range position, which leaves a recycled row
        // showing what it was last bound to.
        val item = vo?.getOrNull(position) ?: return
        val adapter = this
        // The first row gets no margin and every later row gets 6, converted to pixels. For
        // example, positions 0, 1 and 2 get 0, 6 and 6.
        ViewFactory.setMargins(holder.itemView,
            if (position == 0) 0 else ViewUtils.intToPx(6)
        )
        // Only the exact string "1" counts as selected; null, "0" or any other value shows the row
        // unselected. The value is captured here, so the row listener below keeps this bind's
        // state until the row is rebound.
        val toSelected = item.selected == "1"
        holder.itemView.isSelected = toSelected
        holder.title.text = item.bundleTitle
        holder.subTitle.text = item.benefitPoint
        // 是否可点击
        if (item.canClick == true) {
            // The subtitle and the arrow share one listener that opens the same dialog. mainInfoId
            // is copied onto the item at tap time, not at bind time.
            holder.jumpIcon.visibility = View.VISIBLE
            val clickListener = View.OnClickListener {
                item.mainInfoId = adapter.mainInfoId
                adapter.showDialog(item)
            }
            holder.subTitle.setOnClickListener(clickListener)
            holder.jumpIcon.setOnClickListener(clickListener)
        } else {
            holder.jumpIcon.visibility = View.GONE
            holder.subTitle.setOnClickListener(null)
            // setOnClickListener made the subtitle clickable; undone so a tap on it selects the row
            // again, as on a row never bound to a tappable option.
            holder.subTitle.isClickable = false
        }
        // 价格
        holder.price.text = PriceSpanUtils.formatPrice(
            item.bundlePrice,
            true,
            extraBoldCurrency = false,
            spaceSize = 0.0F,
            currencySize = 11.0F
        )
        // 是否展示优惠标签
        if (item.iconContent.isNullOrEmpty()) {
            holder.reductionTag.visibility = View.GONE
        } else {
            holder.reductionTag.visibility = View.VISIBLE
            holder.reductionTag.text = item.iconContent
        }
        // 是否展示问号
        holder.icon.visibility = if (item.descUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is attached on every bind, but it rechecks descUrl at tap time and does
        // nothing when the URL is empty.
        holder.icon.setOnClickListener {
            if (!item.descUrl.isNullOrEmpty()) {
                UrlOpener.openUrl(item.descUrl.orEmpty())
                val extra = mutableMapOf(
                    "infoId" to adapter.mainInfoId,
                    "bundle_infoid" to item.infoId,
                    "bundle_sale_activity_id" to item.activityId,
                )
                val params = MapHelper.paramsOf("sectionId", "114")
                MapHelper.putIdAndName(2, params, "sortId", "sortName", "点击金融权益搭售问号")
                params.putAll(extra)
                LegoTracker.log("zpmclick", "J2275", params)
            }
        }
        // The tint comes from R.color.ed or R.color.f9, chosen by each icon's own isSelected.
        // SRC_IN keeps the image's shape and fills it with that one color.
        holder.icon.setColorFilter(
            UtilExport.APP.getColorById(if (holder.icon.isSelected) R.color.ed else R.color.f9),
            PorterDuff.Mode.SRC_IN
        )
        holder.jumpIcon.setColorFilter(
            UtilExport.APP.getColorById(if (holder.jumpIcon.isSelected) R.color.ed else R.color.f9),
            PorterDuff.Mode.SRC_IN
        )
        // position and toSelected are fixed from this bind. The order is: the listener first, then
        // the fragment refresh with "0", then the log.
        holder.itemView.setOnClickListener {
            adapter.onClickListener?.onClick(it, position, toSelected, item)
            (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")
            // toSelected true means this tap deselects, logged as sortId 1. Otherwise the tap
            // selects, logged as sortId 0.
            if (toSelected){
                val extra = mutableMapOf(
                    "infoId" to adapter.mainInfoId,
                    "bundle_infoid" to item.infoId,
                    "bundle_sale_activity_id" to item.activityId,
                )
                val params = MapHelper.paramsOf("sectionId", "114")
                MapHelper.putIdAndName(1, params, "sortId", "sortName", "金融权益搭售反选")
                params.putAll(extra)
                LegoTracker.log("zpmclick", "J2275", params)
            }else{
                val extra = mutableMapOf(
                    "infoId" to adapter.mainInfoId,
                    "bundle_infoid" to item.infoId,
                    "bundle_sale_activity_id" to item.activityId,
                )
                val params = MapHelper.paramsOf("sectionId", "114")
                MapHelper.putIdAndName(0, params, "sortId", "sortName", "金融权益搭售选中")
                params.putAll(extra)
                LegoTracker.log("zpmclick", "J2275", params)
            }
        }
    }

    //获取 View Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Inflates with the application context, not the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.afd, parent, false)
        return SimpleViewHolder(itemView)
    }

    /**
     * Looks up the six views once per holder. The icon and title ids come from androidx.media's R,
     * so the inflated layout must use those ids.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<SimpleDraweeView>(androidx.media.R.id.icon)
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(androidx.media.R.id.title)
        val price = itemView.findViewById<TextView>(R.id.d0g)
        val reductionTag = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d9u)
        val jumpIcon = itemView.findViewById<ImageView>(R.id.bu5)
        val subTitle = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.e93)
    }
}
