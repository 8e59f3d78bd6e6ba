/*
 * Shows the home brand area as a list of at most seven brands, and logs one exposure event once
 * the whole area is on screen. Brand data comes from LemonHomeViewModel's brandData, which this
 * fragment observes. For data that is not from cache, bind attaches a scroll listener to the
 * parent's list and also posts a first check. Each check runs calculateExpose, which calls
 * reportShow when the area fits on screen. The hasReport flag on the data item stops the event
 * from being logged twice.
 */
package com.ralsavex.home.lemon.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.bindMarginBottom
import app.home.bindMarginTop
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonBrandLayoutBinding
import com.ralsavex.home.lemon.adapter.LemonBrandAdapter
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.brand.LemonBrandAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ZPMManager

class LemonHomeBrandFragment : LemonHomeBaseChildFragment<HomeLemonBrandLayoutBinding, LemonBrandAreaVo, LemonHomeViewModel>() {

    /**
     * Reused buffer for getLocationOnScreen, which writes x into index 0 and y into index 1; only
     * the y value is read.
     */
    val mLocations = IntArray(2)

    /**
     * Runs on every scroll of the parent list, so the exposure check repeats until the area first
     * qualifies; after that, hasReport makes each call do nothing.
     */
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            calculateExpose()
        }
    }

    // Reports the area once, when its bottom edge lies within the usable screen height.
    private fun calculateExpose() {
        // For a null data item this comparison is false, so nothing is measured or logged.
        if ((data as LemonBrandAreaVo?)?.hasReport == false) {
            val dataBinding = dataBinding as HomeLemonBrandLayoutBinding?
            dataBinding?.root?.getLocationOnScreen(mLocations)
            val vTop = mLocations[1]
            val vHeight = dataBinding?.root?.measuredHeight ?: 0
            val safeSafeBottom =
                UtilExport.DEVICE.getDisplayHeight() - DraweeImageUtils.getDimenPixel(R.dimen.a3g)
            // Example: a top of 1500 px, a height of 300 px, a display of 2000 px and an a3g of
            // 150 px give 1800 <= 1850, so the area is logged.
            if (vTop + vHeight <= safeSafeBottom) {
                reportShow(data as LemonBrandAreaVo?)
            }
        }
    }

    private fun reportShow(data: LemonBrandAreaVo?) {
        if (data == null || data.hasReport) {
            return
        }

        val indexList = StringBuilder()
        val sortNameList = StringBuilder()
        val brandIdList = StringBuilder()
        var index = 0
        data.brandList?.forEach {
            // Only indices 0 to 6 are joined, the same seven brands bind shows; for example, three
            // brands give indexList "0&1&2".
            if (index <= 6) {
                if (indexList.isNotEmpty()) {
                    indexList.append("&")
                    sortNameList.append("&")
                    brandIdList.append("&")
                }
                indexList.append(index)
                sortNameList.append(it.brandName)
                brandIdList.append(it.brandId)
            }
            index++
        }

        val builder = mutableMapOf(
            "indexList" to indexList.toString(),
            "sortNameList" to sortNameList.toString(),
            "brandIdList" to brandIdList.toString()
        )
        val map = StringUtils2.newLinkedMapOne("sectionId", "134")
        map.putAll(builder)
        LegoTracker.log("Areaexposure", "G1001", map)
        // Set only after logging, so this guard and calculateExpose skip every later call for this
        // data item.
        data.hasReport = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bind(rootView: View, data: LemonBrandAreaVo?) {
        if (data != null && !data.isCache) {
            // Removing first keeps the listener registered at most once across repeated binds.
            parentFragment.recyclerView?.removeOnScrollListener(onScrollListener)
            parentFragment.recyclerView?.addOnScrollListener(onScrollListener)
            // Posted so the first check reads the view's position and height after they reflect
            // the new layout.
            parentFragment.recyclerView?.post {
                calculateExpose()
            }
        }
        // The adapter and the decoration are created together only once, so rebinding never stacks
        // extra decorations.
        if ((dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.adapter == null) {
            (dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.adapter =
                LemonBrandAdapter(parentFragment?.context)
            (dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.addItemDecoration(
                BrandItemDecoration()
            )
        }
        (dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.isFocusable = false
        (dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.isFocusableInTouchMode = false
        ZPMManager.bindSectionBox((dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand, "134")
        ((dataBinding as HomeLemonBrandLayoutBinding?)?.rvBrand?.adapter as LemonBrandAdapter).apply {
            val size = data?.brandList?.size ?: 0
            // subList keeps the first seven brands, matching the seven indices that reportShow
            // logs.
            brandList = (
                if (size > 7) {
                    data?.brandList?.subList(0, 7)
                } else {
                    data?.brandList
                }
            )
            notifyItemRangeChanged(0, 7)
        }
        if (rootView != null) {
            rootView.bindMarginTop(UtilExport.MATH.dp2px(6f))
        }
        if (rootView != null) {
            rootView.bindMarginBottom(UtilExport.MATH.dp2px(10f))
        }
    }

    override fun layoutId(): Int {
        return R.layout.a_5
    }

    /**
     * Hides the area when the brand list is null or empty.
     */
    override fun componentVisible(data: LemonBrandAreaVo?): Boolean {
        return !data?.brandList.isNullOrEmpty()
    }

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        val viewModel = ViewModelProvider(viewModelStoreOwner).get(
            LemonHomeViewModel::class.java
        )
        // Registers this fragment as the observer of brandData for the lifecycle of
        // lifecycleOwner.
        viewModel.brandData.observe(lifecycleOwner, this)
        return viewModel
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        notifyChildChanged()
    }
}
