/*
 * Requests a page of recommended goods and carries back a RecommendGoodsListVo. The request is
 * given by an info id, a type tag, a start offset and a page size. Four string constants for type
 * tags are declared, but rectType accepts any string.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;

public class RecommendGoodsEvent extends BaseEvent {

    public static final String PAY = "PAY";
    public static final String SIM = "SIM";
    public static final String SPPR = "SPPR";
    public static final String ORDER = "ORDER";

    private String infoId;

    private String rectType;

    private int start;

    private int pageSize;

    private RecommendGoodsListVo infos;

    public boolean hasInfo(){
        // True only when the result, its inner list and at least one entry all exist. A missing
        // result, a missing list and an empty list each give false, so callers can test once
        // before reading getInfos().getInfos().
        return infos != null && infos.getInfos() != null && infos.getInfos().size() > 0;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public RecommendGoodsListVo getInfos() {
        return infos;
    }

    public void setInfos(RecommendGoodsListVo infos) {
        this.infos = infos;
    }

    public String getRectType() {
        return rectType;
    }

    public void setRectType(String rectType) {
        this.rectType = rectType;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
