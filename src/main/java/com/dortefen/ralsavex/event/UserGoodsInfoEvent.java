package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the goods of the user uid; from is the page's source tag. The answer is in result (an
 * InfoListVo) with its resultCode (1 goods, 0 none); a failure sets errMsg.
 */
public class UserGoodsInfoEvent extends BaseEvent {

    private String uid;

    private String from;

    private int resultCode;

    private Object result;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
