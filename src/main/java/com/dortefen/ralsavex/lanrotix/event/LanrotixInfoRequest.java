package com.dortefen.ralsavex.lanrotix.event;

import android.text.TextUtils;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The lanrotix home page's info request: a {@link GetLanrotixInfoEvent} (so its module answers with
 * the {@link LanrotixInfoVo}) under the name those pages use. create puts the group id under
 * "groupid", the source under "from", keyword and category under "keyword" and "cateid", and the
 * page, type and info type, when given, under "frompage", "typeid" and "infotype".
 */
public class LanrotixInfoRequest extends GetLanrotixInfoEvent {

    public static LanrotixInfoRequest create(String groupId, String from, String fromPage, String keyword, String cateId,
                                             String typeId, String infoType) {
        LanrotixInfoRequest request = new LanrotixInfoRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("from", from);
        params.put("keyword", keyword);
        params.put("cateid", cateId);
        putIfPresent(params, "frompage", fromPage);
        putIfPresent(params, "typeid", typeId);
        putIfPresent(params, "infotype", infoType);
        request.setParams(params);
        return request;
    }

    private static void putIfPresent(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    public LanrotixInfoVo getLanrotixInfo() {
        return getLanrotixInfoVo();
    }
}
