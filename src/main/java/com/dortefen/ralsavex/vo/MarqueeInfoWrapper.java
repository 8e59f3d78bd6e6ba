/*
 * A response envelope whose respData is a list of MarqueeInfo entries, alongside the status, code
 * and error message.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.MarqueeInfo;

import java.util.List;

public final class MarqueeInfoWrapper {
    public int status;
    public int respCode;
    public String errMsg;
    public List<MarqueeInfo> respData;
}
