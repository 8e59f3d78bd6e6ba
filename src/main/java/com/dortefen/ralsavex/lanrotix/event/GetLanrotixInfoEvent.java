/*
 * Builds a lanrotix info request through newInstance, then holds the LanrotixInfoVo once a setter
 * supplies it. On an event made with the plain constructor, params stays null until setParams is
 * called. Every accessor first runs a Wormhole.check guard and calls Wormhole.hook when the guard
 * passes.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * Event carrying the request parameters for a lanrotix info lookup and the returned info object.
 */
public class GetLanrotixInfoEvent extends BaseEvent {

    private LanrotixInfoVo lanrotixInfoVo;

    private Map<String, String> params;

    public LanrotixInfoVo getLanrotixInfoVo() {
        if (Wormhole.check(825619344)) {
            Wormhole.hook("bfbd993f90cc2e558a512a15b8fd2aa3");
        }
        return lanrotixInfoVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-2083417192)) {
            Wormhole.hook("6d0e68d44f328d3703e32a953e6fdfbd");
        }
        return params;
    }

    public void setLanrotixInfoVo(LanrotixInfoVo lanrotixInfoVo) {
        if (Wormhole.check(1767550862)) {
            Wormhole.hook("81476d75e19de147e12ea430e46fcea1");
        }
        this.lanrotixInfoVo = lanrotixInfoVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(136176756)) {
            Wormhole.hook("33dcc1ada0a5f8db25a882d69cc25dbe");
        }
        this.params = params;
    }

    /**
     * The argument names do not match the keys: tagId is sent as "groupid", free as "from", title
     * as "keyword" and entrance as "cateid". No value is checked, so a null argument becomes a
     * null map value rather than a missing key.
     */
    public static GetLanrotixInfoEvent newInstance(String tagId, String free, String title, String entrance) {
        if (Wormhole.check(-968045660)) {
            Wormhole.hook("f53b076ce78fb9b1b4bbc4ced97414b4");
        }
        GetLanrotixInfoEvent getLanrotixInfoEvent = new GetLanrotixInfoEvent();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", tagId);
        params.put("from", free);
        params.put("keyword", title);
        params.put("cateid", entrance);
        getLanrotixInfoEvent.setParams(params);
        return getLanrotixInfoEvent;
    }
}
