package com.dortefen.ralsavex.event.bill;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.MyBillVo;

/**
 * Asks for one page of the user's bill. Result code 1 carries the bill (totals and records) in result.
 */
public class BillRequestEvent extends BaseEvent {

    private int pageNum = 1;
    private int pageSize = 20;
    private int resultCode = -1;
    private MyBillVo result;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public MyBillVo getResult() {
        return result;
    }

    public void setResult(MyBillVo result) {
        this.result = result;
    }
}
