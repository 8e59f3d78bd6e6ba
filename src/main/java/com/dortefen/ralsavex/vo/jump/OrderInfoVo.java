/*
 * Bundles four string identifiers: info ID, infoUid, order ID and toUid, each read-only through a
 * getter.
 */
package com.dortefen.ralsavex.vo.jump;

public class OrderInfoVo {

    private String infoId;
    private String infoUid;
    private String orderId;
    private String toUid;

    public String getInfoUid() {
        return infoUid;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToUid() {
        return toUid;
    }
}
