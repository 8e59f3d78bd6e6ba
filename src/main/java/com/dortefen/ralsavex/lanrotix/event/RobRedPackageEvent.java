/*
 * Event that carries the request map for robbing a red package and holds an int result code
 * written through setResult. newInstance builds the map from three strings.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class RobRedPackageEvent extends BaseEvent {
    /**
     * Result codes for this class: FAIL is 2 and ERROR is 3, the reverse of QuitLanrotixEvent.
     * Compare only against this class's own constants.
     */
    public static final int RESULT_SUCCESS = 1;

    public static final int RESULT_FAIL = 2;

    public static final int RESULT_ERROR = 3;

    /**
     * 传参 bigredid   groupid  resultUrl
     */
    private Map<String, String> params;

    /**
     * Reads 0 until setResult runs, and 0 is none of RESULT_SUCCESS, RESULT_FAIL or RESULT_ERROR.
     */
    private int result;

    /**
     * Puts three entries into a new HashMap. The keys bigredid and groupid are lower case but
     * resultUrl is camel case, so code reading the map must use these exact spellings. For
     * example, newInstance("5", "7", "u") gives {bigredid=5, groupid=7, resultUrl=u}.
     */
    public static RobRedPackageEvent newInstance(String bigRedId, String groupId, String resultUrl) {
        if (Wormhole.check(-1571203486)){Wormhole.hook("0061b5cc74deed4fac9a252b438ffbfe");};
        RobRedPackageEvent robRedPackageEvent = new RobRedPackageEvent();
        Map<String, String> params = new HashMap<>();
        params.put("bigredid", bigRedId);
        params.put("groupid", groupId);
        params.put("resultUrl", resultUrl);
        robRedPackageEvent.setParams(params);
        return robRedPackageEvent;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-2100612343)){Wormhole.hook("90180eb64b34e2f37e2fb50d3b335699");};
        return params;
    }

    public int getResult() {
        if (Wormhole.check(-1840780441)){Wormhole.hook("30fb8d5a6fb7ea417131819ebcdfa8de");};
        return result;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(743069417)){Wormhole.hook("a53c284a11bab50acc31eb5f98fa815e");};
        this.params = params;
    }

    public void setResult(int result) {
        if (Wormhole.check(1621325712)){Wormhole.hook("faeb7abc1bd68b27b0bf6307573322be");};
        this.result = result;
    }
}
