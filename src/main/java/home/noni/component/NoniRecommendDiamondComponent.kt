/*
 * Shows a home-page block of two horizontal lists: a two-row grid of diamond entries and, below
 * it, a brand wall, and reports their exposure. Sizes come from initDimensions, which runs in
 * onCreateView and again on a screen-size change, so they are set before bindData builds adapters
 * from them. bindData casts the binding and data, runs initDiamond and then initBrandWall, and for
 * non-cached data also attaches the brand-wall exposure helper and logs an area exposure. Both
 * scroll listeners receive this component, so they can read shared fields such as isSyncingScroll.
 * Every method except getLayoutId first offers its call to PatchProxy and returns early when the
 * call is reported as supported.
 */
package home.noni.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.mango.base.BindingComponent
import app.track.snap.createExposureHelper
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.NoniComponentDiamondBinding
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.utils.StartSnapHelper
import com.ralsavex.home.noni.adapter.NoniBrandWallAdapter
import com.ralsavex.home.noni.adapter.NoniRecommendDiamondAdapter
import com.ralsavex.home.noni.component.NoniRecommendDiamondBindEdgeEffectFactory
import com.ralsavex.home.noni.component.NoniRecommendDiamondBindScrollListener
import com.ralsavex.home.noni.component.NoniRecommendDiamondBrandWallEdgeEffectFactory
import com.ralsavex.home.noni.component.NoniRecommendDiamondSyncScrollListener
import com.ralsavex.home.noni.vo.NoniBrandVo
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.home.noni.vo.NoniDiamondAreaVo
import com.ralsavex.home.view.RecyclerViewAtViewPager2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

/**
 * Diamond 金刚位组件
 *
 * 用于在 Noni 首页展示金刚区的 RecyclerView 和横向滑动的品牌墙
 * @see ViewDataBinding
 * @see NoniComponentVo.NoniDiamondComponentVo
 * @see BindingComponent
 */
