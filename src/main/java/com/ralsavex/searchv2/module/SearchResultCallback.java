package com.ralsavex.searchv2.module;

import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchv2.module.component.BaseModule;

import java.util.List;

/**
 * Carries the filter list of the latest search result to the page's modules. attach makes it the
 * page's SearchResultCallback, so the filter menu and the tabs read the list of the result they
 * show.
 */
public class SearchResultCallback extends BaseModule {

    private final List<SearchFilterViewVo> filterList;

    public SearchResultCallback(List<SearchFilterViewVo> filterList) {
        this.filterList = filterList;
    }

    @Override
    public void attach(ModuleManager moduleManager) {
        moduleManager.putComponent(this);
        super.attach(moduleManager);
    }

    /**
     * The result's filters; null when the result had none.
     */
    public List<SearchFilterViewVo> getFilterList() {
        return filterList;
    }
}
