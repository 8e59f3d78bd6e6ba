package com.dortefen.ralsavex.lanrotix.event;

import java.util.HashMap;

/**
 * The home page's follow-up request once a join has succeeded: a {@link GetJoinSuccessDataEvent}
 * (so its module answers with the join-success talk items) under the name that page uses. create
 * puts the lanrotix id under "groupid".
 */
public class LanrotixJoinRequest extends GetJoinSuccessDataEvent {

    public static LanrotixJoinRequest create(String lanrotixId) {
        LanrotixJoinRequest request = new LanrotixJoinRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        request.setParams(params);
        return request;
    }
}