class NoniRecommendDiamondComponent : BindingComponent<ViewDataBinding, Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Replaced by a new adapter on each brand-wall refresh in initBrandWall.
     */
    var brandWallAdapter: NoniBrandWallAdapter? = null
    var isBound: Boolean = false
    /**
     * Kept so that initBrandWall can remove the previous listener before adding a new one; without
     * it every refresh would add another listener to rvBrandWall.
     */
    private var brandWallSyncScrollListener: NoniRecommendDiamondSyncScrollListener? = null

    /**
     * 品牌墙埋点辅助
     */
    var brandWallExposureHelper: IRecyclerViewExposureHelper? = null
    /**
     * 计算好的宽度和高度尺寸
     */
    var itemWidth: Int = 0
    /**
     * These pixel sizes stay 0 until initDimensions runs, and an adapter built before then would
     * get zero sizes.
     */
    var diamondHeight: Int = 0
    var columnGap: Int = 0
    var sidePadding: Int = 0
    var imgPadding: Int = 0
    var rowGap: Int = 0
    /**
     * 品牌墙item宽
     */
    var brandItemWidth: Int = 0

    /**
     * 当前展示金刚位
     */
    val diamondItems: MutableMap<Int, LemonDiamondItemVo> = mutableMapOf()

    /**
     * True while one of the two lists (diamonds, brand wall) is being scrolled to follow the
     * other, so the followed list's listener does not scroll the first one back.
     */
    var isSyncingScroll = false
    /**
     * 埋点上报
     */
    var exposeReportHelper: ExposeReportHelper? = null
    /**
     * Starts true and turns false once the diamond ExposeReportHelper is bound. Later binds only
     * reset and reuse that helper and post a flush.
     */
    var needExposeReport = true

    /**
     * 绑定组件数据
     */
    override fun bindData(binding: ViewDataBinding, o: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(binding, o), this, changeQuickRedirect, false, 44147, arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java), Void.TYPE).isSupported) return
        // The binding cast throws if the layout does not produce NoniComponentDiamondBinding. The
        // nullable cast on o lets null through, so both init methods may receive a null vo.
        val diamondBinding = binding as NoniComponentDiamondBinding
        val vo = o as NoniComponentVo.NoniDiamondComponentVo?
        initDiamond(diamondBinding, vo)

        val brandList = vo?.brandList
        // A null flag, or a null vo, counts as true, so initBrandWall still runs and hides the
        // wall when the list is empty.
        val needRefreshBrand = vo?.isNeedRefreshBrand
        initBrandWall(diamondBinding, brandList, needRefreshBrand ?: true, vo?.isCache)

        // A null vo counts as not cached. For example, vo = null gives isCache false, so the
        // exposure helper is still created and the area is logged.
        val isCache = (vo != null && vo.isCache)
        // 非缓存数据时初始化品牌墙埋点并上报曝光
        if(!isCache) {
            initBrandWallExposureHelper(diamondBinding, vo)
            // If tag is null, "G1001" is used. zpmParams is merged after sectionId, so a
            // "sectionId" key in zpmParams would replace "103".
            LegoTracker.log("Areaexposure", tag ?: "G1001",
                mutableMapOf<String, String>().apply {
                    put("sectionId", "103")
                    zpmParams?.let { putAll(it) }
                })
        }
    }

    /**
     * 是否展示组件
     */
    override fun componentVisible(o: Any?): Boolean {
        // A patched result is returned as it is. Otherwise a second PatchProxy check, for the
        // validity test, can also answer first.
        val result = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 44146, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            val vo = o as NoniComponentVo.NoniDiamondComponentVo?
            // 判断vo存不存在、金刚位两行是否有内容 来判定是否加载组件
            val isValidData = PatchProxy.proxy(arrayOf<Any?>(vo), this, changeQuickRedirect, false, 44136, arrayOf<Class<*>>(NoniComponentVo.NoniDiamondComponentVo::class.java), Boolean::class.java)
            return if (isValidData.isSupported) {
                isValidData.result as Boolean
            } else {
                // The component is visible when vo exists and at least one row has items. For
                // example, an empty row 1 and a row 2 with 3 items gives true.
                vo != null &&
                        (UtilExport.ARRAY.isEmpty(vo.diamondArea?.itemListRow1).not() || UtilExport.ARRAY.isEmpty(vo.diamondArea?.itemListRow2).not())
            }
        }
    }

    /**
     * 展示区域
     * @see [NoniDiamondAreaVo]
     */
    private fun initDiamond(diamondBinding: NoniComponentDiamondBinding, vo: NoniComponentVo.NoniDiamondComponentVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(diamondBinding, vo), this, changeQuickRedirect, false, 44137, arrayOf<Class<*>>(NoniComponentDiamondBinding::class.java, NoniComponentVo.NoniDiamondComponentVo::class.java), Void.TYPE).isSupported) return
        val diamondArea: NoniDiamondAreaVo? = vo?.diamondArea
        // 更新RV
        val rvDiamond = diamondBinding.rvDiamond
        rvDiamond.setEnableViewPager2Control(false)
        rvDiamond.setAllowViewPagerSlide(false)
        rvDiamond.setEdgeEffectFactory(NoniRecommendDiamondBindEdgeEffectFactory())
        // "103" is also the sectionId of the area exposure that bindData logs.
        ZPMManager.bindSectionBox(rvDiamond, "103")
        // 更新Adapter
        rvDiamond.setPadding(sidePadding, 0, sidePadding, 0)
        // Only the first bind sets up the snap helper, layout manager, scroll listener and
        // adapter. Later binds reuse them, so the adapter keeps the sizes it was built with until
        // onScreenSizeChanged pushes new ones.
        if (rvDiamond.adapter == null) {
            // 已绑定过 SnapHelper 时会抛出 IllegalStateException
            try { StartSnapHelper().attachToRecyclerView(rvDiamond) } catch (exception: IllegalStateException) { }
            // With spanCount 2 and HORIZONTAL orientation, the spans are two rows, and items fill
            // each column top to bottom before moving right.
            rvDiamond.layoutManager = GridLayoutManager(parentFragment.context, 2, GridLayoutManager.HORIZONTAL, /* reverseLayout = */ false)
            rvDiamond.addOnScrollListener(NoniRecommendDiamondBindScrollListener(diamondBinding, this))
            rvDiamond.adapter = NoniRecommendDiamondAdapter(itemWidth, diamondHeight, imgPadding, rowGap, columnGap)
        }
        val diamondAdapter = rvDiamond.adapter as NoniRecommendDiamondAdapter
        diamondAdapter.apply {
            // Every bind starts the list back at its first item.
            rvDiamond.scrollToPosition(0)
            // 金刚位超过10个时展示指示器
            if (UpgradeAbChecker.isAbTypeThree()) {
                diamondBinding.diamondIndicator.visibility = View.GONE
            } else {
                diamondBinding.diamondIndicator.mPercent = 0f
                // The indicator progress is reset to 0. It is shown only for more than 10 combined
                // items, so 11 shows it, while 10 or a null list hides it. Under AB type three it
                // is always hidden.
                diamondBinding.diamondIndicator.visibility = if ((diamondArea?.itemListCombination?.size ?: 0) > 10) View.VISIBLE else View.GONE
            }
            this.diamondArea = diamondArea
            diamondSessionId = diamondArea?.diamondSessionId
            // Cleared before notifyDataSetChanged so entries from the previous data do not carry
            // over.
            diamondItems.clear()
            tabParams = zpmParams
            notifyDataSetChanged()
            // 更新埋点曝光信息
            exposeReportHelper?.reset()
            // A helper is created only on the first non-cached bind. A cached first bind leaves
            // needExposeReport true, so no flush is posted for it.
            if (vo != null && !vo.isCache && needExposeReport) {
                exposeReportHelper = ExposeReportHelper().apply {
                    displayWidth = UtilExport.DEVICE.getDisplayWidth()
                }
                exposeReportHelper?.bind(rvDiamond, DiamondExposeCallback(this@NoniRecommendDiamondComponent, diamondAdapter))
                needExposeReport = false
            }
            // Posting defers the flush until after this bind returns on the main thread.
            if (!needExposeReport) rvDiamond.post(ExposeReportFlushTask(this@NoniRecommendDiamondComponent))
        }
    }

    /**
     * 品牌专区
     */
    private fun initBrandWall(diamondBinding: NoniComponentDiamondBinding, brandList: List<NoniBrandVo>?, needRefresh: Boolean, isCache: Boolean?) {
        if (PatchProxy.proxy(arrayOf<Any?>(diamondBinding, brandList, (if (needRefresh) 1 else 0).toByte(), isCache), this, changeQuickRedirect, false, 44138, arrayOf<Class<*>>(NoniComponentDiamondBinding::class.java, MutableList::class.java, Boolean::class.java, Boolean::class.javaObjectType), Void.TYPE).isSupported) return
        // 更新RV
        diamondBinding.rvBrandWall.let brandWall@{ rvBrandWall: RecyclerViewAtViewPager2 ->
            // 不需要刷新时不处理；品牌列表为空时隐藏品牌墙
            if (!needRefresh ||
                UtilExport.ARRAY.isEmpty(brandList).not().let { visible ->
                    rvBrandWall.visibility = if (visible) View.VISIBLE else View.GONE
                    return@let !visible
                }
            ) return@brandWall
            rvBrandWall.setAllowViewPagerSlide(false)
            rvBrandWall.setEdgeEffectFactory(NoniRecommendDiamondBrandWallEdgeEffectFactory())
            rvBrandWall.setPadding(0, 0, 0, 0)
            // The layout manager is created only once and kept across refreshes.
            rvBrandWall.layoutManager ?: run {
                rvBrandWall.layoutManager = LinearLayoutManager(parentFragment.context, RecyclerView.HORIZONTAL, /* reverseLayout = */ false)
            }
            // 已绑定过 SnapHelper 时会抛出 IllegalStateException
            try { StartSnapHelper().attachToRecyclerView(rvBrandWall) } catch (exception: IllegalStateException) { }
            brandWallSyncScrollListener?.let { rvBrandWall.removeOnScrollListener(it) }
            brandWallSyncScrollListener = NoniRecommendDiamondSyncScrollListener(
                this@NoniRecommendDiamondComponent, diamondBinding
            ).also { rvBrandWall.addOnScrollListener(it) }
            // 初始化Adapter
            brandWallAdapter = NoniBrandWallAdapter(itemWidth, brandItemWidth, columnGap, sidePadding).apply {
                this.brandList = brandList
                tabZpmParam = zpmParams
                rvBrandWall.adapter = this
                rvBrandWall.scrollToPosition(0)
            }
            // A null isCache counts as not cached, so section "301" is logged. This happens only
            // after a refresh with a non-empty list.
            if (isCache != true) {
                LegoTracker.log("Areaexposure", tag ?: "G1001",
                    mutableMapOf<String, String>().apply {
                        put("sectionId", "301")
                        zpmParams?.let { putAll(it) }
                    })
            }
        }
    }

    /**
     * 初始化品牌墙埋点
     */
    private fun initBrandWallExposureHelper(diamondBinding: NoniComponentDiamondBinding, vo: NoniComponentVo.NoniDiamondComponentVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(diamondBinding, vo), this, changeQuickRedirect, false, 44143, arrayOf<Class<*>>(NoniComponentDiamondBinding::class.java, NoniComponentVo.NoniDiamondComponentVo::class.java), Void.TYPE).isSupported) return
        // This runs on every non-cached bind and replaces the helper held in the field. If
        // createExposureHelper returns null, nothing is attached.
        brandWallExposureHelper = createExposureHelper(
            0.5f, false, false, true,
            NoniDiamondExposureListener(vo, this@NoniRecommendDiamondComponent)
        ).also { it?.attachToRecyclerView(diamondBinding.rvBrandWall) }
    }


    /**
     * Converts fixed rp sizes to pixels for the current activity. rowGap is 0 rp, so the rows have
     * no gap.
     */
    fun initDimensions() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 44135, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        sidePadding = DraweeImageUtils.rpToPixel(28, activity)
        itemWidth = DraweeImageUtils.rpToPixel(124, activity)
        diamondHeight = DraweeImageUtils.rpToPixel(134, activity)
        imgPadding = DraweeImageUtils.rpToPixel(2, activity)
        columnGap = DraweeImageUtils.rpToPixel(10, activity)
        rowGap = DraweeImageUtils.rpToPixel(0, activity)
        brandItemWidth = DraweeImageUtils.rpToPixel(96, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 44133, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) return
        super.onCreate(savedInstanceState)
        childChanged = true
    }

    override fun onCreateView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 44134, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        super.onCreateView()
        // This runs before any bindData, so the first adapters are built with real sizes.
        initDimensions()
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(arrayOf<Any?>(newConfig), this, changeQuickRedirect, false, 44142, arrayOf<Class<*>>(Configuration::class.java), Void.TYPE).isSupported) return
        super.onScreenSizeChanged(newConfig)
        displayWidth = UtilExport.DEVICE.getDisplayWidth(activity)
        // The existing diamond adapter gets the new sizes in place. The brand-wall adapter only
        // gets them when initBrandWall next builds one.
        initDimensions()
        (binding as NoniComponentDiamondBinding?)?.rvDiamond?.adapter?.let adp@ { adp: RecyclerView.Adapter<*>? ->
            if (adp !is NoniRecommendDiamondAdapter) return@adp
            adp.diamondWidth = itemWidth
            adp.diamondHeight = diamondHeight
            adp.imgPadding = imgPadding
            adp.rowGap = rowGap
            adp.columnGap = columnGap
        }
        // Called after the sizes are pushed, so the change is signalled with the new values
        // already set.
        notifyChildChanged()
    }

    override fun getLayoutId(): Int {
        // bindData casts this layout's binding to NoniComponentDiamondBinding, so the layout must
        // produce that type.
        return R.layout.axd
    }
}
