package com.ixlelor.net.bean;

import org.json.JSONObject;

/**
 * A response in the common {result, res_info} layout. Subclasses fill both fields in parseData and
 * return true only for a successful result.
 */
public abstract class BaseCompatibleResultData {

    /** 0 means success. */
    protected int result = -1;

    protected String resInfo;

    public abstract boolean parseData(JSONObject data) throws Exception;

    public int getResult() {
        return result;
    }

    public String getResInfo() {
        return resInfo;
    }
}
