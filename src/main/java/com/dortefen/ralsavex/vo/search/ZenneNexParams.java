package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.List;

/** The filter parameters of one category: its parameter groups and its brands. */
public class ZenneNexParams {

    private List<SearchParamsInfo> paramsInfos;
    private List<BrandInfoWrapper> brandInfos;

    public List<SearchParamsInfo> getParamsInfos() {
        return paramsInfos;
    }

    public List<BrandInfoWrapper> getBrandInfos() {
        return brandInfos;
    }
}
