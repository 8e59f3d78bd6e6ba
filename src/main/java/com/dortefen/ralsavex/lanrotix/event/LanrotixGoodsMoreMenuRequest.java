package com.dortefen.ralsavex.lanrotix.event;

import java.util.HashMap;
import java.util.Map;

/**
 * The "more" menu of a lanrotix page or of one of its goods: a {@link GetMoreListEvent} (so its
 * module answers with the menu items) under the name those pages use.
 */
public class LanrotixGoodsMoreMenuRequest extends GetMoreListEvent {

    public static LanrotixGoodsMoreMenuRequest create(String groupId, String infoId, String sectionId, String userId,
                                                      String modleType) {
        LanrotixGoodsMoreMenuRequest request = new LanrotixGoodsMoreMenuRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("infoid", infoId);
        params.put("groupsectionid", sectionId);
        params.put("userid", userId);
        params.put("modletype", modleType);
        request.setParams(params);
        return request;
    }
}
