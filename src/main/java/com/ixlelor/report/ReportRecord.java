package com.ixlelor.report;

import org.json.JSONObject;

/**
 * Contract for reportable items: the JSON body of one record and the data type that labels its
 * pack.
 */
public interface ReportRecord {

    public JSONObject toJson();

    public int getDataType();

}
