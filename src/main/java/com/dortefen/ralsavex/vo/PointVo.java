package com.dortefen.ralsavex.vo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A points deduction the buyer selected on the order confirm page, as sent to the server in the
 * points parameter. toString gives the JSON object the server reads; a list of these gives a JSON
 * array through List.toString.
 */
public class PointVo {

    private String pointId;
    private String totalValidPoints;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getTotalValidPoints() {
        return totalValidPoints;
    }

    public void setTotalValidPoints(String totalValidPoints) {
        this.totalValidPoints = totalValidPoints;
    }

    /** The JSON object of this deduction; fields not set are left out. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("pointId", pointId);
            json.putOpt("totalValidPoints", totalValidPoints);
        } catch (JSONException ignored) {
            // putOpt only throws for non-finite numbers, which are never put here.
        }
        return json.toString();
    }
}
