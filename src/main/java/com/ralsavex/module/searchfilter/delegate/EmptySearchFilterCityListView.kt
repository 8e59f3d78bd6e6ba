/*
 * Placeholder city list view: each setter ignores its input, asView returns the view itself, and
 * the view draws nothing.
 */
package com.ralsavex.module.searchfilter.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.searchfilter.resources.SearchFilterDimens
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo

class EmptySearchFilterCityListView(context: Context) : View(context),
    ISearchFilterCityListView {
    override fun asView(): View {
        return this
    }

    override fun setOnCityClickListener(listener: ISearchFilterCityListView.IOnCityClickListener?) {
    }

    override fun setLocationRefreshCallback(listener: ISearchFilterCityListView.ILocationRefreshCallback?) {
    }

    override fun setLocation(locationVo: SearchFilterLocationVo?, isPermissionGranted: Boolean) {
    }

    override fun setSelect(areaId: String) {}

    override fun setDefault() {}

    /**
     * Always true, because the permission flag passed to setLocation is discarded.
     */
    override val isPermissionGranted: Boolean
        get() = true

    init {
        // Full width with a fixed height of SearchFilterDimens.dp12, so it still takes up a thin
        // strip in a layout.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SearchFilterDimens.dp12
        )
    }
}
