package com.dortefen.ralsavex.lanrotix.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a lanrotix red packet: a {@link RobRedPackageEvent} under the name the home page fragments
 * use. create puts the red packet id under "bigredid", the group id under "groupid" and the result
 * page under "resultUrl", as those pages do.
 */
public class OpenRedPacketRequest extends RobRedPackageEvent {

    public static OpenRedPacketRequest create(String redId, String groupId, String resultUrl) {
        OpenRedPacketRequest request = new OpenRedPacketRequest();
        Map<String, String> params = new HashMap<>();
        params.put("bigredid", redId);
        params.put("groupid", groupId);
        params.put("resultUrl", resultUrl);
        request.setParams(params);
        return request;
    }
}
