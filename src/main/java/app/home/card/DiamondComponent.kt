/*
 * Shows a two-row, sideways-scrolling grid of diamond items with a progress indicator beneath it,
 * and reports item exposure. bindData passes the view-model to doBind. doBind builds the snap
 * helper, layout manager, scroll listener and adapter on the first bind only, and on every bind it
 * pushes fresh data into the adapter and resets the scroll position and the indicator. Pixel sizes
 * come from initDimensions, which runs when the view is created and again on screen size changes;
 * the adapter copies them when it is constructed. The exposure helper is created once, on the
 * first non-cached bind; later binds reset it and post an exposure pass.
 */
package app.home.card

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.mango.base.BindingComponent
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentDiamondBinding
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.mango.channel.adapter.MangoChannelDiamondAdapter
import com.ralsavex.home.mango.channel.adapter.MangoRecommendDiamondAdapter
import com.ralsavex.home.mango.utils.StartSnapHelper
import com.ralsavex.home.mango.vo.RecommendDiamondComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.zpm.ZPMManager

class DiamondComponent : BindingComponent<ViewDataBinding, Any?>() {
    /**
     * Pixel sizes filled by initDimensions.
     */
    var edgePadding = 0
    var diamondHeight = 0
    var imgPadding = 0
    var rowGap = 0
    var columnGap = 0
    /**
     * Keyed by Int and kept in insertion order; emptied on every bind.
     */
    val diamondItems: MutableMap<Int, LemonDiamondItemVo> = LinkedHashMap()
    var exposeHelper: ExposeReportHelper? = null

    /**
     * 首次曝光
     */
    var firstExpose = true

    override fun getLayoutId(): Int {
        return R.layout.oa
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        doBind(binding as ComponentDiamondBinding, data as RecommendDiamondComponentVo?)
    }

    private fun doBind(binding: ComponentDiamondBinding, vo: RecommendDiamondComponentVo?) {
        val diamondArea = vo?.diamondArea
        val recyclerView = binding.rvDiamond
        recyclerView.setAllowViewPagerSlide(false)
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {}
        ZPMManager.bindSectionBox(recyclerView, "103")
        recyclerView.setPadding(edgePadding, 0, edgePadding, 0)
        // Setup inside this check runs once per view, so rebinding does not stack extra scroll
        // listeners or snap helpers; the adapter keeps the dimension values passed here.
        if (recyclerView.adapter == null) {
            val snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            // Two spans with HORIZONTAL orientation give two rows that scroll sideways.
            recyclerView.layoutManager = GridLayoutManager(parentFragment.context, 2, RecyclerView.HORIZONTAL, false)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    // 指示器跟随横向滚动进度
                    val range = view.computeHorizontalScrollRange() - view.computeHorizontalScrollExtent()
                    // Range is the total scroll width minus the visible width; for example, an
                    // offset of 150 over a range of 600 gives 0.25. The check skips the division
                    // when all items fit on screen.
                    if (range > 0) {
                        binding.diamondIndicator.mPercent = view.computeHorizontalScrollOffset().toFloat() / range
                    }
                }
            })
            recyclerView.adapter = MangoRecommendDiamondAdapter(
                diamondHeight,
                imgPadding,
                rowGap,
                columnGap
            )
        }
        val adapter = recyclerView.adapter as MangoRecommendDiamondAdapter
        // Every bind starts at the first item, matching the indicator reset to 0 below.
        recyclerView.scrollToPosition(0)
        val pageTypeThree = UpgradeAbChecker.isAbTypeThree()
        if (pageTypeThree) {
            // ab3 之间的点要隐藏
            binding.diamondIndicator.visibility = View.GONE
        } else {
            binding.diamondIndicator.mPercent = 0F
            // The indicator shows only when itemListCombination holds more than 10 items; a null
            // area or list counts as 0.
            binding.diamondIndicator.visibility = if ((diamondArea?.itemListCombination?.size ?: 0) > 10) View.VISIBLE else View.GONE
        }
        adapter.diamondArea = diamondArea
        adapter.diamondSessionId = diamondArea?.diamondSessionId
        diamondItems.clear()
        adapter.tabParams = zpmParams
        adapter.notifyDataSetChanged()
        // Null on the very first bind, so nothing is reset then.
        exposeHelper?.reset()
        // Cached data never creates the helper; while every bind so far has been cached,
        // firstExpose stays true and no exposure pass is posted.
        if (vo != null && !vo.isCache) {
            if (firstExpose) {
                exposeHelper = ExposeReportHelper().also { it.displayWidth = UtilExport.DEVICE.displayWidth }
                exposeHelper?.bind(recyclerView, DiamondExposeCallback(this, adapter))
                firstExpose = false
            }
        }
        // Once the helper exists, every bind posts ExposeReportRunnable, which runs after the
        // adapter change above.
        if (!firstExpose) {
            recyclerView.post(ExposeReportRunnable(this))
        }
    }


    override fun componentVisible(data: Any?): Boolean {
        return isVisible(data as RecommendDiamondComponentVo?)
    }

    private fun isVisible(vo: RecommendDiamondComponentVo?): Boolean {
        // Visibility follows itemListRow1 and itemListRow2, while the indicator in doBind counts
        // itemListCombination.
        return vo != null && (!UtilExport.ARRAY.isEmpty(vo.diamondArea?.itemListRow1) || !UtilExport.ARRAY.isEmpty(vo.diamondArea?.itemListRow2))
    }

    fun initDimensions() {
        edgePadding = DraweeImageUtils.rpToPixel(16, activity)
        diamondHeight = DraweeImageUtils.rpToPixel(124, activity)
        imgPadding = DraweeImageUtils.rpToPixel(2, activity)
        columnGap = DraweeImageUtils.rpToPixel(12, activity)
        // The row gap is 16 rp under AB type three and 24 rp otherwise; the other sizes do not
        // depend on the AB check.
        rowGap = if (UpgradeAbChecker.isAbTypeThree()) {
            DraweeImageUtils.rpToPixel(16, activity)
        } else {
            DraweeImageUtils.rpToPixel(24, activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doNotUnbind = true
    }

    override fun onCreateView() {
        super.onCreateView()
        initDimensions()
    }


    public override fun onScreenSizeChanged(config: Configuration) {
        super.onScreenSizeChanged(config)
        // Refresh the display width and sizes before they are copied into the adapter below.
        displayWidth = UtilExport.DEVICE.getDisplayWidth(activity)
        initDimensions()
        val recyclerView = (binding as ComponentDiamondBinding?)?.rvDiamond
        // The as? cast leaves adapter null for any other adapter type, and then only
        // notifyChildChanged runs.
        val adapter: MangoChannelDiamondAdapter? = recyclerView?.adapter as? MangoChannelDiamondAdapter
        if (adapter != null) {
            adapter.diamondWidth = -1
            adapter.diamondHeight = diamondHeight
            adapter.imgPadding = imgPadding
            adapter.rowGap = rowGap
            adapter.columnGap = columnGap
        }
        notifyChildChanged()
    }
}
