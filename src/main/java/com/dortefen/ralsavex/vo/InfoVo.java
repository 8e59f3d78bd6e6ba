package com.dortefen.ralsavex.vo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One goods item of an order being confirmed or created, as sent to the server in the infoList
 * parameter: the item, how many, its metric, the services chosen with it and (for a direct buy)
 * the pay type. toString gives the JSON object the server reads; a list of these gives a JSON
 * array through List.toString.
 */
public class InfoVo {

    private String infoId;
    private String infoNum;
    private String metric;
    private List<String> serviceIds;
    private String payType;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(String infoNum) {
        this.infoNum = infoNum;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public List<String> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /** The JSON object of this item; fields not set are left out. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("infoId", infoId);
            json.putOpt("infoNum", infoNum);
            json.putOpt("metric", metric);
            if (serviceIds != null) {
                json.put("serviceIds", new JSONArray(serviceIds));
            }
            json.putOpt("payType", payType);
        } catch (JSONException ignored) {
            // putOpt only throws for non-finite numbers, which are never put here.
        }
        return json.toString();
    }
}
