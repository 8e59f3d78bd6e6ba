/*
 * Wraps a category refresh as a Runnable, so it can be scheduled and run later. When run, it hands
 * the stored category item, which may be null, to the view's refreshCateData.
 */
package searchfilter.cateview.model

import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.cateview.CateView
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelCateItemVo

/**
 * 刷新类目数据的task
 */
class CateRefreshTask(private val cateView: CateView, private val cateItem: FilterCoreModelCateItemVo?) :
    Runnable {
    override fun run() {
        if (!PatchProxy.proxy(arrayOf<Any?>(cateView, cateItem), null, null, true, 71426, arrayOf<Class<*>?>(CateView::class.java, FilterCoreModelCateItemVo::class.java), Void.TYPE).isSupported) {
            cateView.refreshCateData(cateItem)
        }
    }
}
