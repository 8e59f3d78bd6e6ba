/*
 * Holds the pricing inputs for a publish price screen: category, current and original price,
 * freight, limits, tips, commission info and a list of price options. Every setter returns the
 * same instance, so a caller can build one object with a single chain of calls. The price type and
 * purchase mode flag are not exposed directly; instead, getPriceLabel and three boolean predicates
 * turn them into the label text and display flags. Label text comes from the app info that
 * ServiceRegistry provides.
 */
package com.ralsavex.publish.vo;

import com.ralsavex.module.base.ModuleResources;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PublishPriceParams {
    /**
     * Types 1, 2 and 3 get special handling in getPriceLabel and the predicates; any other value,
     * including the default 0, falls into the default case.
     */
    private int priceType;
    /**
     * Has a setter but no getter; only getPriceLabel, hasPriceHint and showsPriceWarning read it.
     */
    private boolean purchaseMode;
    private boolean priceEditable;
    private String tipText;
    private String cateId;
    /**
     * Prices and freight are kept as unparsed strings; nothing here converts or checks them.
     */
    private String nowPrice;
    private String oriPrice;
    private String freight;
    private String logisticsTip;
    private String maxLimit;
    private boolean phoneCate;
    private boolean cateSupportFen;
    private HistoryPriceTipVo historyPriceTipVo;
    private int statusBarHeight;
    private List<String> priceOptions;
    private PublishServiceAndSuggestPriceVo.CommissionInfo commissionInfo;

    public PublishPriceParams setCommissionInfo(PublishServiceAndSuggestPriceVo.CommissionInfo commissionInfo) {
        this.commissionInfo = commissionInfo;
        return this;
    }

    public PublishServiceAndSuggestPriceVo.CommissionInfo getCommissionInfo() {
        return commissionInfo;
    }

    public PublishPriceParams setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
        return this;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public PublishPriceParams setPriceType(int priceType) {
        this.priceType = priceType;
        return this;
    }

    public int getPriceType() {
        return priceType;
    }

    public PublishPriceParams setLogisticsTip(String logisticsTip) {
        this.logisticsTip = logisticsTip;
        return this;
    }

    public String getLogisticsTip() {
        return logisticsTip;
    }

    public PublishPriceParams setPhoneCate(boolean phoneCate) {
        this.phoneCate = phoneCate;
        return this;
    }

    public boolean isPhoneCate() {
        return phoneCate;
    }

    public PublishPriceParams setPurchaseMode(boolean purchaseMode) {
        this.purchaseMode = purchaseMode;
        return this;
    }

    public PublishPriceParams setCateSupportFen(boolean cateSupportFen) {
        this.cateSupportFen = cateSupportFen;
        return this;
    }
    public boolean isCateSupportFen() {
        return cateSupportFen;
    }

    public PublishPriceParams setHistoryPriceTipVo(HistoryPriceTipVo historyPriceTipVo) {
        this.historyPriceTipVo = historyPriceTipVo;
        return this;
    }

    public HistoryPriceTipVo getHistoryPriceTipVo() {
        return historyPriceTipVo;
    }

    public PublishPriceParams setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public String getTipText() {
        return tipText;
    }

    public PublishPriceParams setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public String getCateId() {
        return cateId;
    }

    public PublishPriceParams setCateId(String cateId) {
        this.cateId = cateId;
        return this;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public PublishPriceParams setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
        return this;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public PublishPriceParams setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
        return this;
    }

    public String getFreight() {
        return freight;
    }

    public PublishPriceParams setFreight(String freight) {
        this.freight = freight;
        return this;
    }

    public boolean isPriceEditable() {
        return priceEditable;
    }

    public PublishPriceParams setPriceEditable(boolean priceEditable) {
        this.priceEditable = priceEditable;
        return this;
    }

    /**
     * The default resource string is always fetched first, and the switch then overwrites it for
     * types 1 to 3. For example, type 0 with purchaseMode set gives purchase_default, while type 1
     * gives starting_price whatever purchaseMode is.
     */
    public String getPriceLabel() {
        String label = ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.want_buy_price_default);
        switch (priceType) {
            case 1:
                label = ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.starting_price);
                break;
            case 2:
                label = ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.raise_range);
                break;
            case 3:
                // This label is a literal in the code, not a resource looked up through
                // getStringById.
                label = "输入保证金";
                break;
            default:
                // purchaseMode affects the label only for types other than 1, 2 and 3.
                if (purchaseMode) {
                    label = ServiceRegistry.getAppInfo().getStringById(ModuleResources.string.purchase_default);
                }
                break;
        }
        return label;
    }

    /**
     * Only types 2 and 3 count as non-fixed, so type 1 and any unknown type return true.
     */
    public boolean isFixedPrice() {
        return priceType != 2 && priceType != 3;
    }

    /**
     * Type 1 alone does not give a hint; it needs purchaseMode as well.
     */
    public boolean hasPriceHint() {
        return purchaseMode || priceType == 2 || priceType == 3;
    }

    /**
     * This is hasPriceHint's condition plus phoneCate, so it is true whenever hasPriceHint is
     * true.
     */
    public boolean showsPriceWarning() {
        return phoneCate || purchaseMode || priceType == 2 || priceType == 3;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPriceOptions.
     */
    public PublishPriceParams setPriceOptions(List<String> priceOptions) {
        this.priceOptions = priceOptions;
        return this;
    }

    public List<String> getPriceOptions() {
        return priceOptions;
    }
}
