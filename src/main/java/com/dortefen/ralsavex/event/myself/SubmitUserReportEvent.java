/*
 * Builds and carries a user report. newInstance fills the main parameter map, and the four picture
 * and video setters collect into a separate map created on first use. getParams folds that map
 * into the main one as a JSON string each time it is read, so make every extra setter call before
 * reading the parameters. The outcome is stored afterwards as one of the RESULT codes.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报相关事件
 */
public class SubmitUserReportEvent extends BaseEvent {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAIL = 2;
    public static final int RESULT_ERROR = 3;

    /**
     * Values for the source argument of newInstance, sent as reportSource.
     */
    public static final String REPORT_SOURCE_CHAT_TEXT = "1";
    public static final String REPORT_SOURCE_USER = "2";
    public static final String REPORT_SOURCE_INFO = "3";
    public static final String REPORT_SOURCE_CHAT_IMAGE = "4";
    public static final String REPORT_SOURCE_CHAT_VIDEO = "5";

    private Map<String, String> params = new HashMap<>();

    private Map<String, String> extraParams; // 额外参数，用于传递图片、视频链接及MD5

    public Map<String, String> getParams() {
        // Serializes the extra map on every call and writes it into the stored map itself under
        // extraParam, so repeated reads overwrite that one key; with no extra setter called the
        // map is still null, and the key is written only if the serializer returns a non-null
        // string.
        String extraParamJson = GsonUtils.toJson(extraParams);
        if (extraParamJson != null) {
            params.put("extraParam", extraParamJson);
        }
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Replaces the default map with a new one holding the six fields; null arguments are kept,
     * since HashMap accepts null values.
     */
    public static SubmitUserReportEvent newInstance(String beUid, String reportId, String reason, String reportContent, String pics, String source) {
        SubmitUserReportEvent instance = new SubmitUserReportEvent();
        Map<String, String> params = new HashMap<>();
        params.put("beReportUid", beUid);
        params.put("reasonId", reportId);
        params.put("reason", reason);
        params.put("reportContent", reportContent);
        params.put("pics", pics);
        params.put("reportSource", source);
        instance.setParams(params);
        return instance;
    }

    public void setPicUrl(String picUrl) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        extraParams.put("picUrl", picUrl);
    }

    public void setVideoUrl(String videoUrl) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        extraParams.put("videoUrl", videoUrl);
    }

    public void setVideoMd5(String videoMd5) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        extraParams.put("videoMd5", videoMd5);
    }

    public void setPicMd5(String picMd5) {
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        extraParams.put("picMd5", picMd5);
    }
}
