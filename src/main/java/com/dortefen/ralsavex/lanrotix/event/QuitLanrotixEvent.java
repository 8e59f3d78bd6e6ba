/*
 * Event that carries a parameter map and brings back a quit outcome as an int code plus a message
 * string. The three constants name the codes 1, 2 and 3.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class QuitLanrotixEvent extends BaseEvent {

    public static final int RESULT_SUCCESS = 1;

    public static final int RESULT_ERROR = 2;

    public static final int RESULT_FAIL = 3;

    /**
     * Until setResult is called this reads 0, which matches none of the three constants.
     */
    private int result;

    private Map<String, String> params;

    /**
     * Plain text with no link to result; null until setMsg runs.
     */
    private String msg;

    public String getMsg() {
        if (Wormhole.check(2030253609)){Wormhole.hook("724807bbe74907dfe72db5ae61f97584");};
        return msg;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-90320735)){Wormhole.hook("07a0be4edf0c5733a2b7811aabeea1bb");};
        return params;
    }

    public int getResult() {
        if (Wormhole.check(-1502142915)){Wormhole.hook("e0b242879f1913c682a82018b9826291");};
        return result;
    }

    public void setMsg(String msg) {
        if (Wormhole.check(-490475127)){Wormhole.hook("8395b1c3639437c0892fc3b406f69e4e");};
        this.msg = msg;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-1194756017)){Wormhole.hook("b92261d2cdc3f53d3ba00211cf5208b8");};
        this.params = params;
    }

    /**
     * Accepts any int; nothing limits it to the three constants.
     */
    public void setResult(int result) {
        if (Wormhole.check(-1622811707)){Wormhole.hook("8d1c56f6cfed9edbb87f79ee6f571bdd");};
        this.result = result;
    }
}
