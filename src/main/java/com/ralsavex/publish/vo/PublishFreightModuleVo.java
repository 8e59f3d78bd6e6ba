/*
 * Groups the values the freight part of the publish flow needs: category id, price and freight as
 * text, several int flags, the trade mode from the post configuration, and the price panel display
 * and rate settings. Every setter returns this, so a caller can fill an instance in one chained
 * expression, and getters hand back the stored references unchanged. No field is checked or
 * defaulted, so ints start at 0 and objects at null until set.
 */
package com.ralsavex.publish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;

public class PublishFreightModuleVo {

    private String cateId;
    private String price;
    private String freight;
    /**
     * Int flags rather than booleans; the class gives their values no meaning beyond storing them.
     */
    private int isDeliverPersonally;
    private int postageExplain;
    private int isNoPhysicalTrade; //是否无实物交易
    private PostConfigInfo.TradeMode tradeMode;//物流配置的交易模式
    //价格面板信息
    private PricePanelConfigVo pricePanelConfigVo; //价格面板展示信息
    private PricePanelConfigVo.RateInfo rateInfo; //服务费、保价价格配置
    public String getCateId() {
        return cateId;
    }

    public String getFreight() {
        return freight;
    }

    public int getIsDeliverPersonally() {
        return isDeliverPersonally;
    }

    public int getIsNoPhysicalTrade() {
        return isNoPhysicalTrade;
    }

    public int getPostageExplain() {
        return postageExplain;
    }

    public String getPrice() {
        return price;
    }

    public PricePanelConfigVo getPricePanelConfigVo() {
        return pricePanelConfigVo;
    }

    public PricePanelConfigVo.RateInfo getRateInfo() {
        return rateInfo;
    }

    public PostConfigInfo.TradeMode getTradeMode() {
        return tradeMode;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns this for chaining, like every setter below; the order of chained calls does not
     * matter since each touches one field.
     */
    public PublishFreightModuleVo setCateId(String cateId) {
        this.cateId = cateId;
        return this;
    }

    public PublishFreightModuleVo setFreight(String freight) {
        this.freight = freight;
        return this;
    }

    public PublishFreightModuleVo setIsDeliverPersonally(int isDeliverPersonally) {
        this.isDeliverPersonally = isDeliverPersonally;
        return this;
    }

    public PublishFreightModuleVo setIsNoPhysicalTrade(int isNoPhysicalTrade) {
        this.isNoPhysicalTrade = isNoPhysicalTrade;
        return this;
    }

    public PublishFreightModuleVo setPostageExplain(int postageExplain) {
        this.postageExplain = postageExplain;
        return this;
    }

    public PublishFreightModuleVo setPrice(String price) {
        this.price = price;
        return this;
    }

    public PublishFreightModuleVo setPricePanelConfigVo(PricePanelConfigVo pricePanelConfigVo) {
        this.pricePanelConfigVo = pricePanelConfigVo;
        return this;
    }

    public PublishFreightModuleVo setRateInfo(PricePanelConfigVo.RateInfo rateInfo) {
        this.rateInfo = rateInfo;
        return this;
    }

    public PublishFreightModuleVo setTradeMode(PostConfigInfo.TradeMode tradeMode) {
        this.tradeMode = tradeMode;
        return this;
    }
}
