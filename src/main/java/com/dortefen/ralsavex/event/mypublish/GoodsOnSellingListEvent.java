package com.dortefen.ralsavex.event.mypublish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import java.util.List;

/**
 * Asks for one page of the goods the user has on sale. An offset of 0 is the first page; valuable
 * "1" asks for the valuable tab and "0" for the priceless one. The result code is 1 when rows came
 * back, 0 when the page is empty and -1 on a failure.
 */
public class GoodsOnSellingListEvent extends BaseEvent {

    private String pushcode;
    private int offset;
    private int pageSize = 20;
    private int pageNum = 1;
    private int length = 20;
    private String valuable;
    private int status;
    private int resultCode = -1;
    private List<GoodsOnSellingListItemVo> result;

    public String getPushcode() {
        return pushcode;
    }

    public void setPushcode(String pushcode) {
        this.pushcode = pushcode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getValuable() {
        return valuable;
    }

    public void setValuable(String valuable) {
        this.valuable = valuable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<GoodsOnSellingListItemVo> getResult() {
        return result;
    }

    public void setResult(List<GoodsOnSellingListItemVo> result) {
        this.result = result;
    }
}
