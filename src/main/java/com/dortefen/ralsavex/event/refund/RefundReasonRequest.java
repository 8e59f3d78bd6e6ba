package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.RefundReasonResult;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the refund reasons of an order (params: orderId) for a message type (1 = buyer's refund
 * application). The reply sets result.
 */
public class RefundReasonRequest extends BaseEvent {

    private int msgType;
    private Map<String, String> params;
    private RefundReasonResult result;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public RefundReasonResult getResult() {
        return result;
    }

    public void setResult(RefundReasonResult result) {
        this.result = result;
    }

}
