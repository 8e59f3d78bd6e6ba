package com.dortefen.ralsavex.event.operate;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The answer to an operation on a goods (result code and the message to show); CamelInfoDetailBottomBar handles it.
 */
public class GoodsOperateResultEvent extends BaseEvent {

    private int resultCode;

    private String result;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
