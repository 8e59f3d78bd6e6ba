/*
 * Holds one test parameter set as a JSONObject, plus a checked flag that TestVoAdapter uses to
 * mark the selected entry.
 */
package com.dortefen.ralsavex.debug.apitest;

import com.meituan.robust.ChangeQuickRedirect;

import org.json.JSONObject;

/**
 * 测试数据
 */
public class TestParamVo {
    /**
     * 补丁标记
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private JSONObject param;

    /**
     * false until a row's checkbox sets it; TestVoAdapter clears it on every entry before checking
     * another.
     */
    private boolean checked;

    public JSONObject getParam() {
        return param;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }
}
