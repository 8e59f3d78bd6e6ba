/*
 * Shows a newcomer card in the home feed, built from each LemonNewComerVo that the view model's
 * newComerArea live data delivers: background, avatar, title, a coupon list and a countdown.
 * configViewSize scales every size from the screen width, and bind applies those sizes, fills the
 * views, restarts the countdown and attaches to the parent's ScrollCollisionRecyclerView. As the
 * feed scrolls, onIntercepteScroll grows the card toward maxHeight on positive dy. On negative dy
 * it shrinks the card toward minHeight, but only while the scroll listener has set canCollapse.
 * The area is requested again when the countdown ends and on every resume after the first.
 */
package com.ralsavex.home.lemon.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonNewComerBinding
import com.ralsavex.home.lemon.LemonHomeFragment
import com.ralsavex.home.lemon.adapter.LemonCouponAdapter
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.common.home.dp
import app.home.setImageWithType
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import kotlinx.coroutines.Job

/**
 * @Introduction: 自然新客模块
 */
class LemonHomeNewComerFragment : LemonHomeBaseChildFragment<HomeLemonNewComerBinding, LemonNewComerVo, LemonHomeViewModel>(), View.OnClickListener, ScrollCollisionRecyclerView.ScrollInterceptor {

    /**
     * Kept so that bind and onDestroy can cancel the running countdown.
     */
    var countDownJob: Job? = null

    /**
     * Screen width minus 32dp. The other sizes scale from it using a 343-wide design ratio.
     */
    var bgWidth: Int = 0
    var minHeight: Int = 0
    var maxHeight: Int = 0
    /**
     * The card height now in use. It starts at minHeight, onIntercepteScroll changes it, and bind
     * reapplies it so a rebind keeps the card expanded.
     */
    var currentHeight: Int = 0
    var avatarSize: Int = 0
    var avatarMargin: Int = 0

    /**
     * Stays false until the first onResume ends, so only later resumes trigger a reload.
     */
    var needRequest = false
    var canCollapse = false

    var homeRecyclerView: ScrollCollisionRecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The last bound data. componentVisible acts only when this goes from non-null to null.
     */
    var lastData: LemonNewComerVo? = null

