/*
 * Renders a horizontal row of up to seven brands inside a recommendation page and logs a single
 * area exposure event once the row is fully on screen. The caller first uses componentVisible to
 * decide whether to show the component at all, then calls bindData. bindData fills a
 * LemonBrandAdapter, adds the item spacing once, and, for non-cached data, hooks a scroll listener
 * into the parent fragment's RecyclerView. Each scroll event and the posted BrandExposeRunnable
 * lead to calculateExpose. It measures the row's bottom edge, builds the tracking lists from the
 * same first seven brands, and sets hasReport on the data object so the event fires only once per
 * object.
 */
package com.ralsavex.home.mango.recommend.component

import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.module.home.bindMarginBottom
import app.module.home.bindMarginTop
import app.module.home.getDimenPixel
import app.home.mango.base.BindingComponent
import app.home.card.BrandExposeRunnable
import app.track2.LegoTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonBrandLayoutBinding
import com.ralsavex.home.lemon.adapter.LemonBrandAdapter
import com.ralsavex.home.lemon.vo.brand.LemonBrandVo
import com.ralsavex.home.mango.vo.RecommendBrandComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ZPMManager

/**
 * The data type stays Any? in the generic signature, so each method casts it to
 * RecommendBrandComponentVo itself. A value of another type makes that cast throw.
 */
class MangoBrandComponent : BindingComponent<ViewDataBinding, Any?>() {
    override fun getLayoutId(): Int = R.layout.a_5

