package com.dortefen.ralsavex.event.goodsdetail;

import java.util.Map;

/**
 * Marks an item as wanted (adds it to the user's loves): sent with the params "infoId" and
 * "reqUid".
 */
public class AddGoodsLoveEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
