// Click-recommend request for a feed goods (used by IceHomeCommonFeedFragment.selectGoods); its endpoint is named nowhere, so it is named like the jethome twin (transferUrl + getrecommendsomeinfos).
package com.dortefen.ralsavex.network.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestNode;
import app.net.callback2.TypedRequestDefiner;

public class RecommendSomeInfosRequest extends TypedRequestDefiner<RespRecommendSomeInfosVo> {

    public RecommendSomeInfosRequest infoId(String infoId) {
        if (null != entity) {
            entity.addParam("infoId", infoId);
        }
        return this;
    }

    public <T> void sendWithType(RequestNode parent, IReqWithEntityCaller<T> caller) {
        send(parent, caller);
    }

    @Override
    public String url() {
        return AppConfig.transferUrl + "getrecommendsomeinfos";
    }
}
