package com.dortefen.ralsavex.lanrotix.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a completed quiz share from the home page, which earns another answer chance: an
 * {@link AddAnswerChanceEvent} (so its module sends it to the share endpoint) under the name that
 * page uses. create puts the lanrotix id under "groupid".
 */
public class LanrotixShareRequest extends AddAnswerChanceEvent {

    public static LanrotixShareRequest create(String lanrotixId) {
        LanrotixShareRequest request = new LanrotixShareRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        request.setParams(params);
        return request;
    }
}
