package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.lanrotix.vo.NoticeListItemVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One page of a group's notice list (params "groupid" and the 1-based "pagenum"). The module sets
 * the result code the notice list page reads: -1 a transport error, -2 a failure the server
 * reported, 0 no notices on this page (no further pages), 1 a page of notices in getNoticeList.
 */
public class NoticeListRequest extends BaseEvent {

    private Map<String, String> params;
    private int resultCode;
    private ArrayList<NoticeListItemVo> noticeList;

    public static NoticeListRequest create(String lanrotixId, String pageNum) {
        NoticeListRequest request = new NoticeListRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        params.put("pagenum", pageNum);
        request.setParams(params);
        return request;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public ArrayList<NoticeListItemVo> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(ArrayList<NoticeListItemVo> noticeList) {
        this.noticeList = noticeList;
    }
}
