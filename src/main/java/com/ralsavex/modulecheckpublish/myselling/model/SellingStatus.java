/*
 * Integer status codes from 0 to 3 for a listed item; they are plain constants and nothing here
 * checks a value against them.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

@Keep
public class SellingStatus {
    /**
     * 在售
     */
    public final static int ON_SHELVES = 0;
    /**
     * 下架
     */
    public final static int OFF_SHELVES = 1;

    /**
     * 交易中
     */
    public final static int ON_SHELVES_DEALING = 2;

    /**
     * 下架交易完成
     */
    public final static int OFF_SHELVES_DEAL_SUCCESS = 3;
}
