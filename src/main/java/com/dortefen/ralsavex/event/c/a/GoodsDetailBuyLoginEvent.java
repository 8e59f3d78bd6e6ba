package com.dortefen.ralsavex.event.c.a;

/**
 * Goods detail action waiting for login: buy the goods with the stored info id.
 */
public class GoodsDetailBuyLoginEvent extends GoodsDetailLoginEvent {

    private String infoId;

    /** The id of the goods to buy. */
    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
