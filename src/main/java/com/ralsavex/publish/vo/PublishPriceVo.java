package com.ralsavex.publish.vo;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;

/**
 * What the price panel of a goods being published is opened with (its category, brand, series and
 * model, the current prices and freight, the price suggestion, where the panel sits and which page
 * opened it), and what it hands back: the prices and freight the user set, and priceExtraInfo,
 * whether the postage may be paid on delivery. Every setter returns this, so calls chain.
 */
public class PublishPriceVo {

    private String cateId;
    private String pgCateTemplateId;
    private String brandId;
    private String pgSeriesId;
    private String pgModelId;
    private String usePgParam;
    private String nowPrice;
    private String oriPrice;
    private String freight;
    private GoodSuggestPriceInfo suggestPriceInfo;
    private boolean showPostageExplain;
    private int panelHeight;
    private int panelTop;
    private PgLegoParamVo legoParamVo;
    private String fromPage;
    private boolean priceExtraInfo;

    public PublishPriceVo setCateId(String cateId) {
        this.cateId = cateId;
        return this;
    }

    public PublishPriceVo setPgCateTemplateId(String pgCateTemplateId) {
        this.pgCateTemplateId = pgCateTemplateId;
        return this;
    }

    public PublishPriceVo setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public PublishPriceVo setPgSeriesId(String pgSeriesId) {
        this.pgSeriesId = pgSeriesId;
        return this;
    }

    public PublishPriceVo setPgModelId(String pgModelId) {
        this.pgModelId = pgModelId;
        return this;
    }

    public PublishPriceVo setUsePgParam(String usePgParam) {
        this.usePgParam = usePgParam;
        return this;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public PublishPriceVo setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
        return this;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public PublishPriceVo setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
        return this;
    }

    public String getFreight() {
        return freight;
    }

    public PublishPriceVo setFreight(String freight) {
        this.freight = freight;
        return this;
    }

    public PublishPriceVo setSuggestPriceInfo(GoodSuggestPriceInfo suggestPriceInfo) {
        this.suggestPriceInfo = suggestPriceInfo;
        return this;
    }

    public PublishPriceVo setShowPostageExplain(boolean showPostageExplain) {
        this.showPostageExplain = showPostageExplain;
        return this;
    }

    public PublishPriceVo setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        return this;
    }

    public PublishPriceVo setPanelTop(int panelTop) {
        this.panelTop = panelTop;
        return this;
    }

    public PublishPriceVo setLegoParamVo(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
        return this;
    }

    public PublishPriceVo setFromPage(String fromPage) {
        this.fromPage = fromPage;
        return this;
    }

    public boolean getPriceExtraInfo() {
        return priceExtraInfo;
    }
}
