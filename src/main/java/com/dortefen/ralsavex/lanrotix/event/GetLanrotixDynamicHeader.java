/*
 * Asks for the dynamic header bar data and holds the returned LanrotixDynamicHeaderVo on the same
 * event. The request carries no parameters, because newInstance leaves its map empty. Each
 * accessor runs the same Wormhole.check guard, calling Wormhole.hook when it is true, before it
 * reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取动态顶部栏的Event
 *
 *
 */
public class GetLanrotixDynamicHeader extends BaseEvent{
    /**
     * Starts as an empty map, so getParams does not return null unless setParams is given null.
     */
    private Map<String, String> params = new HashMap<>();
    private LanrotixDynamicHeaderVo lanrotixDynamicHeaderVo;

    public LanrotixDynamicHeaderVo getLanrotixDynamicHeaderVo() {
        if (Wormhole.check(-1797800243)) {
            Wormhole.hook("3a047978b50140b15a5196b627fcfdbb");
        }
        return lanrotixDynamicHeaderVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(982619886)) {
            Wormhole.hook("49b741d3d5715565c7e9c2f160aa4622");
        }
        return params;
    }

    public void setLanrotixDynamicHeaderVo(LanrotixDynamicHeaderVo lanrotixDynamicHeaderVo) {
        if (Wormhole.check(809625922)) {
            Wormhole.hook("ef3dad2c9d461a4b4a0e7788c0c44b14");
        }
        this.lanrotixDynamicHeaderVo = lanrotixDynamicHeaderVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-764767649)) {
            Wormhole.hook("82495586896e15c383bc58137324e6e3");
        }
        this.params = params;
    }

    public static GetLanrotixDynamicHeader newInstance () {
        if (Wormhole.check(349435216)) {
            Wormhole.hook("7e05af30ec60ee98a0327ffa795f5141");
        }
        GetLanrotixDynamicHeader event = new GetLanrotixDynamicHeader();
        // Replaces the field's initial empty map with another empty one, so the result matches an
        // event made with the plain constructor.
        Map<String, String> params = new HashMap<>();
        event.setParams(params);
        return event;
    }

}
