/*
 * Binds physical bundle offers on the order confirmation page into rows with an image, title,
 * selling point, bundle price, struck-through now price and reduction tag. Tapping a row calls the
 * optional listener, asks the view model to flip that bundle's selection, has the hosting
 * OrderConfirmFragmentV4 refresh the order, then sends a select or deselect click event. Tapping
 * the image opens the bundle's detail URL, or a PreviewTask of its images when there is none, and
 * sends its own event. Selection is read only from the data; the adapter never changes it.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper
import app.support.collection.maps.MapHelper
import app.home.DraweeImageUtils
import app.track2.LegoTracker
import app.support.PriceSpanUtils
import app.support.UrlOpener

/**
 * A null vo gives zero rows; parentFragment supplies the activity for previews and, when it is an
 * OrderConfirmFragmentV4, the order refresh; mainInfoId goes into every tracking event.
 */
class OrderConfirmPhysicalBundleAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment?,
    private val mainInfoId: String?,
) : RecyclerView.Adapter<OrderConfirmPhysicalBundleAdapter.SimpleViewHolder>() {

    /**
     * Called first on a row tap, before the view model and the fragment are notified.
     */
    private var onClickListener: OnClickListener? = null

    override fun getItemCount() = vo?.size ?: 0

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // A null list or an out-of-range position binds nothing, so the holder keeps whatever it
        // showed before.
        vo?.getOrNull(position)?.let { bundle ->
            val selected = bundle.selected == "1"
            holder.itemView.isSelected = selected
            holder.title.text = bundle.bundleTitle
            holder.subTitle.text = bundle.sellingPoint
            holder.price.text = PriceSpanUtils.formatPrice(
                bundle.bundlePrice, true, null, false, null, 1.0f, 11.0f, null, 0
            )

            // The test compares strings, so bundlePrice "99" with nowprice "129" shows a struck
            // "129", while "99" against "99" hides it, and so do "0", null or empty.
            val isSamePrice = bundle.bundlePrice == bundle.nowprice
            if (isSamePrice || bundle.nowprice == "0" || bundle.nowprice.isNullOrEmpty()) {
                holder.nowPrice.visibility = View.GONE
            } else {
                bundle.nowprice?.let {
                    holder.nowPrice.text = PriceSpanUtils.formatPrice(
                        it.toString(), true, null, false, null, 0.0f, 10.0f, null, 0
                    )
                    holder.nowPrice.visibility = View.VISIBLE
                }
            }
            // Applied on every bind whatever the visibility; the OR keeps existing flags and
            // setting it again changes nothing.
            holder.nowPrice.paintFlags = holder.nowPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            bundle.iconContent.let {
                if (it.isNullOrEmpty()) {
                    holder.reductionTag.visibility = View.GONE
                } else {
                    holder.reductionTag.visibility = View.VISIBLE
                    holder.reductionTag.text = bundle.iconContent
                }
            }

            holder.selectIcon.isVisible = selected

            var pics: List<String>? = null
            // pics is a "|"-separated string: for "a.jpg|b.jpg" the first entry is shown as the
            // main image and both are turned into preview URLs; an empty string leaves pics null.
            bundle.pics?.takeIf { it.isNotEmpty() }?.let {
                val split = it.split("|")
                if (split.isNotEmpty()) {
                    split.getOrNull(0)?.let {
                        DraweeImageUtils.setImageTagged(
                            holder.goodImg,
                            it,
                            0
                        )
                    }
                }
                pics = split.map { UIImageUtils.getImageUrl(it, 0) }
            }
            // Clears the image for an empty or null pics so a recycled holder does not keep the
            // previous bundle's picture.
            if (bundle.pics.isNullOrEmpty()) {
                DraweeImageUtils.setImageTagged(holder.goodImg, "", 0)
            }

            holder.goodImg.setOnClickListener {
                // 跳转商详
                if (bundle.detailUrl.isNullOrEmpty()) {
                    // Previews the split image list, which is null when the bundle had no pics.
                    val data = PreviewTask(pics)
                    PreviewContainerActivity.showPreview(parentFragment?.activity, data)
                } else {
                    UrlOpener.openUrl(bundle.detailUrl.orEmpty(), null)
                }

                // The image tap is tracked with sortId 3, next to the main item and bundle ids.
                val params = mutableMapOf(
                    "infoId" to mainInfoId,
                    "bundle_infoid" to bundle.infoId,
                    "bundle_sale_activity_id" to bundle.activityId
                )
                val trackParams = MapHelper.newLinkedMap("sectionId", "112")
                MapHelper.putIdAndName(3, trackParams, "sortId", "sortName", "点击实物搭售主图")
                trackParams.putAll(params)
                LegoTracker.instance.track("zpmclick", "J2275", trackParams)
            }

            // Position and selected are captured at bind time, so the view model is asked for the
            // opposite of the state shown when the row was bound, with "physical" as the bundle
            // kind, and the fragment refresh follows that call.
            holder.itemView.setOnClickListener {
                onClickListener?.onClick(it, position)
                viewModel.onNewServiceChange(
                    bundle.infoId,
                    bundle.activityId,
                    !selected,
                    position,
                    "physical"
                )
                (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")

                // The event reflects the state before the tap: a selected row sends the deselect
                // event (sortId 2), an unselected one the select event (sortId 1).
                if (selected) {
                    val params = mutableMapOf(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to bundle.infoId,
                        "bundle_sale_activity_id" to bundle.activityId
                    )
                    val trackParams = MapHelper.newLinkedMap("sectionId", "112")
                    MapHelper.putIdAndName(2, trackParams, "sortId", "sortName", "实物搭售反选")
                    trackParams.putAll(params)
                    LegoTracker.instance.track("zpmclick", "J2275", trackParams)
                } else {
                    val params = mutableMapOf(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to bundle.infoId,
                        "bundle_sale_activity_id" to bundle.activityId
                    )
                    val trackParams = MapHelper.newLinkedMap("sectionId", "112")
                    MapHelper.putIdAndName(1, trackParams, "sortId", "sortName", "实物搭售选中")
                    trackParams.putAll(params)
                    LegoTracker.instance.track("zpmclick", "J2275", trackParams)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.aff, parent, false)
        return SimpleViewHolder(view)
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse them.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodImg = itemView.findViewById<ZZSimpleDraweeView>(R.id.atw)
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title)
        val subTitle = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.e93)
        val price = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d0g)
        val nowPrice = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.cog)
        val selectIcon = itemView.findViewById<ImageView>(R.id.dy2)
        val reductionTag = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d9u)
    }

    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }
}
