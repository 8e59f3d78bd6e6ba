/*
 * Sends the request for the buyer's demand publish detail page at a path joined to
 * AppConfig.apiBaseUrl. Each chained setter adds its parameter only when an executor exists and
 * returns this.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 用户求购页数据获取
 *
 */
public class BuyerDemandDetailRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "zzggoodslogic/getBuyerBuyingDemandPublishDetailPage";
    }

    public BuyerDemandDetailRequest setInfoId(String infoId){
        // A null infoId is sent as an empty string, as is a null sellType below.
        if(executor!=null){
            executor.addParam("infoId",infoId==null?"":infoId);
        }
        return this;
    }

    public BuyerDemandDetailRequest setSellType(String sellType){
        if(executor!=null){
            executor.addParam("sellType",sellType==null?"":sellType);
        }
        return this;
    }

    public BuyerDemandDetailRequest setSpuId(String spuId){
        // spuId, size and from are passed exactly as given, null included.
        if(executor!=null){
            executor.addParam("spuId",spuId);
        }
        return this;
    }

    public BuyerDemandDetailRequest setSize(String size){
        if(executor!=null){
            executor.addParam("size",size);
        }
        return this;
    }

    public BuyerDemandDetailRequest setFrom(String from){
        if(executor != null){
            executor.addParam("from",from);
        }
        return this;
    }

}