    /**
     * Worked example with bgWidth 686: minHeight = (88 - 0.5).toInt() = 87, maxHeight = 256,
     * avatarSize = 40, avatarMargin = 24.
     */
    private fun configViewSize() {
        //设备屏宽-左右间距，即最大宽
        bgWidth = UtilExport.DEVICE.displayWidth - 32f.dp
        //最小高
        minHeight = (bgWidth * 44f / 343f - 0.5f).toInt()
        //最大高
        maxHeight = (bgWidth * 128f / 343f).toInt()
        // Also reached from onScreenSizeChanged, so a size change collapses the stored height back
        // to the minimum.
        currentHeight = minHeight
        //头像直径
        avatarSize = (bgWidth * 20f / 343f).toInt()
        //头像边距
        avatarMargin = (bgWidth * 12f / 343f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewSize()
    }

    override fun layoutId(): Int {
        return R.layout.home_lemon_new_comer
    }

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        val viewModel = ViewModelProvider(viewModelStoreOwner)
            .get(LemonHomeViewModel::class.java)
        viewModel.newComerArea.observe(lifecycleOwner, this)
        return viewModel
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun bind(rootView: View, data: LemonNewComerVo?) {
        // Exposure is logged for fresh data only, not for cached data.
        if (data?.cached != true){
            LegoTracker.log("Areaexposure","G1001", StringUtils2.newLinkedMapOne("sectionId", "140"))
        }
        lastData = data
        dataBinding?.clContainer?.layoutParams.also {
            // The cast matches the container being a direct child of a RecyclerView.
            it as RecyclerView.LayoutParams
            it.rightMargin = 16f.dp
            it.leftMargin = it.rightMargin
            it.height = currentHeight
        }
        (dataBinding?.sdvBg?.layoutParams as ConstraintLayout.LayoutParams).also {
            // Uses the same 343:128 ratio as maxHeight, so the image fills the fully expanded
            // card.
            it.dimensionRatio = "343:128"
        }
        (dataBinding?.sdvAvatar?.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = avatarSize
            it.height = avatarSize
            it.topMargin = avatarMargin
        }
        val redLineWidth = 14f.dp
        dataBinding?.guidelineLeft?.setGuidelineBegin(redLineWidth)
        dataBinding?.guidelineRight?.setGuidelineEnd(redLineWidth)
        dataBinding?.sdvBg?.also {
            it.setImageWithType(data?.backgroundImg, 0)
        }
        dataBinding?.sdvAvatar?.also {
            it.setImageWithType(data?.portrait, 0)
        }
        dataBinding?.tvTitle?.text = data?.title
        val zpm = ZPMManager
        zpm.bindSectionBox(dataBinding?.clContainer, "140")
        // The title falls back to a fixed label so the tracking box always has a name.
        val boxTitle = data?.title?: "自然新客模块"
        zpm.bindSortBoxWithParams(
            dataBinding?.clContainer, 0, boxTitle,
            ClickCommonParams(sortName = boxTitle)
        )
        // The jump URL is stored in the tag for onClick to read.
        dataBinding?.clContainer?.tag = data?.jumpUrl
        dataBinding?.clContainer?.setOnClickListener(this)
        (dataBinding?.rvCoupon?.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = avatarMargin
        }
        dataBinding?.rvCoupon?.isFocusable = false
        dataBinding?.rvCoupon?.isFocusableInTouchMode = false
        // remainTime is read as milliseconds. For example, "90500" gives 90 seconds, and an
        // unparseable value gives 0, so no countdown starts.
        val seconds = UtilExport.PARSE.parseLong(data?.remainTime, 0L) / 1000
        // The previous job is cancelled before a new one may start, so only one countdown updates
        // tvCountDown.
        countDownJob?.cancel()
        countDownJob = null
        if (seconds > 0) {
            // onTick updates the label on each tick, and refreshRequest runs when the countdown
            // completes.
            countDownJob = viewModel?.countDownCoroutines(seconds, ::onTick, null, ::refreshRequest)
        }
        // An adapter already on the RecyclerView is reused and only its list is replaced.
        var couponAdapter = dataBinding?.rvCoupon?.adapter as? LemonCouponAdapter
        if (couponAdapter == null) {
            couponAdapter = LemonCouponAdapter().also {
                it.couponList = data?.elementList?.toMutableList()
                it.setHasStableIds(true)
            }
            dataBinding?.rvCoupon?.adapter = couponAdapter
        } else {
            couponAdapter.couponList = data?.elementList?.toMutableList()
        }
        // Two columns share the screen width minus 70dp.
        couponAdapter.itemWidth = (UtilExport.DEVICE.displayWidth - 70f.dp) / 2
        dataBinding?.rvCoupon?.adapter?.notifyDataSetChanged()
        // The listener from an earlier bind is removed first. Otherwise every rebind would stack
        // another listener on the feed.
        scrollListener?.let { homeRecyclerView?.removeOnScrollListener(it) }
        homeRecyclerView = parentFragment.getRecyclerView() as ScrollCollisionRecyclerView
        homeRecyclerView?.setScrollInterceptor(this)
        homeRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstCompleteViewIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Collapsing is allowed only while one of the first four feed positions is the
                // first fully visible item.
                canCollapse = firstCompleteViewIndex in 0..3
            }
        }.also { scrollListener = it })
    }

    private fun onTick(leftTime: Long) {
        dataBinding?.tvCountDown?.text = viewModel?.format2TimeStrPostfix(leftTime, data?.remainTimeSuffix?: "")
    }

    /**
     * A completion that carries an error is ignored. Otherwise the area is requested again and
     * needRefreshSelf is set.
     */
    private fun refreshRequest(e: Throwable?) {
        if (e != null) return
        needRefreshSelf = true
        viewModel?.requestNewComerArea()
    }

    override fun componentVisible(data: LemonNewComerVo?): Boolean {
        // When the data disappears, the card stops intercepting scrolls and the parent's top bar
        // is adjusted by the card's height plus 10dp. lastData is then cleared so this runs only
        // once.
        if (lastData != null && data == null) {
            homeRecyclerView?.setScrollInterceptor(null)
            (parentFragment as LemonHomeFragment).adjustTopBarScrollDy(currentHeight + 10f.dp)
            lastData = null
        }
        return super.componentVisible(data)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only arms needRequest. Later resumes reload when data is present.
        if (needRequest && data != null) {
            refreshRequest(null)
        }
        needRequest = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and detaches the scroll listener, so neither outlives this page.
        countDownJob?.cancel()
        countDownJob = null
        scrollListener?.let { homeRecyclerView?.removeOnScrollListener(it) }
    }

    override fun onIntercepteScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray?
    ): Boolean {
        // height is read once before both branches. Only one branch can run because each needs a
        // different sign of dy.
        val item = dataBinding?.clContainer?.layoutParams
        val height = item?.height?: 0
        val maxHeightSlideOver = maxHeight - height
        // Worked example with maxHeight 128 and height 100: dy 10 gives 110, and dy 40 overshoots
        // the 28 left and is clamped to 128.
        if (dy > 0 && maxHeightSlideOver > 0) {
            currentHeight = if (maxHeightSlideOver - dy > 0) {
                height + dy
            } else {
                height + maxHeightSlideOver
            }
            item?.height = currentHeight
            dataBinding?.clContainer?.requestLayout()
        }
        val miniHeightSlideOver = height - minHeight
        // Worked example with minHeight 43 and height 50: dy -3 gives 47, and dy -20 is clamped to
        // 43.
        if (dy < 0 && miniHeightSlideOver > 0 && canCollapse) {
            currentHeight = if (dy + miniHeightSlideOver > 0) {
                height + dy
            } else {
                height - miniHeightSlideOver
            }
            item?.height = currentHeight
            dataBinding?.clContainer?.requestLayout()
        }
        // consumed is never written, and the method always returns false.
        return false
    }

    override fun onIntercepteFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onTouchUp() {
    }

    override fun onClick(v: View?) {
        val tag = v?.tag
        // Only a non-empty String tag is parsed as a route and navigated to.
        if (v != null && tag is String) {
            if (tag.isNotEmpty()) {
                RouteHelper.parseRouteBusFromString(tag).navigate(v.context)
            }
        }
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // Sizes are recomputed for the new width and the coupon item width is updated. The
        // container's height is not set here.
        configViewSize()
        val adapter = dataBinding?.rvCoupon?.adapter
        if (adapter != null && adapter is LemonCouponAdapter) {
            adapter.itemWidth = (UtilExport.DEVICE.displayWidth - 70f.dp) / 2
            adapter.notifyDataSetChanged()
        }
    }
}
