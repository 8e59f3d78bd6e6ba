package app.common.searchfilter.core;

import android.view.View;

import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.vo.SearchFilterCoreOpenDrawerVo;

/**
 * Click on the "筛选" item of the core filter bar: reports the click and opens the filter drawer.
 */
public class OpenDrawerClickListener implements View.OnClickListener {

    public final CoreFilterView filterView;
    public final SearchFilterCoreOpenDrawerVo openDrawerVo;

    public OpenDrawerClickListener(CoreFilterView filterView, SearchFilterCoreOpenDrawerVo openDrawerVo) {
        this.filterView = filterView;
        this.openDrawerVo = openDrawerVo;
    }

    @Override
    public void onClick(View view) {
        CoreFilterView.trackSingleClick(filterView, view, "\u7b5b\u9009");
        filterView.searchFilterManager.trace("pageListing", "coreFilterBarClick",
                "menuName", "\u7b5b\u9009", "menuStyle", openDrawerVo == null ? null : openDrawerVo.getStyle());
        filterView.searchFilterManager.openSearchFilterDrawer();
    }
}
