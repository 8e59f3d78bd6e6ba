package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The member page's request: a {@link GetLanrotixMemberEvent} (so its module answers with the
 * {@link LanrotixMemberInfoVo}) under the name that page uses. create puts the lanrotix id under
 * "groupid".
 */
public class LanrotixMemberRequest extends GetLanrotixMemberEvent {

    public static LanrotixMemberRequest create(String lanrotixId) {
        LanrotixMemberRequest request = new LanrotixMemberRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        request.setParams(params);
        return request;
    }

    /**
     * Null until the module has set it, and still null after a failed request.
     */
    public LanrotixMemberInfoVo getMemberInfo() {
        return getLanrotixMemberInfoVo();
    }
}
