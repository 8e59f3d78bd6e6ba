/*
 * Shows a horizontal brand wall and decides whether to offer an "all" entry. bindData hides the
 * component when the brand list is empty. Otherwise it binds tracking params, including click
 * params that carry the more-brands jump URL, onto the "all" button. For non-cached data it sets
 * up exposure tracking and posts an exposure task. It then feeds the adapter and shows the button
 * only when the estimated row width exceeds the available width. The luxury-style flag selects
 * larger item sizes, and the same flag goes to both the adapter and the width estimate.
 */
package com.ralsavex.home.noni.component

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelBrandBinding
import com.ralsavex.home.noni.adapter.NoniChannelBrandAdapter
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import home.noni.component.BrandExposureTask
import home.noni.component.BrandWallClickListener
import home.noni.component.NoniBrandWallExposureListener
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil.dpIntToPx
import app.core.track.snap.createExposureHelper
import java.util.LinkedHashMap

class NoniChannelBrandComponent: BindingComponent<ViewDataBinding, Any>() {

    val adapter by lazy { NoniChannelBrandAdapter() }

    var rstMark: String = ""

    var exposureHelper: IRecyclerViewExposureHelper? = null

    override fun getLayoutId() = R.layout.oe

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        binding as ComponentNoniChannelBrandBinding
        val vo = data as NoniComponentVo.NoniBrandWallComponentVo?

        if (vo == null || vo.brandList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        ZPMManager.bindSectionBox(binding.rvBrand, "301")

        // The extra params start as a fresh map copied from zpmParams, if there are any, so later
        // puts do not touch the component's map.
        val moreParams = ClickCommonParams.ClickCommonParamsBuilder().apply {
            jumpUrl = vo.moreBrandJumpUrl
            extraCustomParams = LinkedHashMap<String, String>().also { param ->
                zpmParams?.let { param.putAll(it) }
            }
        }.build()
        ZPMManager.bindSectionSortParams(
            binding.llBrandAll, "301", 100, "全部", "", moreParams
        )

        // 缓存数据不参与曝光上报
        if (!vo.isCache) {
            // For cached data, the previous rstMark and exposureHelper are kept.
            rstMark = vo.rstMark.orEmpty()
            val helper = createExposureHelper(
                minExposureArea = 0.5f,
                exposureCountTogether = false,
                exposureDurationTogether = false,
                needExposureReal = true,
                exposureListener = NoniBrandWallExposureListener(this@NoniChannelBrandComponent, vo)
            ).also {
                exposureHelper = it
            }
            helper?.attachToRecyclerView(binding.rvBrand)

            binding.root.post(BrandExposureTask(this@NoniChannelBrandComponent))
        }

        // This single flag drives both the adapter's item size and the overflow estimate, so the
        // two agree.
        val isBiggerSize = vo.isLuxuryStyle()
        adapter.setData(vo.brandList, isBiggerSize, zpmParams)
        if (isNeedShowAllBtn(vo.brandList?.size ?: 0, isBiggerSize)) {
            binding.llBrandAll.visibility = View.VISIBLE
        } else {
            binding.llBrandAll.visibility = View.GONE
        }
        // The listener is attached even while the button is hidden.
        binding.llBrandAll.setOnClickListener(
            BrandWallClickListener(vo, binding)
        )
    }

    /**
     * 判断是否是需要显示全部按钮
     */
    private fun isNeedShowAllBtn(brandCount: Int, isBiggerSize: Boolean): Boolean {
        // An empty list never shows the button.
        if (brandCount <= 0) {
            return false
        }
        // The available width is the display width minus 16dp and 20dp of insets. The first item
        // is estimated 4dp narrower than the others.
        val screenWidth = displayWidth - dpIntToPx(16) - dpIntToPx(20)
        val perSize = if (isBiggerSize) {
            dpIntToPx(55)
        } else {
            dpIntToPx(70)
        }
        val firstSize = if (isBiggerSize) {
            dpIntToPx(51)
        } else {
            dpIntToPx(66)
        }
        val maxShow = if (brandCount == 1) {
            firstSize
        } else {
            // At density 3 with a display width of 1080, the available width is 972px, the first
            // item is 198px and each further item is 210px. Four brands give 828, so no button
            // appears. Five give 1038, which exceeds 972, so it shows.
            firstSize + (brandCount - 1) * perSize
        }
        if (maxShow > screenWidth) {
            // 数据显示不下
            return true
        }
        return false
    }

    override fun componentVisible(data: Any?): Boolean {
        val vo = data as NoniComponentVo.NoniBrandWallComponentVo?
        return vo != null && !vo.brandList.isNullOrEmpty()
    }

    override fun prepareBinding(group: ViewGroup?, binding: ViewDataBinding?) {
        binding as ComponentNoniChannelBrandBinding?

        super.prepareBinding(group, binding)
        // Only the layout manager, adapter and nested scrolling are set here; no item decoration
        // is added.
        binding?.rvBrand?.let {
            // 设置布局管理器为水平方向的LinearLayoutManager
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // 设置适配器
            it.adapter = adapter
            // 禁用嵌套滚动
            it.isNestedScrollingEnabled = false
        }
    }
}
