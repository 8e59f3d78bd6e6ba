package com.ralsavex.publish.utils;

/**
 * 业务标识
 */
public interface BusinessType {

    /**
     * 业务标识为空
     */
    String none = null;
    /**
     * 套装销售
     */
    String packSale = "packSale";
    /**
     * 手机回收
     */
    String sellPhone = "sellPhone";
}
