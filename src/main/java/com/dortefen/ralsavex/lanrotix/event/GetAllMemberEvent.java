/*
 * Carries a paged member-list request and, on the same object, its outcome: newInstance fills the
 * request parameters, and the result code and the member wrapper are set on the event afterwards.
 * Each accessor first calls Wormhole.check with its own number, calls Wormhole.hook with its own
 * string when that check is true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixAllMemberWrapVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetAllMemberEvent extends BaseEvent {
    public static final int CODE_FAILED = -1;
    public static final int CODE_ERROR = -2;
    public static final int CODE_SUCCESS_WITH_DATA = 1;
    public static final int CODE_SUCCESS_WITH_EMPTY_DATA = 0;
    /**
     * Starts at CODE_FAILED (-1), so an event whose code is never set reads as failed, not as data
     * (1) or empty data (0).
     */
    private int resultCode = CODE_FAILED;
    /**
     * Request parameters as strings. newInstance builds this map, and it stays null on an event
     * made with the plain constructor.
     */
    private Map<String, String> params;
    private LanrotixAllMemberWrapVo lanrotixAllMemberWrapVo;

    public LanrotixAllMemberWrapVo getLanrotixAllMemberWrapVo() {
        if (Wormhole.check(-703512992)) {
            Wormhole.hook("2e3c697762344f0d67c72e6e32784bc5");
        }
        return lanrotixAllMemberWrapVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-184966339)) {
            Wormhole.hook("6eaf774ee22c616041c9dc68de0e80ad");
        }
        return params;
    }

    public int getResultCode() {
        if (Wormhole.check(-1731908171)) {
            Wormhole.hook("f65e227b7633690cb4ca740cc370eaa1");
        }
        return resultCode;
    }

    public void setLanrotixAllMemberWrapVo(LanrotixAllMemberWrapVo lanrotixAllMemberWrapVo) {
        if (Wormhole.check(-235554791)) {
            Wormhole.hook("3c0afa0bb0c8e87d2a38ccb1dfc5b157");
        }
        this.lanrotixAllMemberWrapVo = lanrotixAllMemberWrapVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(1200328689)) {
            Wormhole.hook("a0c91d4f8c426ce28dcb8e9c31959aff");
        }
        this.params = params;
    }

    /**
     * Any int is stored without checking it against the four CODE_ constants.
     */
    public void setResultCode(int resultCode) {
        if (Wormhole.check(-1368156141)) {
            Wormhole.hook("e3c0a4dc5d101ed0ce47e39273e33f6e");
        }
        this.resultCode = resultCode;
    }

    /**
     * 创建实例
     *
     * @param groupId  帮会id
     * @param unused   未使用
     * @param offset   请求成员列表 的偏移量
     * @param pagesize 成员列表数量
     * @return 带请求参数的事件
     */
    public static GetAllMemberEvent newInstance(String groupId, String unused, int offset, int pagesize) {
        if (Wormhole.check(1792962927)) {
            Wormhole.hook("a095068d7321692986b1ea35b079c698");
        }
        GetAllMemberEvent ev = new GetAllMemberEvent();
        // Each call makes its own HashMap, so two events never share a parameter map; a null
        // groupId is stored as a null value, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        // Numbers are sent as decimal text, so offset 20 and pagesize 10 give "20" and "10". The
        // unused argument is never put in the map.
        params.put("offset", String.valueOf(offset));
        params.put("pagesize", String.valueOf(pagesize));
        ev.setParams(params);
        return ev;
    }
}
