/*
 * Plain holder of a business code and message as public strings.
 */
package com.dortefen.ralsavex.vo;

public class WxSubOnceVo {
    public String bizCode;
    public String bizMsg;
}
