// Recommendation block after a feed item click, for JetHomeCommonFeedFragment; endpoint named nowhere, named like the zzinfoshow feed requests.
package com.dortefen.ralsavex.net.home;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class RecommendSomeInfosRequest extends TypedSender<RespRecommendSomeInfosVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getrecommendsomeinfos";
    }

    public RecommendSomeInfosRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public RecommendSomeInfosRequest setFilterItems(String filterItems) {
        if (executor != null && filterItems != null) {
            executor.addParam("filterItems", filterItems);
        }
        return this;
    }
}
