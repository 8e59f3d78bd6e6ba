package com.dortefen.ralsavex.event.goodsrequest;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import java.util.List;

/**
 * Asks for one page of the user's goods of a status (1 = off the shelves). An offset of 0 with load
 * type 1 is the first page; load type 2 is a further page. Result code 1 carries the rows in result,
 * 0 an empty page.
 */
public class LoadGoodsListRequest extends BaseEvent {

    private int offset;
    private int length = 20;
    private int pageSize = 20;
    private int loadType = 1;
    private int status;
    private int resultCode = -1;
    private List<GoodsOnSellingListItemVo> result;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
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
