package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one group notice (param "noticeId"). On success the module stores the server's message
 * as the data and leaves the error message empty; on failure it sets the error message.
 */
public class DeleteNoticeRequest extends BaseEvent {

    private Map<String, String> params;

    public static DeleteNoticeRequest create(String noticeId) {
        DeleteNoticeRequest request = new DeleteNoticeRequest();
        Map<String, String> params = new HashMap<>();
        params.put("noticeId", noticeId);
        request.setParams(params);
        return request;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
