package com.dortefen.ralsavex.vo;

/**
 * Answer to DepositGoodsRequest: msg is the text shown to the user once the deposit is placed.
 */
public class DepositGoodsVo {
    public String msg;
}
