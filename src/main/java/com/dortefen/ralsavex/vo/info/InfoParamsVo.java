/*
 * One key/value parameter pair of strings, Serializable and exposed through getters only.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class InfoParamsVo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }
}
