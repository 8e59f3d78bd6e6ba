/*
 * Parses a report reply by storing result and res_info, and counts only a result of 0 as success.
 */
package com.ixlelor.report;

import com.ixlelor.net.bean.BaseCompatibleResultData;

import org.json.JSONObject;

public class CommonReportResult extends BaseCompatibleResultData {

    @Override
    public boolean parseData(JSONObject data) throws Exception {
        // If either key is missing, getInt or getString throws a JSONException, which passes to
        // the caller.
        result = data.getInt("result");
        resInfo = data.getString("res_info");
        return result == 0;
    }
}
