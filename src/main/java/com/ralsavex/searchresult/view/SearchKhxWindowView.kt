/*
 * Renders a search-result showcase block made of a background image, an optional "more" link, a
 * title, a rank line, a horizontal goods list and up to two entry tiles. setData hides the whole
 * view for null or invalid data; otherwise it binds each part and hands the items to the nested
 * adapter, which computes shared font-size metrics before its holders bind. The block and each
 * entry report exposure once, using flags stored on their value objects. Goods exposure comes from
 * a RecyclerView exposure helper attached in init and is deduplicated by each item's
 * exposureReported flag. Clicks navigate through RouteHelper and then report click tracking under
 * SECTION_ID.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.databinding.SearchKhxWindowEntryBinding
import com.dortefen.ralsavex.databinding.SearchKhxWindowItemBinding
import com.dortefen.ralsavex.databinding.SearchKhxWindowViewBinding
import com.dortefen.ralsavex.vo.search.SearchKhxWindowVo
import com.dortefen.ralsavex.vo.search.SearchKhxWindowVo.Entry
import com.dortefen.ralsavex.vo.search.SearchKhxWindowVo.Item
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.MathUtil
import com.ralsavex.module.zzutils.impl.UtilExport as ZzUtilExport
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

import shared.common.image.ImageLoader
import shared.common.tracking.search.TrackHelper
import shared.common.search.result.manager.activity.SearchResultActivityManager
import shared.common.search.result.manager.fragment.SearchResultFragmentManager
import shared.common.ui.dimension.DimensionUtil
import app.ui.text.AppFonts
import shared.common.report.area.AnalyticsTracker
import shared.common.report.recycler.RecyclerExposureFactory
import shared.common.router.core.RouteHelper

/**
 * 搜索结果页「快惠选商品橱窗」视图。
 */
class SearchKhxWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent inflates the layout directly into this view, so the binding's
     * views become its children.
     */
    private val viewBinding = SearchKhxWindowViewBinding.inflate(LayoutInflater.from(context), this)
    private val goodsAdapter = KhxWindowGoodsAdapter()
    /**
     * Keeps the latest value object so that exposure callbacks, which arrive later during
     * scrolling, can map adapter positions back to items.
     */
    private var windowVo: SearchKhxWindowVo? = null
    /**
     * Tracking context for every click and exposure call in this view; it may be null and is
     * passed through as is.
     */
    private var fragment: ISearchResultManagerProviderFragment? = null
    /**
     * Read once, on the first goods exposure report, and then reused for the lifetime of this
     * view.
     */
    private val rstMark by lazy {
        ZPMManager.instance.getTracker().getRstMark().toString()
    }
    private var exposureHelper: IRecyclerViewExposureHelper? = null

    init {
        viewBinding.rvKhxGoods.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = goodsAdapter
            isNestedScrollingEnabled = false
            // The guard keeps at most one spacing decoration on the list.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Only items after the first get a 6dp left gap, so position 0 stays flush
                        // and position 1 is offset by 6dp; a view with no adapter position (-1)
                        // also gets no gap.
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.left = DimensionUtil.dp2px(6)
                        }
                    }
                })
            }
        }
        // Runs after the adapter and layout manager are set, so the helper attaches to a fully
        // configured list.
        setupExposureHelper()
    }

    /**
     * The fragment and value object are stored before the validity check, so a later null value
     * also makes reportGoodsExposure return early.
     */
    fun setData(fragment: ISearchResultManagerProviderFragment?, vo: SearchKhxWindowVo?) {
        this.fragment = fragment
        windowVo = vo
        if (vo == null || !vo.isValid) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // A focus point at the horizontal center and top edge makes the cropped background keep
        // its top part.
        viewBinding.sdvKhxBg.hierarchy.setActualImageFocusPoint(PointF(0.5f, 0f))
        ImageLoader.loadImage(viewBinding.sdvKhxBg, vo.bgImg, 0)
        viewBinding.viewKhxMore.apply {
            visibility = if (vo.moreJumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener captures this call's vo, and the null check inside covers the case
            // where moreJumpUrl is null even though the button is then hidden.
            setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                val url = vo.moreJumpUrl ?: return@setOnClickListener
                RouteHelper.build(url).navigate(it.context)
                // The click is tracked only after navigation, so a missing URL produces neither.
                TrackHelper.trackClick(fragment, SECTION_ID, SORT_ID_MORE, "更多")
            }
        }
        viewBinding.tvKhxModelTitle.apply {
            visibility = if (vo.modelTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = vo.modelTitle
        }
        val rankText = vo.rankText.orEmpty()
        // 按半角或全角竖线拆成「前缀 | 正文」两段
        val rankParts = rankText.split('|', '｜').map { it.trim() }
        if (rankParts.size == 2) {
            viewBinding.tvKhxRankTextPrefix.visibility = View.VISIBLE
            viewBinding.viewKhxRankTextDivider.visibility = View.VISIBLE
            viewBinding.tvKhxRankTextPrefix.text = rankParts.firstOrNull()
            viewBinding.tvKhxRankText.visibility = View.VISIBLE
            viewBinding.tvKhxRankText.text = rankParts.lastOrNull()
        } else {
            viewBinding.tvKhxRankTextPrefix.visibility = View.GONE
            viewBinding.viewKhxRankTextDivider.visibility = View.GONE
            // In this branch the raw text is shown unchanged, so text with several bars keeps
            // them, and an empty rank text hides the view.
            viewBinding.tvKhxRankText.visibility = if (rankText.isEmpty()) View.GONE else View.VISIBLE
            viewBinding.tvKhxRankText.text = rankText
        }
        // The callback receives the clicked item and its position so that click tracking stays in
        // this view, where the fragment and section ID live.
        goodsAdapter.setData(vo, fragment) { item, index ->
            trackGoodsClick(item, index)
        }
        val hasEntry = vo.hasEntryRow()
        viewBinding.llKhxEntryRow.visibility = if (hasEntry) View.VISIBLE else View.GONE
        // The entry row and the bottom spacer are mutually exclusive: exactly one of them is
        // visible.
        viewBinding.spaceKhxBottom.visibility = if (hasEntry) View.GONE else View.VISIBLE
        if (hasEntry) {
            val priceMarketShown = bindEntry(
                viewBinding.entryKhxPriceMarket,
                vo.priceMarketEntry,
                SORT_ID_PRICE_MARKET,
                "价格行情"
            )
            val modelGuideShown = bindEntry(
                viewBinding.entryKhxModelGuide,
                vo.modelGuideEntry,
                SORT_ID_MODEL_GUIDE,
                "机型攻略"
            )
            // A 6dp start margin is set only when both tiles are visible, so a lone model-guide
            // tile sits flush at the start.
            viewBinding.entryKhxModelGuide.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = if (priceMarketShown && modelGuideShown) DimensionUtil.dp2px(6) else 0
            }
        }
        // The flag lives on the value object, so binding the same object again does not report
        // again, while a new object reports once more.
        if (!vo.areaExposureReported) {
            vo.areaExposureReported = true
            TrackHelper.trackAreaExposure(
                fragment,
                SECTION_ID,
                "sortId",
                "0",
                "sortName",
                "快惠选商品橱窗"
            )
        }
    }

    /**
     * Binds one entry tile and returns whether it is visible; the caller uses the two results to
     * decide the spacing between tiles.
     */
    private fun bindEntry(
        entryBinding: SearchKhxWindowEntryBinding,
        entry: Entry?,
        sortId: Int,
        defaultName: String
    ): Boolean {
        // A tile is shown if any one of text, icon or jump URL is non-empty, so an icon-only entry
        // still appears, labelled with defaultName.
        val shouldShow = entry != null && (
                !entry.text.isNullOrEmpty() || !entry.icon.isNullOrEmpty() || !entry.jumpUrl.isNullOrEmpty())
        entryBinding.root.visibility = if (shouldShow) View.VISIBLE else View.GONE
        // The repeated null check lets entry smart-cast to non-null for the code below.
        if (!shouldShow || entry == null) {
            return false
        }

        val displayText = if (entry.text.isNullOrEmpty()) defaultName else entry.text
        entryBinding.tvKhxEntryText.text = displayText
        entryBinding.sdvKhxEntryIcon.visibility = if (entry.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!entry.icon.isNullOrEmpty()) {
            // Screens wider than 1100dp request a 1200px image and all others request 1000px.
            val iconReqWidth = if (context.resources.configuration.screenWidthDp > 1100) 1200 else 1000
            ImageLoader.loadImage(entryBinding.sdvKhxEntryIcon, entry.icon, iconReqWidth)
        }
        // Without a jump URL, a click only runs the auto-track call and neither navigates nor
        // reports a click.
        entryBinding.root.setOnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            val url = entry.jumpUrl
            if (!url.isNullOrEmpty()) {
                RouteHelper.build(url).navigate(it.context)
                TrackHelper.trackClick(fragment, SECTION_ID, sortId, displayText)
            }
        }
        // As with the block flag, the entry reports exposure once per entry object, under its own
        // sort ID and the displayed text.
        if (!entry.areaExposureReported) {
            entry.areaExposureReported = true
            TrackHelper.trackAreaExposure(
                fragment,
                SECTION_ID,
                "sortId",
                sortId.toString(),
                "sortName",
                displayText
            )
        }
        return true
    }

    /**
     * The helper calls back with the adapter positions it considers exposed, and
     * reportGoodsExposure filters and reports them.
     */
    private fun setupExposureHelper() {
        exposureHelper = RecyclerExposureFactory.createHelper(
            0.5f,
            false,
            false,
            true,
            object : IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {
                override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
                    reportGoodsExposure(exposureItemList)
                }
            }
        )
        exposureHelper?.attachToRecyclerView(viewBinding.rvKhxGoods)
    }

    /**
     * Builds '&'-joined lists of item IDs and positions for newly exposed goods. For example,
     * positions [0, 2] with IDs "a" and "b" give goodsList "a&b" and indexList "0&2", and a null
     * infoId leaves an empty slot such as "&b".
     */
    private fun reportGoodsExposure(exposureItemList: List<Int>) {
        val vo = windowVo ?: return
        val items = vo.items ?: return
        val ids = StringBuilder()
        val indices = StringBuilder()
        var hasNew = false
        exposureItemList.forEach { adapterPosition ->
            val item = items.getOrNull(adapterPosition) ?: return@forEach
            if (item.exposureReported) {
                return@forEach
            }
            // The flag is set before the report is sent, so an item is counted at most once per
            // item object, even if the helper reports it again.
            item.exposureReported = true
            if (ids.isNotEmpty()) {
                ids.append("&")
                indices.append("&")
            }
            ids.append(item.infoId ?: "")
            indices.append(adapterPosition)
            hasNew = true
        }
        // Nothing is sent when every position was already reported, was out of range, or the list
        // was empty.
        if (!hasNew) {
            return
        }
        val extraParams = mutableMapOf(
            "goodsList" to ids.toString(),
            "indexList" to indices.toString(),
            "rstmark" to getRstMark()
        )
        val exprMap = TrackHelper.instance.buildCommonParams(
            fragment?.getSearchResultActivityManager(SearchResultActivityManager::class.java),
            fragment?.getSearchResultFragmentManager(SearchResultFragmentManager::class.java),
            null
        )
        // The common parameters are added last, so any key they share with goodsList, indexList or
        // rstmark overwrites the value set above.
        extraParams.putAll(exprMap)
        AnalyticsTracker.instance.reportAreaExposure(
            fragment,
            AreaExposureCommonParams()
                .setSectionId(SECTION_ID)
                .setExtraCustomParams(extraParams)
        )
    }

    /**
     * The item's position in the list is sent as the sort ID, together with its infoId and metric,
     * each of which becomes an empty string when null.
     */
    private fun trackGoodsClick(item: Item, position: Int) {
        TrackHelper.trackClick(
            fragment,
            SECTION_ID,
            position,
            "商品",
            "infoId",
            item.infoId ?: "",
            "metric",
            item.metric ?: ""
        )
    }

    private fun getRstMark(): String = rstMark

    /**
     * Holds the goods of one showcase, together with window-wide values (two-line layout, largest
     * price width, longest inline discount) that every holder uses, so all cards share the same
     * height and font sizes.
     */
    class KhxWindowGoodsAdapter : RecyclerView.Adapter<KhxWindowGoodsAdapter.GoodsHolder>() {

        private var items: List<Item> = emptyList()
        private var windowTwoLine: Boolean = false
        private var fragment: ISearchResultManagerProviderFragment? = null
        private var onItemClick: ((Item, Int) -> Unit)? = null
        private var maxPriceIntDigits: Int = 0
        private var maxDiscountInlineLen: Int = 0

        fun setData(
            vo: SearchKhxWindowVo,
            fragment: ISearchResultManagerProviderFragment?,
            onItemClick: (Item, Int) -> Unit
        ) {
            // A null item list becomes an empty one, so getItemCount returns 0.
            items = vo.items.orEmpty()
            windowTwoLine = vo.usesTwoLineDiscount()
            this.fragment = fragment
            this.onItemClick = onItemClick
            // The maxima are reset so that they reflect only this data set and never an earlier
            // one.
            maxPriceIntDigits = 0
            maxDiscountInlineLen = 0
            // 统计单行优惠商品的最大价格整数位数与最长优惠文案，用于统一缩小字号
            items.forEach { item ->
                if (!item.isTwoLineDiscount) {
                    // The price is treated as cents: "129900" becomes 1299, which has 4 digits. A
                    // missing or non-numeric price becomes 0, which counts as 1 digit.
                    val price = item.price?.toLongOrNull() ?: 0L
                    val intPart = (price / 100).toString()
                    if (intPart.length > maxPriceIntDigits) {
                        maxPriceIntDigits = intPart.length
                    }
                    // Joined the same way the holder builds its inline text, so the lengths match;
                    // for example, ["A", "BC"] becomes "A | BC", which has length 6.
                    val discount = item.discountText.orEmpty().filterNotNull().filter { it.isNotEmpty() }.joinToString(" | ")
                    if (discount.length > maxDiscountInlineLen) {
                        maxDiscountInlineLen = discount.length
                    }
                }
            }
            // The whole list is refreshed because the recomputed maxima affect every row, not only
            // the changed ones.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
            return GoodsHolder(SearchKhxWindowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
            val item = items.getOrNull(position) ?: return
            holder.bind(item, windowTwoLine, maxPriceIntDigits, maxDiscountInlineLen)
            holder.itemView.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                val url = item.jumpUrl
                if (!url.isNullOrEmpty()) {
                    RouteHelper.build(url).navigate(it.context)
                    // The position is read when the click happens, not at bind time, and the
                    // callback runs only when navigation happened.
                    onItemClick?.invoke(item, holder.adapterPosition)
                }
            }
        }

        class GoodsHolder(val binding: SearchKhxWindowItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * A blur effect is built only on Android 12 (API 31) and above; on older devices it is
             * null and the blurred overlay stays hidden.
             */
            private val descBlurEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffect.createBlurEffect(
                    DimensionUtil.dp2px(8).toFloat(),
                    DimensionUtil.dp2px(8).toFloat(),
                    Shader.TileMode.CLAMP
                )
            } else {
                null
            }

            init {
                descBlurEffect?.let { binding.sdvKhxItemDescBlur.setRenderEffect(it) }
            }

            private fun getPriceSpanned(price: String?, symbolTextSize: Int, priceTextSize: Int): Spanned? {
                if (TextUtils.isEmpty(price)) {
                    return null
                }
                var priceText: String = price!!
                if (!priceText.startsWith("¥")) {
                    priceText = "¥ $priceText"
                }
                val symbolSize = if (symbolTextSize < 0) 12 else symbolTextSize
                val numberSize = if (priceTextSize < 0) 16 else priceTextSize
                val spannable = SpannableString(priceText)
                try {
                    val util: MathUtil = UtilExport.MATH
                    spannable.setSpan(AbsoluteSizeSpan(util.dp2px(symbolSize)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannable.setSpan(AbsoluteSizeSpan(util.dp2px(numberSize)), 2, priceText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return spannable
            }

            fun bind(
                item: Item,
                windowTwoLine: Boolean,
                maxPriceIntDigits: Int,
                maxDiscountInlineLen: Int
            ) {
                // Every card gets the same height, 132dp when the window uses two-line discounts
                // and 118dp otherwise, based on the window-wide flag rather than the item's own.
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = DimensionUtil.dp2px(if (windowTwoLine) 132 else 118)
                }
                ImageLoader.loadImage(binding.sdvKhxItemPic, item.picUrl, UIImageUtils.getListPicWidth())
                binding.tvKhxItemTag.apply {
                    visibility = if (item.leftTopLabelText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = item.leftTopLabelText
                }
                val hasDesc = !item.desc.isNullOrEmpty()
                binding.tvKhxItemDesc.apply {
                    visibility = if (hasDesc) View.VISIBLE else View.GONE
                    text = item.desc
                }
                // The blurred copy of the picture is shown and loaded only when there is a
                // description and blur is supported.
                binding.flKhxItemDescBlur.visibility = if (hasDesc && descBlurEffect != null) View.VISIBLE else View.GONE
                if (hasDesc && descBlurEffect != null) {
                    ImageLoader.loadImage(binding.sdvKhxItemDescBlur, item.picUrl, UIImageUtils.getListPicWidth())
                }

                val hasPrice = !item.price.isNullOrEmpty()
                val isTwoLine = item.isTwoLineDiscount
                binding.tvKhxItemPricePrefix.visibility = if (hasPrice) View.VISIBLE else View.GONE
                binding.tvKhxItemPrice.visibility = if (hasPrice) View.VISIBLE else View.GONE
                if (hasPrice) {
                    binding.tvKhxItemPrice.typeface = AppFonts.numberTypeface
                    // The raw price value is formatted by the shared price utility, while the
                    // digit count above assumes it is in cents.
                    binding.tvKhxItemPrice.text = ZzUtilExport.PRICE.getPriceByCentIgnoreInt(item.price)
                    var priceTopMargin = UtilExport.MATH.dp2px(5f)
                    var priceTextSize = 17
                    // 价格超过 4 位时，每多一位字号减 2（最小 10），并下移对齐
                    if (!isTwoLine && maxPriceIntDigits > 4) {
                        val extraDigits = maxPriceIntDigits - 4
                        priceTopMargin += DimensionUtil.dp2px(extraDigits)
                        priceTextSize = (priceTextSize - extraDigits * 2).coerceAtLeast(10)
                    }
                    binding.tvKhxItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, priceTextSize.toFloat())
                    binding.tvKhxItemPrice.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = priceTopMargin
                    }
                    // Under the same condition the prefix shrinks to 8 and loses its 1dp bottom
                    // margin, keeping it aligned with the smaller price.
                    val prefixTextSize = if (!isTwoLine && maxPriceIntDigits > 4) {
                        8f
                    } else {
                        10f
                    }
                    binding.tvKhxItemPricePrefix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, prefixTextSize)
                    binding.tvKhxItemPricePrefix.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = if (!isTwoLine && maxPriceIntDigits > 4) {
                            0
                        } else {
                            DimensionUtil.dp2px(1)
                        }
                    }
                }

                val discountList = item.discountText.orEmpty().filterNotNull().filter { it.isNotEmpty() }
                val discountText = discountList.joinToString(" | ")
                // In two-line mode, the first discount goes below the price and the rest follow a
                // divider, joined by spaces; for example, ["A", "B", "C"] gives "A" and "B C",
                // while a single discount shows no divider.
                val showBelow = isTwoLine && discountList.isNotEmpty()
                val showFulfillment = isTwoLine && discountList.size > 1
                binding.tvKhxItemDiscountBelow.apply {
                    visibility = if (showBelow) View.VISIBLE else View.GONE
                    text = discountList.firstOrNull()
                }
                binding.viewKhxItemDiscountBelowDivider.visibility = if (showFulfillment) View.VISIBLE else View.GONE
                binding.tvKhxItemFulfillmentBelow.apply {
                    visibility = if (showFulfillment) View.VISIBLE else View.GONE
                    text = discountList.drop(1).joinToString(" ")
                }

                val showInline = !isTwoLine && discountText.isNotEmpty()
                binding.tvKhxItemDiscountInline.visibility = if (showInline) View.VISIBLE else View.GONE
                if (showInline) {
                    binding.tvKhxItemDiscountInline.text = discountText
                    // 优惠文案超过 4 个字时，每多一个字字号减 2（最小 6）
                    val inlineTextSize = if (maxDiscountInlineLen > 4) {
                        (10 - (maxDiscountInlineLen - 4) * 2).coerceAtLeast(6)
                    } else {
                        10
                    }
                    binding.tvKhxItemDiscountInline.setTextSize(TypedValue.COMPLEX_UNIT_DIP, inlineTextSize.toFloat())
                }
            }
        }
    }

    /**
     * The section ID is shared by every click and exposure report from this view, and the sort IDs
     * tag the "more" link and the two entry tiles.
     */
    companion object {
        private const val SECTION_ID = "175"
        private const val SORT_ID_MORE = 5
        private const val SORT_ID_PRICE_MARKET = 6
        private const val SORT_ID_MODEL_GUIDE = 7
    }
}
