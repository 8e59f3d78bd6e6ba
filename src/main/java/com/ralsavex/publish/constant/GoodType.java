/*
 * Goods type codes as strings: "0" regular and "8" auction.
 */
package com.ralsavex.publish.constant;

public interface GoodType {
    /**
     * 常规
     */
    String GOOD_TYPE_DEFAULT = "0";
    /**
     * 拍卖
     */
    String GOOD_TYPE_AUCTION = "8";
}
