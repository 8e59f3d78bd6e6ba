package com.dortefen.ralsavex.event.goodsdetail;

import java.util.Map;

/**
 * Takes an item off the user's wanted list (cancels a love): sent with the params "infoId" and
 * "reqUid".
 */
public class CancelGoodsLoveEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
