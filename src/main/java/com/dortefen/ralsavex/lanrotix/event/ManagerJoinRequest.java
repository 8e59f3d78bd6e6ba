package com.dortefen.ralsavex.lanrotix.event;

import java.util.HashMap;
import java.util.Map;

/**
 * The manager tap of the lanrotix pages: a {@link CheckClickManagerEvent} (so its module answers
 * with the operation to run) under the name those pages use. Only the group id goes into the
 * params, under "groupid"; the manager's uid is kept beside them.
 */
public class ManagerJoinRequest extends CheckClickManagerEvent {

    public static ManagerJoinRequest create(String groupId, String uid) {
        ManagerJoinRequest request = new ManagerJoinRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        request.setParams(params);
        request.setUid(uid);
        return request;
    }
}
