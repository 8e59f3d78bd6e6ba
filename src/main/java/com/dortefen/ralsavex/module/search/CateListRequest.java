package com.dortefen.ralsavex.module.search;

// Asks for the price ranges of a category / area / keyword (reply: SearchPriceListVo); sent by SearchFiltrateView.
// Uses the tree's price range endpoint (getPriceRange, as PriceRangeHandler), here with the search's params.

import com.dortefen.ralsavex.NetworkConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class CateListRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return NetworkConfig.transferUrl + "getPriceRange";
    }

    public CateListRequest setParams(String cateId, String areaId, String keyword) {
        if (executor != null) {
            if (cateId != null) {
                executor.addParam("cateId", cateId);
            }
            if (areaId != null) {
                executor.addParam("areaId", areaId);
            }
            if (keyword != null) {
                executor.addParam("keyword", keyword);
            }
        }
        return this;
    }
}
