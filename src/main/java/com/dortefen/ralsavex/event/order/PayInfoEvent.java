package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the pay methods of the items being ordered (infoIds in List.toString form). The reply
 * puts a PayMethodVo in data; resultCode 1 success, 2 server error, 3 network error.
 */
public class PayInfoEvent extends BaseEvent {

    private String infoId;
    private String infoIds;
    private String ypJson;
    private int resultCode;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoIds() {
        return infoIds;
    }

    public void setInfoIds(String infoIds) {
        this.infoIds = infoIds;
    }

    public String getYpJson() {
        return ypJson;
    }

    public void setYpJson(String ypJson) {
        this.ypJson = ypJson;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
