/*
 * Shows a list of physical add-on bundles on the order confirmation page, one row each, and lets
 * the user toggle them. Each bound row gets a title with an optional leading image label, a
 * selling point, an optional icon text, a bundle price, an optional second price, a selection icon
 * and a main picture. Tapping the picture opens the bundle's detail URL or a media preview of its
 * pictures. Tapping the row tells any registered listener, asks the view model to flip the
 * bundle's selection, asks an OrderConfirmFragmentV4 parent to refresh, and logs a click event.
 * Rows only change after the owner supplies new data and rebinds, because the list is fixed at
 * construction.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.view.home.DraweeTextView
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.base.preview.MediaUtils
import com.ralsavex.module.meltevio.data.element.LabelModelVo
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.util.AppHelper
import app.util.text.StringUtils2
import app.home.DraweeImageUtils
import app.track2.LegoTracker
import app.support.PriceSpanUtils
import app.support.UrlOpener

/**
 * The bundle list may be null, and it then shows no rows; mainInfoId is only sent in tracking
 * events, and parentFragment supplies the activity for the preview and the refresh call.
 */
@NBSInstrumented
class OrderConfirmPhysicalBundleGroupDAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment?,
    private val mainInfoId: String?
) : RecyclerView.Adapter<OrderConfirmPhysicalBundleGroupDAdapter.SimpleViewHolder>() {


    /**
     * Optional external row-click callback, invoked before the view model toggle.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Pixel sizes read once per adapter; dp6 becomes the title icon's right margin and dp13 its
     * height.
     */
    private val dp6 = DraweeImageUtils.getDimenPixel(R.dimen.a37)
    private val dp13 = DraweeImageUtils.getDimenPixel(R.dimen.lw)

    /**
     * Looks up every child view once per inflated row so binding does no repeated findViewById
     * calls.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodImg: ZZSimpleDraweeView = itemView.findViewById(R.id.awg)
        val title: DraweeTextView = itemView.findViewById(R.id.title)
        val subTitle: ZZTextView = itemView.findViewById(R.id.aba)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.cog)
        val nowPrice: ExcludeFontPaddingTextView = itemView.findViewById(R.id.cu1)
        val selectIcon: ZZImageView = itemView.findViewById(R.id.dxq)
        val icon: ZZSimpleDraweeView = itemView.findViewById(R.id.e1c)
        val iconContent: ExcludeFontPaddingTextView = itemView.findViewById(R.id.eyo)
        val goodsLabel: ZZSimpleDraweeView = itemView.findViewById(R.id.awp)

    }


    /**
     * Builds the row title as an optional image span followed by the text; with no label and an
     * empty title it returns an empty builder.
     */
    private fun getTitleSpan(imgLabel: LabelModelVo.ImgLabel?, title: CharSequence?): SpannableStringBuilder {
        val sp = SpannableStringBuilder()
        val imageHeightPx = dp13

        val marginRightPx = dp6
        if (imgLabel != null) {
            val iconHalfWidth = imgLabel.width
            val iconHalfHeight = imgLabel.height
            // Scales the label to the fixed height while keeping its aspect ratio, e.g. width 60
            // and height 30 with a 39 px height give 78 px; a zero height makes the float division
            // yield Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            val imageWidth: Float = iconHalfWidth.toFloat() * imageHeightPx / iconHalfHeight
            // The placeholder text only reserves characters; the span set next covers exactly
            // those five characters and draws the image in their place.
            sp.append("[img]")
            sp.setSpan(
                DraweeSpan.Builder(UIImageUtils.getImageUrl(imgLabel.labelUrl, 0))
                    .setShowAnimaImmediately(true).setLayout(
                        imageWidth.toInt(),
                        imageHeightPx
                    )
                    .setMargin(0, 0, marginRightPx)
                    .build(),
                sp.length - "[img]".length,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Appended after the span so the icon always comes before the title text.
        if (!title.isNullOrEmpty()) {
            sp.append(title)
        }
        return sp
    }

    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return vo?.size ?: 0
    }

    /**
     * Passing null removes the callback; row clicks still toggle through the view model.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // A position outside the list binds nothing, leaving the recycled row as it was.
        vo?.getOrNull(position)?.let { bundle ->
            val isSelected = bundle.selected=="1"
            holder.title.text = getTitleSpan(bundle.labelInfoVO, bundle.bundleTitle)
            holder.subTitle.text = bundle.sellingPoint
            // The icon text and the goods label image are shown or hidden together, keyed only on
            // the text.
            if (bundle.iconContent.isNullOrEmpty()) {
                holder.iconContent.visibility = View.GONE
                holder.goodsLabel.visibility = View.GONE

            } else {
                holder.iconContent.visibility = View.VISIBLE
                holder.goodsLabel.visibility = View.VISIBLE
                holder.iconContent.text = bundle.iconContent
            }
            // The bundle price is always shown, formatted with spacing 2 and currency size 13,
            // unlike the second price below.
            val textViewPriceBuilder = PriceSpanUtils.formatPrice(
                origin = bundle.bundlePrice,
                isDropEmpty = true,
                spaceSize = 2f,
                currencySize = 13f
            )
            holder.price.text = textViewPriceBuilder
            // The second price appears only when it differs from the bundle price and is neither
            // "0" nor empty, e.g. bundle "99" with now "129" shows it, while now "99" hides it.
            if (bundle.bundlePrice != bundle.nowprice && bundle.nowprice != "0" && !bundle.nowprice.isNullOrEmpty()) {
                val textViewPriceBuilder2 = PriceSpanUtils.formatPrice(
                    origin = bundle.nowprice,
                    isDropEmpty = true,
                    spaceSize = 0f,
                    currencySize = 12f
                )
                holder.nowPrice.text = textViewPriceBuilder2
                holder.nowPrice.visibility = View.VISIBLE
            } else {
                holder.nowPrice.visibility = View.GONE
            }
            // The strike-through flag is ORed in on every bind, whether or not the view is
            // visible, so other paint flags are kept.
            holder.nowPrice.paintFlags = holder.nowPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Picks one of two drawables for the selected and unselected states.
            if (isSelected) {
                holder.selectIcon.setImageResource(R.drawable.asr)

            } else {
                holder.selectIcon.setImageResource(R.drawable.ast)
            }
            // Stays null when the bundle has no pictures
            var pics: List<String>? = null
            if (!bundle.pics.isNullOrEmpty()) {
                // Pictures arrive as one string joined by "|"; the first piece becomes the
                // thumbnail.
                val split = bundle.pics?.split("|") ?: listOf()
                if (split.isNotEmpty()) {
                    DraweeImageUtils.setImageTagged(holder.goodImg, split[0], 0)
                }
                // Every piece is run through getImageUrl so the preview gets the full list in the
                // same order.
                pics = split.map { url ->
                    UIImageUtils.getImageUrl(url, 0)
                }
            } else {
                // An empty URL clears any image left from a recycled row.
                DraweeImageUtils.setImageTagged(holder.goodImg, "", 0)
            }
            // Without a detail URL it opens a preview starting at the first picture, which may be
            // a null list; with one, it opens the URL; either way it then logs a click with sort
            // index 3.
            holder.goodImg.setOnClickListener {
                val detailUrl = bundle.detailUrl
                if (detailUrl.isNullOrEmpty()) {
                    PreviewContainerActivity.showPreview(parentFragment?.activity,
                        object : PreviewContainerActivity.IPreviewTask {
                            override fun show(fm: FragmentManager) {
                                MediaUtils.showMediaReviewV2(
                                    fm,
                                    MediaUtils.combineMediaVos<VideoVo>(null, pics),
                                    0,
                                    null
                                )
                            }
                        })
                } else {
                    UrlOpener.openUrl(detailUrl)
                }
                // Ids from the host item and this bundle; any of them may be null and is merged
                // into the event parameters as is.
                val record =
                    mutableMapOf(
                        "infoId" to this.mainInfoId,
                        "bundle_infoid" to bundle.infoId,
                        "bundle_sale_activity_id" to bundle.activityId
                    )
                LegoTracker.log(
                    "zpmclick",
                    "J2275",
                    StringUtils2.newLinkedMapOne("sectionId", "112")
                        .also { map ->
                            StringUtils2.putIntAndString(
                                3,
                                map,
                                "sortId",
                                "sortName",
                                "点击实物搭售主图"
                            )
                            map.putAll(record as Map<String, String>)
                        }
                )

            }

            // Both position and isSelected are the values captured at bind time, so the toggle
            // sends the opposite of the state shown when the row was bound.
            holder.itemView.setOnClickListener {
                onClickListener?.onClick(it, position)
                // The view model gets the bundle ids, the new state, the row position and the type
                // "physical".
                viewModel.onNewServiceChange(bundle.infoId, bundle.activityId, !isSelected, position,"physical")
                (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")
                // The event uses sort index 2 when the tap deselects and 1 when it selects, each
                // with its own sort name.
                if (isSelected) {
                    val record =
                        mutableMapOf(
                            "infoId" to this.mainInfoId,
                            "bundle_infoid" to bundle.infoId,
                            "bundle_sale_activity_id" to bundle.activityId
                        )
                    LegoTracker.log(
                        "zpmclick",
                        "J2275",
                        StringUtils2.newLinkedMapOne("sectionId", "112")
                            .also { map ->
                                StringUtils2.putIntAndString(
                                    2,
                                    map,
                                    "sortId",
                                    "sortName",
                                    "实物搭售反选"
                                )
                                map.putAll(record as Map<String, String>)
                            }
                    )

                } else {
                    val record =
                        mutableMapOf(
                            "infoId" to this.mainInfoId,
                            "bundle_infoid" to bundle.infoId,
                            "bundle_sale_activity_id" to bundle.activityId
                        )
                    LegoTracker.log(
                        "zpmclick",
                        "J2275",
                        StringUtils2.newLinkedMapOne("sectionId", "112")
                            .also { map ->
                                StringUtils2.putIntAndString(
                                    1,
                                    map,
                                    "sortId",
                                    "sortName",
                                    "实物搭售选中"
                                )
                                map.putAll(record as Map<String, String>)
                            }
                    )
                }
            }
        }


    }

    /**
     * Inflates with the application context and attachToRoot false, since RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            LayoutInflater.from(AppHelper.appContext).inflate(
                R.layout.afh,
                parent,
                false
            )
        )
    }
}
