/*
 * Binds bundle products into selectable rows for an order-confirmation dialog. Each row shows an
 * image, a title with an optional image label in front, a selling point, the bundle price, an
 * optional struck-through price and a tag. Tapping the image opens the item's detail URL, or else
 * a picture preview, and sends a tracking event. Tapping the row flips the item's selected flag
 * inside the list, redraws that row and reports the new state to the listener. Every override
 * first asks PatchProxy and returns its result instead when the call is supported.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.UrlOpener
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.support.PriceSpanUtils
import app.tracking.zpm.ZpmTracker
import app.home.DraweeImageUtils.getDimenPixel
import app.common.home.setImageUrl
import app.image.LabelRepository
import app.util.AppHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.DraweeTextView
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

@NBSInstrumented
class OrderConfirmPhysicalBundleDialogItemAdapter(private var vo: List<BundleProduct4OrderDTO>?, private val parentFragment: Fragment?, private val mainInfoId: String?) :
    RecyclerView.Adapter<OrderConfirmPhysicalBundleDialogItemAdapter.SimpleViewHolder>() {
    /**
     * Stays null until setOnClickListener is called; row taps still toggle selection without it.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Pixel sizes are read once, when the adapter is built, and reused for every title span.
     */
    private val dp6 = getDimenPixel(R.dimen.a37)
    private val dp13 = getDimenPixel(R.dimen.lw)
    /**
     * Returns the label (if any) followed by the title, so a null label and an empty title give an
     * empty builder.
     */
    private fun getTitleSpan(imgLabel: LabelModelVo.ImgLabel?, title: CharSequence?): SpannableStringBuilder {
        val result = PatchProxy.proxy(arrayOf(imgLabel, title), this, changeQuickRedirect, false, 78390, arrayOf(LabelModelVo.ImgLabel::class.java, CharSequence::class.java), SpannableStringBuilder::class.java)
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        val builder = SpannableStringBuilder()
        val dp6 = dp6
        val dp13 = dp13
        if (imgLabel != null) {
            // Keeps the label's aspect ratio at height dp13: for half-dp sizes of 40 by 16 and
            // dp13 = 26 px, the width is 40 × 26 / 16 = 65 px.
            val radio = LabelRepository.toHalfDp(imgLabel.width).toFloat() * dp13 / LabelRepository.toHalfDp(imgLabel.height)
            // The five-character placeholder is the text the span covers, so the span range length
            // - 5 to length matches it exactly.
            builder.append("[img]")
            builder.setSpan(DraweeSpan.Builder(UIImageUtils.getImageUrl(imgLabel.labelUrl, 0))
                .setShowAnimaImmediately(true).setLayout(radio.toInt(), dp13).setMargin(0, 0, dp6).build(),
                builder.length - 5, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!title.isNullOrEmpty()) {
            builder.append(title)
        }
        return builder
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 78388, arrayOf(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list counts as zero rows.
        return vo?.size ?: 0
    }

    /**
     * Replaces the list reference and redraws every row, since no diff is computed.
     */
    fun setData(vo: List<BundleProduct4OrderDTO>?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 78386, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        this.vo = vo
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 78389, arrayOf(SimpleViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // A position with no item, or a null list, binds nothing.
        val itemData = vo?.getOrNull(position) ?: return
        // Picture urls are joined with "|"; the first one is shown, all of them go to the preview
        var vos: List<String>? = null
        val pics = itemData.pics
        if (!pics.isNullOrEmpty()) {
            vos = pics.split("|")
            if (vos.isNotEmpty()) {
                // The first piece is shown as written, while the preview list is passed through
                // getImageUrl; for "a|b" the image shows "a" and the preview gets both converted
                // URLs.
                holder.goodImg.setImageUrl(vos.getOrNull(0).toString())
            }
            vos = vos.map {
                UIImageUtils.getImageUrl(it, 0)
            }
        } else {
            // With no pictures, vos stays null, so the preview opened later receives a null list.
            holder.goodImg.setImageUrl("")
        }
        holder.title.text = getTitleSpan(itemData.labelInfoVO, itemData.bundleTitle)
        holder.subTitle.text = itemData.sellingPoint
        holder.price.text = PriceSpanUtils.formatPrice(itemData.bundlePrice.toString(), true, extraBoldCurrency = true, spaceSize = 4f, currencySize = 10f)
        // The extra price shows only when it is set, non-zero and differs from the bundle price;
        // for a bundle price of 99 and a price of 129, 129 is shown struck through.
        if (itemData.bundlePrice != itemData.nowprice && itemData.nowprice != null && itemData.nowprice != 0) {
            holder.nowPrice.text = PriceSpanUtils.formatPrice(itemData.nowprice.toString(), true, spaceSize = 0f, currencySize = 10f)
            holder.nowPrice.visibility = View.VISIBLE
            // The strike flag is OR-ed into the existing paint flags, and the GONE branch leaves
            // it set.
            holder.nowPrice.paintFlags = holder.nowPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            holder.nowPrice.visibility = View.GONE
        }

        // Only a selected value of exactly 1 counts as selected; null and every other value get
        // the unselected icon.
        if (itemData.selected == null || itemData.selected != 1) {
            holder.selectIcon.setImageResource(R.drawable.ast)
        } else {
            holder.selectIcon.setImageResource(R.drawable.asr)
        }
        val iconContent = itemData.iconContent
        if (iconContent.isNullOrEmpty()) {
            holder.reductionTag.visibility = View.GONE
        } else {
            holder.reductionTag.visibility = View.VISIBLE
            holder.reductionTag.text = itemData.iconContent
        }

        // A read-only copy of the preview list, captured by the image click handler below.
        val pics2 = vos
        // A non-empty detail URL takes priority over the preview, and the tracking event is sent
        // in both cases.
        holder.goodImg.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(itemData, this, pics2, it), null, changeQuickRedirect, true, 78391, arrayOf(BundleProduct4OrderDTO::class.java, OrderConfirmPhysicalBundleDialogItemAdapter::class.java, List::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            val detailUrl = itemData.detailUrl
            if (!detailUrl.isNullOrEmpty()) {
                UrlOpener.openUrl(detailUrl.orEmpty())
            } else {
                // The activity may be null if the fragment is missing or detached.
                PreviewContainerActivity.showPreview((parentFragment?.activity)
                    ?: null, ImagePreviewTask(pics2))
            }
            ZpmTracker.trackPopupClickDirect(
                "J2275",
                "实物搭售半层",
                "3",
                4,
                "商品图片点击",
                mutableMapOf("infoId" to mainInfoId, "bundle_infoid" to itemData.infoId, "bundle_sale_activity_id" to itemData.activityId)
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        // The position is the one captured at bind time, but the list is read from the field at
        // tap time, so a later setData changes which item is toggled.
        holder.itemView.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, position, it), null, changeQuickRedirect, true, 78392, arrayOf(OrderConfirmPhysicalBundleDialogItemAdapter::class.java, Int::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            vo?.let { vo ->
                val data = vo.getOrNull(position)
                if (data != null) {
                    // Flips the flag: null, 0 or any value other than 1 becomes 1, and 1 becomes
                    // 0.
                    data.selected = if (data.selected == null || data.selected != 1) 1 else 0
                    notifyItemChanged(position)
                    // The listener is called after the row is marked for redraw, and isSelected
                    // reflects the new value.
                    onClickListener?.onClick(it, position, data, data.selected == 1)
                }
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val result = PatchProxy.proxy(arrayOf(parent, viewType), this,
            changeQuickRedirect, false, 78387,
            arrayOf(ViewGroup::class.java, Int::class.java), SimpleViewHolder::class.java)
        if (result.isSupported) {
            return result.result as SimpleViewHolder
        }
        // Inflates with the application context and does not attach, because the RecyclerView adds
        // the view itself.
        val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a6_, parent, false)
        return SimpleViewHolder(view)
    }

    /**
     * Looks up each child view once per inflated row so that binding reuses the references.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodImg: ZZSimpleDraweeView = itemView.findViewById(R.id.awh)
        val title: DraweeTextView = itemView.findViewById(R.id.axk)
        val subTitle: ExcludeFontPaddingTextView = itemView.findViewById(R.id.e93)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d0g)
        val selectIcon: ImageView = itemView.findViewById(R.id.pe)
        val nowPrice: ExcludeFontPaddingTextView = itemView.findViewById(R.id.cog)
        val reductionTag: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d9u)
    }

    /**
     * Reports a row tap with the item already changed and its new selected state.
     */
    interface OnClickListener {
        fun onClick(itemView: View, position: Int, itemData: BundleProduct4OrderDTO, isSelected: Boolean)
    }

    companion object {
        /**
         * Exposed as a static Java field so the PatchProxy checks in this class can read it; it is
         * null unless assigned elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
