/*
 * Pairs two GoodsSectionModuleVo instances, one for the no-price case and one for the price case,
 * with an add tip string; every field is a plain nullable property.
 */
package com.dortefen.ralsavex.vo.publish;

/**
 * Describe:单品模型子vo
 */

public class GroupSectionModuleVo {
    /**
     * The two modules are stored independently; nothing here links, compares or validates them.
     */
    private GoodsSectionModuleVo nopriceModule;
    private GoodsSectionModuleVo priceModule;
    private String addTips;

    public String getAddTips() {
        return addTips;
    }

    public GoodsSectionModuleVo getNopriceModule() {
        return nopriceModule;
    }

    public GoodsSectionModuleVo getPriceModule() {
        return priceModule;
    }

    public void setAddTips(String addTips) {
        this.addTips = addTips;
    }

    public void setNopriceModule(GoodsSectionModuleVo nopriceModule) {
        this.nopriceModule = nopriceModule;
    }

    public void setPriceModule(GoodsSectionModuleVo priceModule) {
        this.priceModule = priceModule;
    }

    @Override
    public String toString() {
        // Prints both modules through their own toString and quotes only the tip.
        return "GroupSectionModuleVo{" +
                "nopriceModule=" + nopriceModule +
                ", priceModule=" + priceModule +
                ", addTips='" + addTips + '\'' +
                '}';
    }
}
