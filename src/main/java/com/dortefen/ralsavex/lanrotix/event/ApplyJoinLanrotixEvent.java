/*
 * Event holding a join request's params and, once answered, an OperationVo and an int result.
 * Callers set params before sending and read requestResult afterwards, comparing it with SUCCESS,
 * FAIL or ERROR.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

/**
 *
 * 申请加入乐圈
 *
 */

public class ApplyJoinLanrotixEvent extends BaseEvent{

    /**
     * No factory fills this; the caller supplies the map, which is stored as the same reference it
     * was passed.
     */
    private Map<String,String> params;

    /**
     * Null until setOperationVo is called.
     */
    private OperationVo operationVo;

    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int ERROR = 3;
    /**
     * Starts at 0, which matches none of SUCCESS, FAIL or ERROR, so readers see 0 until
     * setRequestResult is called.
     */
    private int requestResult;

    public OperationVo getOperationVo() {
        if (Wormhole.check(-1250662070)) {
            Wormhole.hook("ace5fb82655c3ce7973ddec2454647b0");
        }
        return operationVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-1961427135)) {
            Wormhole.hook("4006632593209c21d2959fd810bd125f");
        }
        return params;
    }

    public int getRequestResult() {
        if (Wormhole.check(-782985318)) {
            Wormhole.hook("2ea12a55ea7b7875a5741cdcacd5567c");
        }
        return requestResult;
    }

    public void setOperationVo(OperationVo operationVo) {
        if (Wormhole.check(-423311824)) {
            Wormhole.hook("628b5a6d953bc3f480adfe0525dd2986");
        }
        this.operationVo = operationVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-1096155019)) {
            Wormhole.hook("d3c6b0d1a1d79246e7348053113962b1");
        }
        this.params = params;
    }

    public void setRequestResult(int requestResult) {
        if (Wormhole.check(-1284017727)) {
            Wormhole.hook("8779bee79e83d8bcdbc0b37e6c5d449b");
        }
        this.requestResult = requestResult;
    }
}
