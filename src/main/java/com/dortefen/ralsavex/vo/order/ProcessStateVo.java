package com.dortefen.ralsavex.vo.order;

/**
 * One step of an order's progress as the server sends it: the step id (such as "hasCreate"), which
 * picks the state class, and the text to show for it.
 */
public class ProcessStateVo {
    private String processStateId;
    private String processStateText;

    public String getProcessStateId() {
        return processStateId;
    }

    public String getProcessStateText() {
        return processStateText;
    }
}
