package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.List;

/**
 * The search params and brands of a category, as read for the condition bar of a result list.
 */
public class SearchParamsResult {

    public List<SearchParamsInfo> paramsInfos;

    public List<BrandInfoWrapper> brandInfos;

    public SearchParamsResult() {
    }

    public SearchParamsResult(List<SearchParamsInfo> paramsInfos, List<BrandInfoWrapper> brandInfos) {
        this.paramsInfos = paramsInfos;
        this.brandInfos = brandInfos;
    }

    public List<SearchParamsInfo> getParamsInfos() {
        return paramsInfos;
    }

    public List<BrandInfoWrapper> getBrandInfos() {
        return brandInfos;
    }
}
