/*
 * Shows the home diamond area: an optional top banner, a top background image and a two-page
 * ViewPager2 grid of items. createViewModel subscribes the fragment to the shared
 * LemonHomeViewModel's diamondArea. initDimens derives the widths and heights that bindView then
 * uses to size the banner, the background and the pager. bindView also keeps one page-change
 * callback, which animates the container height between the two pages and reports item exposure
 * once per page. The flags row12Reported and pageTwoReported are shared by onExposure and that
 * callback, so each page's exposure is sent at most once until onExposure re-arms it.
 */
package com.ralsavex.lemonhome.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import app.common.home.listener.HotZoneTouchListener
import app.common.home.listener.TopBannerClickListener
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonDiamondLayoutBinding
import com.ralsavex.lemonhome.adapter.LemonDiamondAdapter
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.lemonhome.vo.diamond.LemonDiamondItemVo
import com.ralsavex.lemonhome.vo.diamond.LemonTopActBannerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.max

class LemonHomeDiamondFragment : LemonHomeBaseChildFragment() {
    /**
     * Index of the last page selected in the pager; it is reset to 0 when there is no page-two
     * data, and onExposure reads it to decide which page is on screen.
     */
    var currentPage = 0
    /**
     * Pixel sizes set by initDimens from the display width, so they are 0 until it has run;
     * bindView builds heights from them and passes the two item widths to the adapter.
     */
    var itemWidth = 0
    var smallItemWidth = 0
    var bannerWidth = 0
    var pageHeight = 0
    /**
     * Height of the page holding rows 1 and 2. It is recomputed only when either row has items, so
     * otherwise it keeps its previous value.
     */
    var row12Height = 0
    /**
     * Height of page two, or 0 when there are no page-two items; the pager and the container
     * animate between this and row12Height.
     */
    var pageTwoHeight = 0
    /**
     * Guards so that rows 1/2 and page two are each reported only once until onExposure resets
     * them.
     */
    var row12Reported = false
    var pageTwoReported = false
    /**
     * Kept so that each bindView can unregister the previous callback before registering a new
     * one, which leaves at most one callback on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    companion object {
        /**
         * When PatchProxy reports a call as supported for this redirect, every method here returns
         * early, using the proxy's result where there is one.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static bridge used by the page callback; after the proxy check it simply forwards to the
         * instance's reportItemsExposure.
         */
        @JvmStatic
        fun reportRowExposure(
            fragment: LemonHomeDiamondFragment,
            list: List<LemonDiamondItemVo>?,
            i: Int,
            s: String
        ) {
            if (PatchProxy.proxy(arrayOf(fragment, list, i, s), null,
                    changeQuickRedirect, true, 35481,
                    arrayOf(
                        LemonHomeDiamondFragment::class.java,
                        MutableList::class.java,
                        Int::class.java,
                        String::class.java
                    ), Void.TYPE).isSupported
            ) return
            fragment.reportItemsExposure(list, i, s)
        }
    }

    // Row 1/2 exposure is re-armed; page 2 is reported right away if it is the page on screen.
    override fun onExposure(data: Any?) {
        if (PatchProxy.proxy(arrayOf(data), this,
                changeQuickRedirect, false, 35474,
                arrayOf(Any::class.java), Void.TYPE).isSupported
        ) return
        // The cast accepts null; if vo is null, neither flag is touched.
        val vo = data as LemonDiamondAreaVo?
        if (!PatchProxy.proxy(arrayOf(vo), this,
                changeQuickRedirect, false, 35473,
                arrayOf(LemonDiamondAreaVo::class.java), Void.TYPE).isSupported && vo != null
        ) {
            row12Reported = false
            if (currentPage != 0) {
                // Marking page two as reported here stops onPageSelected from sending the same
                // exposure a second time.
                pageTwoReported = true
                reportItemsExposure(vo.itemListPage2, 11, "3")
            } else {
                pageTwoReported = false
            }
        }
    }

    /**
     * The first two proxy checks may supply the model. Otherwise the model is taken from owner1's
     * store, so every fragment using the same store shares one instance. Its diamondArea is
     * observed with owner's lifecycle and this fragment as observer.
     */
    override fun createViewModel(owner: LifecycleOwner, owner1: ViewModelStoreOwner): ViewModel {
        val result = PatchProxy.proxy(arrayOf(owner, owner1), this,
            changeQuickRedirect, false, 35470,
            arrayOf(
                LifecycleOwner::class.java,
                ViewModelStoreOwner::class.java
            ), ViewModel::class.java)
        if (result.isSupported) {
            return result.result as ViewModel
        }
        val result1 = PatchProxy.proxy(arrayOf(owner, owner1), this,
            changeQuickRedirect, false, 35469,
            arrayOf(
                LifecycleOwner::class.java,
                ViewModelStoreOwner::class.java
            ), LemonHomeViewModel::class.java)
        return if (result1.isSupported) {
            result1.result as LemonHomeViewModel
        } else {
            val viewModel =
                ViewModelProvider(owner1)[LemonHomeViewModel::class.java]
            viewModel.diamondArea.observe(owner, this)
            viewModel
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_lemon_diamond_layout
    }

    override fun initDimens() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 35468,
                arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported
        ) return
        super.initDimens()
        // Sizes scale with the display width on a 750-unit design. For a 1080 px display:
        // itemWidth = 1080*124/750 = 178.56 → 178, smallItemWidth = 149.76 → 149, pageHeight =
        // 403.2 → 403.
        itemWidth = (displayWidth * 124 / 750f).toInt()
        smallItemWidth = (displayWidth * 104 / 750f).toInt()
        pageHeight = (displayWidth * 280 / 750f).toInt()
        // The banner is the display width minus the margin dimension.
        bannerWidth =
            (displayWidth - UtilExport.APP.getDimension(R.dimen.lemon_diamond_banner_margin)).toInt()
    }

    override fun bindView(view: View, areaVo: Any?) {
        if (PatchProxy.proxy(arrayOf(view, areaVo), this,
                changeQuickRedirect, false, 35476,
                arrayOf(View::class.java, Any::class.java), Void.TYPE).isSupported
        ) return
        val vo = areaVo as LemonDiamondAreaVo?
        if (PatchProxy.proxy(arrayOf(view, vo), this,
                changeQuickRedirect, false, 35475,
                arrayOf(View::class.java, LemonDiamondAreaVo::class.java), Void.TYPE).isSupported
        ) return
        // binding is cast again at each use below and every access is null-safe, so nothing is
        // drawn when the binding is absent.
        val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
        lemonDiamondLayoutBinding?.apply { setAreaVo(vo) }

        // 异形Banner展位
        if (!PatchProxy.proxy(arrayOf(vo), this,
                changeQuickRedirect, false, 35478,
                arrayOf(LemonDiamondAreaVo::class.java), Void.TYPE).isSupported
        ) {
            val topActBanner = vo?.topActBanner
            // No banner data hides the banner view; the rest of the banner setup is skipped.
            if (topActBanner == null) {
                val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding?.sdvTopBanner?.visibility = View.GONE
            } else {
                val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding?.sdvTopBanner?.visibility = View.VISIBLE
                // Tracking is skipped when the data is flagged as cache, so that cached content
                // shown first does not produce a second impression.
                if (vo?.isCache != true) {
                    EventTracker.trace(
                        "homeTab",
                        "hotZoneShow",
                        "postId",
                        topActBanner.postId
                    )
                    AreaExposureReporter.instance.trackExposure(
                        parentFragment,
                        AreaExposureCommonParams().setSectionId("16").setPostId(topActBanner.postId)
                    )
                }
                // The banner view width and the requested image width both use bannerWidth.
                val lemonDiamondLayoutBinding1 =
                    binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding1?.sdvTopBanner?.layoutParams?.width = bannerWidth
                val lemonDiamondLayoutBinding12 =
                    binding as HomeLemonDiamondLayoutBinding?
                UIImageUtils.displayImage(
                    lemonDiamondLayoutBinding12?.sdvTopBanner,
                    UIImageUtils.resizeUrl(
                        topActBanner.picUrl, bannerWidth
                    )
                )
                ZPMManager.instance.bindSectionId(
                    (binding as HomeLemonDiamondLayoutBinding?)?.sdvTopBanner,
                    "16"
                )
                when (topActBanner.type) {
                    // The multi-zone type routes taps through HotZoneTouchListener. Click params
                    // use the first hot zone's jumpUrl. An empty or null hotZone list sets
                    // neither.
                    LemonTopActBannerVo.TYPE_MULTI_ZONE -> {
                        topActBanner.hotZone?.let {
                            if (!UtilExport.ARRAY.isEmpty(it)) {
                                val lemonDiamondLayoutBinding13 =
                                    binding as HomeLemonDiamondLayoutBinding?
                                ZPMManager.instance.bindClickParams(
                                    lemonDiamondLayoutBinding13?.sdvTopBanner,
                                    ZpmEventParams(postId = topActBanner.postId, business = it[0]?.jumpUrl)
                                )
                                val lemonDiamondLayoutBinding14 =
                                    binding as HomeLemonDiamondLayoutBinding?
                                lemonDiamondLayoutBinding14?.sdvTopBanner?.setOnTouchListener(
                                    HotZoneTouchListener(this, it, topActBanner)
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other type gets a single click target with the banner's own jumpUrl.
                        val lemonDiamondLayoutBinding12 =
                            binding as HomeLemonDiamondLayoutBinding?
                        val sdvCurrentLayout = lemonDiamondLayoutBinding12?.sdvTopBanner
                        ZPMManager.instance.bindClickParams(
                            sdvCurrentLayout,
                            ZpmEventParams(postId = topActBanner.postId, business = topActBanner.jumpUrl)
                        )
                        val lemonDiamondLayoutBinding13 =
                            binding as HomeLemonDiamondLayoutBinding?
                        lemonDiamondLayoutBinding13?.sdvTopBanner?.setOnClickListener(
                            TopBannerClickListener(this, topActBanner)
                        )
                    }
                }
            }
            // The background view is sized to pageHeight whether or not an image is shown.
            val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
            lemonDiamondLayoutBinding?.sdvTopBg?.layoutParams?.height = pageHeight
            val lemonDiamondLayoutBinding1 = binding as HomeLemonDiamondLayoutBinding?
            val topBg = lemonDiamondLayoutBinding1?.sdvTopBg
            if (!PatchProxy.proxy(arrayOf(topBg, vo), this,
                    changeQuickRedirect, false, 35480,
                    arrayOf(SimpleDraweeView::class.java, LemonDiamondAreaVo::class.java), Void.TYPE).isSupported
            ) {
                // The background is stretched with FIT_XY and shown without a fade. An empty URL
                // hides it only for non-cached data; for cached data its visibility is left as it
                // was.
                if (!UtilExport.STRING.isEmpty(vo?.topActBgUrl)) {
                    topBg?.visibility = View.VISIBLE
                    topBg?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    topBg?.hierarchy?.setFadeDuration(0)
                    UIImageUtils.loadImage(
                        topBg,
                        UIImageUtils.resizeUrl(vo?.topActBgUrl, UtilExport.DEVICE.displayWidth)
                    )
                } else if (vo?.isCache != true) {
                    topBg?.visibility = View.GONE
                }
            }
        }
        if (!PatchProxy.proxy(arrayOf(vo), this,
                changeQuickRedirect, false, 35479,
                arrayOf(LemonDiamondAreaVo::class.java), Void.TYPE).isSupported
        ) {
            if (vo != null &&
                (!UtilExport.ARRAY.isEmpty(vo.itemListRow1)
                        || !UtilExport.ARRAY.isEmpty(vo.itemListRow2))
            ) {
                // Each row takes an item width plus spacing, and the page adds one padding.
                // Example with itemWidth 178, spacing 10 and padding 20: (178+10)*2+20 = 396.
                val real = itemWidth + ScreenUtils.getDimensionPixelSize(R.dimen.lemon_diamond_item_spacing)
                row12Height = real * 2 + ScreenUtils.getDimensionPixelSize(R.dimen.lemon_diamond_page_padding)
            }
            if (vo != null && !UtilExport.ARRAY.isEmpty(vo.itemListPage2)) {
                // Page two lays out five items per row, so 7 items give ceil(7/5) = 2 rows.
                val page = ceil((vo.itemListPage2?.size ?: 0) / 5f.toDouble()).toInt()
                // itemSizePage2 "1" selects full-size items; any other value, null included,
                // selects small ones. With 2 rows, small width 149, spacing 10 and padding 20:
                // (149+10)*2+20 = 338.
                val real =
                    if ("1" == vo.itemSizePage2) itemWidth + ScreenUtils.getDimensionPixelSize(R.dimen.lemon_diamond_item_spacing) else smallItemWidth + ScreenUtils.getDimensionPixelSize(
                        R.dimen.lemon_diamond_item_spacing
                    )
                pageTwoHeight = real * page + ScreenUtils.getDimensionPixelSize(R.dimen.lemon_diamond_page_padding)
                val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding?.indicator?.visibility = View.VISIBLE
            } else {
                // Without page-two items the pager is treated as being on page 0 and the indicator
                // is hidden.
                currentPage = 0
                pageTwoHeight = 0
                val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding?.indicator?.visibility = View.GONE
            }
            val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
            val vpContent = lemonDiamondLayoutBinding?.vpContent
            // The pager is made tall enough for the taller page, so either page fits while the
            // outer container is resized.
            vpContent?.layoutParams?.height = max(row12Height.toDouble(), pageTwoHeight.toDouble())
                .toInt()
            // Only page 0 sets the container height here; on page two the height set by the scroll
            // callback is kept.
            if (currentPage == 0) {
                val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                lemonDiamondLayoutBinding?.flDiamondContainer?.layoutParams?.height = row12Height
            }
            var adapter = vpContent?.adapter as? LemonDiamondAdapter
            // The adapter is created once and then reused; later binds only swap its areaVo and
            // refresh it.
            if (adapter == null) {
                adapter = LemonDiamondAdapter(
                    activity,
                    parentFragment,
                    itemWidth,
                    smallItemWidth
                )
                vpContent?.adapter = adapter
                vpContent?.offscreenPageLimit = 1
            }
            adapter.areaVo = vo
            adapter.notifyDataSetChanged()
            // The old callback is removed first, so that older callbacks holding a previous vo do
            // not also report or resize.
            pageChangeCallback?.let { vpContent?.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (PatchProxy.proxy(arrayOf(position, positionOffset, positionOffsetPixels), this,
                            changeQuickRedirect, false, 35482,
                            arrayOf(
                                Int::class.java,
                                Float::class.java,
                                Int::class.java
                            ), Void.TYPE).isSupported
                    ) return
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // The container height follows the swipe between the heights of the two pages
                    if (position == 0) {
                        val height = pageTwoHeight - row12Height
                        val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                        lemonDiamondLayoutBinding?.flDiamondContainer?.layoutParams?.height =
                            (positionOffset * height + row12Height).toInt()
                    } else {
                        // From page two (offset usually 0) the height is pageTwoHeight.
                        val height = row12Height - pageTwoHeight
                        val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                        lemonDiamondLayoutBinding?.flDiamondContainer?.layoutParams?.height =
                            (positionOffset * height + pageTwoHeight).toInt()
                    }
                    // Changing layoutParams alone does not re-measure, so requestLayout is needed
                    // to make the new height take effect.
                    val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                    lemonDiamondLayoutBinding?.flDiamondContainer?.requestLayout()
                }

                override fun onPageSelected(position: Int) {
                    if (PatchProxy.proxy(arrayOf(position), this,
                            changeQuickRedirect, false, 35483,
                            arrayOf(Int::class.java), Void.TYPE).isSupported
                    ) return
                    // The onPageSelectedEnter and onPageSelectedExit calls bracket the handler
                    // body.
                    NBSActionInstrumentation.onPageSelectedEnter(position, this)
                    super.onPageSelected(position)
                    val lemonDiamondLayoutBinding = binding as HomeLemonDiamondLayoutBinding?
                    val pageIndicatorView = lemonDiamondLayoutBinding?.indicator
                    // Keeps the page indicator in step with the selected page.
                    pageIndicatorView?.mCurrentPosition = position
                    if (position == 0) {
                        if (!row12Reported && vo != null) {
                            // Row 1 items are numbered from 1 and row 2 items from 6, so positions
                            // continue across the two rows; page-two items start at 11.
                            reportRowExposure(
                                this@LemonHomeDiamondFragment,
                                vo.itemListRow1,
                                1,
                                "1"
                            )
                            reportRowExposure(
                                this@LemonHomeDiamondFragment,
                                vo.itemListRow2,
                                6,
                                "2"
                            )
                            row12Reported = true
                        }
                    } else {
                        if (!pageTwoReported && vo != null) {
                            reportRowExposure(
                                this@LemonHomeDiamondFragment,
                                vo.itemListPage2,
                                11,
                                "3"
                            )
                            pageTwoReported = true
                        }
                    }
                    // currentPage is updated after reporting, so onExposure and the next bind see
                    // the page now shown.
                    currentPage = position
                    NBSActionInstrumentation.onPageSelectedExit()
                }
            }
            pageChangeCallback?.let { vpContent?.registerOnPageChangeCallback(it) }
        }
    }

    /**
     * Sends one trace per item and then one combined trace and one area exposure for the row. Item
     * positions are baseIndex + i, so baseIndex 11 with three items gives keys "11", "12", "13".
     * An empty or null list sends nothing.
     */
    fun reportItemsExposure(rowList: List<LemonDiamondItemVo>?, baseIndex: Int, row: String) {
        if (PatchProxy.proxy(arrayOf(rowList, baseIndex, row), this,
                changeQuickRedirect, false, 35477,
                arrayOf(
                    MutableList::class.java,
                    Int::class.java,
                    String::class.java
                ), Void.TYPE).isSupported
        ) return
        if (!UtilExport.ARRAY.isEmpty(rowList)) {
            // Holds one position → postId entry per item plus the "row" key; a missing postId is
            // stored as "".
            val exposureParam: MutableMap<String, String?> = HashMap()
            var sb = StringBuilder()

            val itemList = rowList
            val size = itemList?.size ?: 0
            for (i in 0 until size) {
                // Null items still get a position entry and a per-item trace; they are only left
                // out of the joined postId string.
                val item = itemList?.get(i)
                val position = baseIndex + i
                exposureParam[position.toString() + ""] = item?.postId ?: ""
                EventTracker.trace("homeTab", "homeSingleDCateIconShow", "position", "$position", "row", row, "postId", item?.postId)
                if (item != null) {
                    val postId = item.postId ?: ""
                    // Post ids are joined with "&", for example "a&b&c", with no separator after
                    // the last index.
                    if (i == size - 1) {
                        sb.append(postId)
                    } else {
                        sb.append(postId).append("&")
                    }
                }
            }
            exposureParam["row"] = row
            EventTracker.trace("homeTab", "homeDCateIconShow", exposureParam)
            // The row is mapped to a section id: "1" → "4", "2" → "5", and any other row (page two
            // uses "3") → "20".
            AreaExposureReporter.instance.trackExposure(parentFragment, AreaExposureCommonParams()
                .setSectionId(
                    when (row) {
                        "1" -> "4"
                        "2" -> "5"
                        else -> "20"
                    })
                .setPostId(sb.toString()))
        }
    }

    /**
     * The area counts as having content only when vo is non-null and row 1 or row 2 has items.
     * Page-two items alone return false.
     */
    override fun hasContent(areaVo: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(areaVo), this,
            changeQuickRedirect, false, 35472,
            arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A second proxy check on the typed value may also supply the answer before the emptiness
        // test runs.
        val vo = areaVo as LemonDiamondAreaVo?
        val result1 = PatchProxy.proxy(arrayOf(vo), this,
            changeQuickRedirect, false, 35471,
            arrayOf(LemonDiamondAreaVo::class.java), Boolean::class.javaPrimitiveType)
        return if (result1.isSupported) result1.result as Boolean
        else vo != null
                && (!UtilExport.ARRAY.isEmpty(vo.itemListRow1)
                || !UtilExport.ARRAY.isEmpty(
            vo.itemListRow2
        ))
    }

}
