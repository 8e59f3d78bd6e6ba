/*
 * Event pairing a request param map with its answer, a CheckIsInBlockVo, which stays null until
 * setCheckIsInBlockVo runs. It has no factory, so the caller builds the map and chooses its keys.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.CheckIsInBlockVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class CheckIsInBlockEvent extends BaseEvent{

    private Map<String,String> params;

    /**
     * Reads before the answer is set give null, so callers check for null first.
     */
    private CheckIsInBlockVo checkIsInBlockVo;

    public CheckIsInBlockVo getCheckIsInBlockVo() {
        if (Wormhole.check(62503480)) {
            Wormhole.hook("7a70430bbe6551caa195cd9aa0fe4e1e");
        }
        return checkIsInBlockVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(2075036420)) {
            Wormhole.hook("0dbfc3141f54dd082417f46ef02dc68a");
        }
        return params;
    }

    public void setCheckIsInBlockVo(CheckIsInBlockVo checkIsInBlockVo) {
        if (Wormhole.check(1029382161)) {
            Wormhole.hook("32fb068f11e9499f369ea03ad2db6b80");
        }
        this.checkIsInBlockVo = checkIsInBlockVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-361543099)) {
            Wormhole.hook("b7076897faeb49631e1359926895e64a");
        }
        this.params = params;
    }
}
