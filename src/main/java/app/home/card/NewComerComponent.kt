/*
 * Shows a newcomer card in a home feed, with a background, an avatar, a title, a coupon list and a
 * countdown, all sized from the screen width against a 343-wide design. configViewSize fills the
 * size fields, and bindData applies them to the views. bindData also stores the jump URL for
 * onClick, starts a countdown that dispatches ReloadAction when it ends, and registers the card as
 * scroll interceptor on the parent fragment's list. onIntercepteScroll then grows or shrinks the
 * card between collapsedHeight and maxHeight. Shrinking stays blocked until a scroll listener sees
 * the list idle at the top.
 */
package app.home.card

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonNewComerBinding
import com.ralsavex.home.lemon.adapter.LemonCouponAdapter
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.home.mango.utils.countDown
import com.ralsavex.home.mango.vo.RecommendNewComerComponentVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.router.RouteHelper
import app.track2.LegoTracker
import app.home.DraweeImageUtils
import home.mango.action.SimpleAction.ReloadAction
import app.home.mango.base.BindingComponent
import kotlinx.coroutines.Job

/**
 * 描述: 新人模块的UI
 */
@NBSInstrumented
class NewComerComponent : BindingComponent<HomeLemonNewComerBinding,
        RecommendNewComerComponentVo>(), View.OnClickListener, ScrollCollisionRecyclerView.ScrollInterceptor {
    /**
     * 新人模块的VO
     */
    private var newPersonArea: LemonNewComerVo? = null

    /**
     * 倒计时
     */
    private var countDownJob: Job? = null

    /**
     * Stays false through the first onResume, so only later resumes trigger a reload.
     */
    private var hasResumed: Boolean = false

    /** Set once onCreate has run. */
    private var isCreated: Boolean = false

    /**
     * Screen width minus 32dp, matching the 16dp side margins that bindData applies.
     */
    private var contentWidth = 0
    private var collapsedHeight = 0
    private var maxHeight = 0
    /**
     * Height chosen by the scroll interceptor; bindData reapplies it so a rebind keeps the current
     * expansion, and configViewSize resets it to collapsedHeight.
     */
    private var currentHeight = 0
    private var avatarSize = 0
    private var avatarTopMargin = 0
    /**
     * Kept so the previous listener can be removed before a rebind adds a new one; otherwise
     * listeners would pile up on the shared list.
     */
    private var scrollRecyclerView: ScrollCollisionRecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    //whether restore the height
    var canRestoreHeight = false
    override fun getLayoutId(): Int {
        return R.layout.home_lemon_new_comer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCreated = true
        // Runs before any bindData so the heights applied there are not still 0.
        this.configViewSize()
    }

    override fun bindData(binding: HomeLemonNewComerBinding, data: RecommendNewComerComponentVo?) {
        // 曝光埋点, 缓存数据不上报
        if (data?.isCache != true) {
            // zpmParams are merged after sectionId, so a sectionId key in them replaces "140".
            val commonParams = zpmParams?.toMutableMap()
            val exposureParams = mutableMapOf("sectionId" to "140")
            if (commonParams != null) {
                exposureParams.putAll(commonParams)
            }
            LegoTracker.instance.trace("Areaexposure", "G1001", exposureParams)
        }
        // The field is assigned before the null return so componentVisible can tell that a
        // previously shown area has disappeared.
        this.newPersonArea = data?.newPersonArea
        val newPersonArea = data?.newPersonArea ?: return
        val layoutParams = binding.clContainer.layoutParams as RecyclerView.LayoutParams
        layoutParams.apply {
            leftMargin = DraweeImageUtils.dpToPixel(16F)
            rightMargin = DraweeImageUtils.dpToPixel(16F)
            height = currentHeight
        }
        // 背景
        (binding.sdvBg.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "343:128"
        }

        // 头像
        (binding.sdvAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = avatarSize
            width = avatarSize
            topMargin = avatarTopMargin
        }
        val guidelineMargin = DraweeImageUtils.dpToPixel(14F)
        binding.guidelineLeft.setGuidelineBegin(guidelineMargin)
        binding.guidelineRight.setGuidelineEnd(guidelineMargin)
        DraweeImageUtils.setImageWithType(
            binding.sdvBg, newPersonArea.backgroundImg,
            0
        )
        DraweeImageUtils.setImageWithType(
            binding.sdvAvatar, newPersonArea.portrait,
            0
        )
        binding.tvTitle.text = newPersonArea.title
        var sectionTitle = newPersonArea.title ?: "自然新客模块"
        ZPMManager.instance.bindSectionSortParamsLegacy(
            binding.clContainer, "140",
            0, sectionTitle,
            ClickCommonParams(
                sortName = sectionTitle,
                extraCustomParams = zpmParams
            )
        )
        // onClick reads the jump URL back from this tag.
        binding.clContainer.tag = newPersonArea.jumpUrl
        binding.clContainer.setOnClickListener(this)

        (binding.rvCoupon.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = avatarTopMargin
        }

        binding.rvCoupon.isFocusable = false
        binding.rvCoupon.isFocusableInTouchMode = false

        //倒计时
        val time = UtilExport.PARSE.parseLong(newPersonArea.remainTime,
            0L) / 1000
        countDownJob?.cancel()
        countDownJob = null
        // remainTime is in milliseconds and becomes whole seconds: "5400" gives 5, while anything
        // under 1000 or unparseable gives 0 and starts no countdown. The earlier job is cancelled
        // first so rebinds never run two timers.
        if (time > 0) {
            countDownJob = parentFragment.lifecycleScope.countDown(
                time,
                { _ ->
                },
                null,
                {
                    // When the countdown ends, the data is reloaded so the card can refresh or
                    // vanish.
                    refreshRequest(null)
                })
        }

        // 卡券列表
        val existAdapter = binding.rvCoupon.adapter
        // An existing LemonCouponAdapter is reused and only its list is swapped; a new one is
        // created and attached on first bind.
        val couponAdapter =
            if (existAdapter is LemonCouponAdapter) existAdapter.also {
                it.couponList = newPersonArea.elementList?.toMutableList()
            } else LemonCouponAdapter().also {
                it.couponList = newPersonArea.elementList?.toMutableList()
                it.setHasStableIds(true)
                binding.rvCoupon?.adapter = it
            }
        // Despite the name, this is each coupon's width: half of the display width minus 70dp,
        // e.g. (1080 − 210) / 2 = 435 at density 3.
        val itemDecoration = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(70f)) / 2
        couponAdapter.itemWidth = itemDecoration
        binding.rvCoupon.adapter?.notifyDataSetChanged()

        scrollListener?.let { this.scrollRecyclerView?.removeOnScrollListener(it) }
        scrollRecyclerView = parentFragment.getRecyclerView() as ScrollCollisionRecyclerView
        this.scrollRecyclerView?.setScrollInterceptor(this)
        this.scrollRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling stops with the list at its top, the card jumps to maxHeight and
                // shrinking is allowed. currentHeight is not updated here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val offset = recyclerView.computeVerticalScrollOffset()
                    if (offset <= 0) {
                        canRestoreHeight = true
                        this@NewComerComponent.binding?.clContainer?.let {
                            val containerParams = it.layoutParams
                            containerParams?.height = maxHeight
                            canRestoreHeight = true
                            it.requestLayout()
                        }
                    }
                }
            }
        }.also { scrollListener = it })
    }

    override fun componentVisible(data: RecommendNewComerComponentVo?): Boolean {
        // When data loses an area that was shown before, the card detaches from scrolling and
        // collapses to zero height before hiding.
        return if (newPersonArea != null && data?.newPersonArea == null) {
            scrollRecyclerView?.setScrollInterceptor(null)
            val layoutParams = binding?.clContainer?.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.height = 0
            false
        } else {
            data?.newPersonArea != null
        }
    }

    override fun onTouchUp() {
    }

    /**
     * Always returns false, so the list still scrolls normally; only the card height follows dy.
     * Example with collapsed 125 and max 367: at height 125, dy 50 gives 175, while dy 300 clamps
     * to 367. At height 367, dy −300 clamps back to 125.
     */
    override fun onIntercepteScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray?
    ): Boolean {
        val layoutParams = binding?.clContainer?.layoutParams
        val restoreHeight = layoutParams?.height ?: 0
        val upScrollDistance = maxHeight - restoreHeight
        if (dy > 0 && upScrollDistance > 0) {// 向上滚动: 逐步展开至 maxHeight
            currentHeight = if (upScrollDistance - dy > 0) {
                restoreHeight + dy
            } else {
                restoreHeight + upScrollDistance
            }
            layoutParams?.height = currentHeight
            binding?.clContainer?.requestLayout()
        }
        val downScrollDistance = restoreHeight - collapsedHeight
        // Negative dy shrinks the card only after canRestoreHeight is set.
        if (dy < 0 && downScrollDistance > 0 && canRestoreHeight) {// 向下滚动: 逐步收起至 collapsedHeight
            currentHeight = if (downScrollDistance + dy > 0) {
                restoreHeight + dy
            } else {
                restoreHeight - downScrollDistance
            }
            layoutParams?.height = currentHeight
            binding?.clContainer?.requestLayout()
        }
        return false
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // Recomputes the sizes, resetting currentHeight to collapsed; the container itself changes
        // on the next bind or scroll. Coupon widths are refreshed here.
        this.configViewSize()
        val existAdapter = binding?.rvCoupon?.adapter
        val couponAdapter =
            if (existAdapter is LemonCouponAdapter) existAdapter else null
        val itemDecoration = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(70f)) / 2
        couponAdapter?.itemWidth = itemDecoration
        couponAdapter?.notifyDataSetChanged()
    }

    // 尺寸按 343 宽的设计稿等比换算
    fun configViewSize() {
        val displayWidth = UtilExport.DEVICE.displayWidth
        contentWidth = displayWidth - DraweeImageUtils.dpToPixel(32F)
        // Example: content 984px gives collapsed 125 (126.23 − 0.5, truncated), max 367, avatar 57
        // and avatar top margin 34.
        collapsedHeight = (contentWidth * 44F / 343F - 0.5F).toInt()
        maxHeight = (contentWidth * 128F / 343F).toInt()
        currentHeight = collapsedHeight
        avatarSize = (contentWidth * 20F / 343F).toInt()
        avatarTopMargin = (contentWidth * 12F / 343F).toInt()
    }

    override fun onIntercepteFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Navigates only when the clicked view carries a non-empty String tag, which bindData sets on
     * the container.
     */
    override fun onClick(v: View?) {
        val url = v?.tag as? String
        if (!url.isNullOrEmpty()) {
            RouteHelper.parseRouteBusFromString(url).navigate(v?.context)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            // Reloads on a return to the screen only while a newcomer area is bound.
            if (data?.newPersonArea != null) {
                refreshRequest(null)
            }
        }
        hasResumed = true
    }

    /**
     * A non-null Throwable skips the reload; the countdown and onResume both pass null.
     */
    fun refreshRequest(data: Throwable?) {
        if (data != null) return
        this.actionHandler?.dispatch(ReloadAction)
    }

}
