/*
 * Response envelope with status, respCode, errMsg and a StaticConfigVo respData, all public.
 */
package com.dortefen.ralsavex.vo;

public final class StaticConfigVoWrapper {

    public int status;
    public int respCode;
    public String errMsg;

    public StaticConfigVo respData;
}
