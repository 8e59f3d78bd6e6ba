package com.dortefen.ralsavex.request.recommend;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Goods recommended after an item of the home feed is viewed, used by HomeFeedFragment; no file names the endpoint, so it is named "getRecommendSomeInfos" by the sibling transferUrl convention.
 */
public class RecommendSomeInfosRequest extends TypedSender<RespRecommendSomeInfosVo> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getRecommendSomeInfos";
    }

    public RecommendSomeInfosRequest setInfoId(String infoId) {
        if (executor != null && infoId != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }
}
