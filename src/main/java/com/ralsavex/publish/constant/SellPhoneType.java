/*
 * Sell modes: 0 keeps the old input box, 1 self sell, 2 safe sell.
 */
package com.ralsavex.publish.constant;

public interface SellPhoneType {
    // 不支持委托寄卖，显示之前的输入框
    int none = 0;
    // 自卖标识
    int self_sell = 1;
    // 委托寄卖标识
    int safe_sell = 2;
}
