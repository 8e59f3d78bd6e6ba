package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.RefundVo;
import java.util.ArrayList;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class RefundDetailsEvent extends BaseEvent {
    private Map<String,String> params;
    private ArrayList<RefundVo> result;

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public ArrayList<RefundVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<RefundVo> result) {
        this.result = result;
    }
}
