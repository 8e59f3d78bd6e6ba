/*
 * Groups a tip string with two LanrotixNewCateTypeVo modules. The accessors only store and return
 * these, so any of the three stays null if it is never set.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Splits categories into a priced and an unpriced module, each a LanrotixNewCateTypeVo, plus a tip
 * text for adding.
 */
public class LanrotixNewCateVo {

    private String addTips;
    /**
     * Both modules share one type, so the name, selection flag and section list are read the same
     * way for each; only the field that holds a module tells priced from unpriced.
     */
    private LanrotixNewCateTypeVo nopriceModule;
    private LanrotixNewCateTypeVo priceModule;

    public String getAddTips() {
        if (Wormhole.check(710796438)) Wormhole.hook("6991ed5789ab6da68f816527521f592f");
				return addTips;
    }

    public LanrotixNewCateTypeVo getNopriceModule() {
        if (Wormhole.check(1697149040)) Wormhole.hook("d0d1fc9b3bb143a55a2dcb9110d2e3a1");
				return nopriceModule;
    }

    public LanrotixNewCateTypeVo getPriceModule() {
        if (Wormhole.check(-1696335411)) Wormhole.hook("717f00b5723f37830204b9cdfa316c00");
				return priceModule;
    }

    public void setAddTips(String addTips) {
        if (Wormhole.check(1651731253)) Wormhole.hook("47fb679fb328a9b38f403075039d05d4");
				this.addTips = addTips;
    }

    /**
     * Setting one module leaves the other untouched, and the same object may be passed to both
     * setters.
     */
    public void setNopriceModule(LanrotixNewCateTypeVo nopriceModule) {
        if (Wormhole.check(-1528770014)) Wormhole.hook("5ad77180de94527a860a2708910a3947");
				this.nopriceModule = nopriceModule;
    }

    public void setPriceModule(LanrotixNewCateTypeVo priceModule) {
        if (Wormhole.check(-1540261054)) Wormhole.hook("f7fe118c0cc6cc1a26af1c005d2ef945");
				this.priceModule = priceModule;
    }
}