    override fun componentVisible(data: Any?): Boolean {
        // Every method here starts by asking PatchProxy.proxy with a fixed method number and its
        // argument types. When the answer isSupported, the method returns that answer's result and
        // skips its own body.
        val result = PatchProxy.proxy(
            arrayOf(data),
            this,
            changeQuickRedirect,
            false,
            43027,
            arrayOf<Class<*>?>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = data as RecommendBrandComponentVo?
        // 是否显示品牌列表
        val result1 = PatchProxy.proxy(
            arrayOf(vo),
            this@MangoBrandComponent,
            changeQuickRedirect,
            false,
            43023,
            arrayOf<Class<*>?>(RecommendBrandComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (result1.isSupported) {
            result1.result as Boolean
        } else {
            // A null vo, a null brandList and an empty brandList all hide the component. It shows
            // only when at least one brand exists.
            !vo?.brandList.isNullOrEmpty()
        }
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf(binding, data),
                this,
                changeQuickRedirect,
                false,
                43028,
                arrayOf<Class<*>?>(
                    ViewDataBinding::class.java, Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both casts throw if the component is bound with a different layout binding or data type.
        val b = binding as HomeLemonBrandLayoutBinding
        val data1 = data as RecommendBrandComponentVo?
        if (PatchProxy.proxy(
                arrayOf(b, data1),
                this@MangoBrandComponent,
                changeQuickRedirect,
                false,
                43024,
                arrayOf<Class<*>?>(
                    HomeLemonBrandLayoutBinding::class.java,
                    RecommendBrandComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (data1 != null && !data1.isCache) {
            // The listener is removed before it is added, so binding the same component again does
            // not register a second copy. A second copy would run calculateExpose twice per
            // scroll.
            parentFragment.recyclerView?.removeOnScrollListener(scrollListener)
            parentFragment.recyclerView?.addOnScrollListener(scrollListener)
            //页面未滚动前要做一次延迟曝光
            parentFragment.recyclerView?.post(BrandExposeRunnable(this@MangoBrandComponent))
        }
        b.rvBrand.isFocusable = false
        b.rvBrand.isFocusableInTouchMode = false
        ZPMManager.bindSectionBox(b.rvBrand, "134")
        b.rvBrand.let {
            // A null adapter marks the first bind of this RecyclerView. The spacing decoration is
            // added only then, so rebinding does not stack the offsets.
            if (it.adapter == null) {
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        if (PatchProxy.proxy(
                                arrayOf(outRect, view, parent, state),
                                this,
                                changeQuickRedirect,
                                false,
                                43030,
                                arrayOf<Class<*>?>(
                                    Rect::class.java, View::class.java,
                                    RecyclerView::class.java,
                                    RecyclerView.State::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) return
                        // Only items after the first get a left gap, which leaves the first brand
                        // flush with the edge. NO_POSITION (-1), for views that are being removed,
                        // also gets no gap.
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.left = getDimenPixel(R.dimen.k4)
                        }
                    }
                })
                it.adapter =
                    LemonBrandAdapter(parentFragment?.context)
            }
            (it.adapter as LemonBrandAdapter).let { adapter ->
                adapter.tabZpmParams = zpmParams
                // Caps the display at seven brands. Null data gives the adapter a null list.
                adapter.brandList = data1?.brandList?.take(7)
                adapter.notifyItemRangeChanged(0, 7)
            }
        }
        b.root.bindMarginTop(UtilExport.MATH.dp2px(8f))
        b.root.bindMarginBottom(UtilExport.MATH.dp2px(10f))
    }

    /**
     * This is one stored instance, so the removeOnScrollListener call in bindData finds and
     * detaches the same object it added earlier.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (PatchProxy.proxy(
                    arrayOf(recyclerView, dx, dy),
                    this,
                    changeQuickRedirect,
                    false,
                    43031,
                    arrayOf<Class<*>?>(
                        RecyclerView::class.java, Integer.TYPE, Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            super.onScrolled(recyclerView, dx, dy)
            // The check runs again on every scroll step. Once an event is logged, hasReport makes
            // later calls return early.
            this@MangoBrandComponent.calculateExpose()
        }
    }

    /**
     * 判断是否可以曝光并做曝光埋点
     */
    fun calculateExpose() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                43022,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Reads the component's current data field, not a parameter. Missing or already reported
        // data stops here before any measuring.
        val data = this.data as RecommendBrandComponentVo?
        if (data == null || data.hasReport) return
        //是否完全曝光
        (binding as HomeLemonBrandLayoutBinding?)?.root?.getLocationOnScreen(location)
        // Gives the row's bottom edge in screen pixels: top y plus measured height. For example, a
        // top at 1500 and a height of 300 gives 1800. The height counts as 0 if the binding is
        // null.
        val visibleSizeInScreenY: Int = location[1] + ((
                binding as HomeLemonBrandLayoutBinding?
                )?.root?.measuredHeight ?: 0)
        // The row counts as fully exposed only when its bottom sits above the display height minus
        // a dimen margin. With a display height of 2000 and a margin of 150, 1800 passes, but 1900
        // would return and wait for more scrolling.
        if (visibleSizeInScreenY > UtilExport.DEVICE.displayHeight - getDimenPixel(
                R.dimen.a3g
            )
        ) {
            return
        }
        (this.data as RecommendBrandComponentVo?).let {
            if (PatchProxy.proxy(
                    arrayOf(it),
                    this@MangoBrandComponent,
                    changeQuickRedirect,
                    false,
                    43025,
                    arrayOf<Class<*>?>(RecommendBrandComponentVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // hasReport is checked a second time, after the second proxy check. A proxy answer can
            // return before this point.
            if (it == null || it.hasReport) {
                return
            }
            val indexList = StringBuilder()
            val sortNameList = StringBuilder()
            val brandIdList = StringBuilder()
            it.brandList?.forEachIndexed { index, brandCellDataVo: LemonBrandVo ->
                if (index <= 6) {
                    // A separator is added only before the second and later entries. For brands A
                    // (id 1), B (id 2) and C (id 3), this yields "0&1&2", "A&B&C" and "1&2&3".
                    if (indexList.isNotEmpty()) {
                        indexList.append("&")
                        sortNameList.append("&")
                        brandIdList.append("&")
                    }
                    indexList.append(index)
                    sortNameList.append(brandCellDataVo.brandName)
                    brandIdList.append(brandCellDataVo.brandId)
                }
            }
            val map = mutableMapOf(
                "indexList" to indexList.toString(),
                "sortNameList" to sortNameList.toString(),
                "brandIdList" to brandIdList.toString(),
            )
            // zpmParams are merged after the three lists, so a key of the same name in zpmParams
            // replaces a list value.
            zpmParams?.let {
                map.putAll(it)
            }
            // The logged map starts with sectionId and then takes every entry of map. A sectionId
            // key coming from zpmParams would therefore override it.
            LegoTracker.log(
                "Areaexposure",
                "G1001",
                mutableMapOf("sectionId" to "134").also { it1 ->
                    map.let { it1.putAll(it) }
                },
            )
            // The flag is set on the data object only after logging. A new data object bound later
            // starts unreported and can log again.
            it.hasReport = true
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This buffer is reused by every calculateExpose call, so scrolling does not allocate a new
     * array. getLocationOnScreen writes x into index 0 and y into index 1.
     */
    private val location = IntArray(2)
}
