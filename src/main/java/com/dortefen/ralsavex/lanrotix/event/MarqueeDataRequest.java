package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixMarqueeWrapVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShowDataVo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for the marquee lines of a lanrotix home page: a {@link LanrotixMarqueeEvent} under the name
 * the home page fragments use. create puts the group id under "groupid" and the shown-data list,
 * as JSON, under "showdata", as those pages do.
 */
public class MarqueeDataRequest extends LanrotixMarqueeEvent {

    public static MarqueeDataRequest create(String groupId, List<LanrotixShowDataVo> showData) {
        MarqueeDataRequest request = new MarqueeDataRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("showdata", new Gson().toJson(showData));
        request.setParams(params);
        return request;
    }

    /**
     * Same as getLanrotixMarqueeWrapVo; null until the module answers.
     */
    public LanrotixMarqueeWrapVo getMarqueeData() {
        return getLanrotixMarqueeWrapVo();
    }

    /**
     * Same as getLanrotixMarqueeWrapVo.
     */
    public LanrotixMarqueeWrapVo getMarqueeInfoData() {
        return getLanrotixMarqueeWrapVo();
    }
}
