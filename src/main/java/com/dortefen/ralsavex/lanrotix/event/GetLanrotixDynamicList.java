/*
 * Holds a paged request for a lanrotix dynamic list and its outcome. newInstance turns an info id,
 * an offset and a size into string params, and the LanrotixDynamicVo result and a result code are
 * written afterwards through setters. getOffset parses the offset back out of the params map, so
 * the page position can be read without keeping the original int.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ParseUtils;

import java.util.HashMap;
import java.util.Map;

public class GetLanrotixDynamicList extends BaseEvent {

    /**
     * These four codes have the same values as those in GetLanrotixGoodsEvent, and they differ
     * from the 1 to 4 status codes in GetOtherMemberEvent.
     */
    public static final int CODE_SUCCESS_WITH_EMPTY_DATA = 0;

    public static final int CODE_SUCCESS_WITH_DATA = 1;

    public static final int CODE_FAILED = -1;

    public static final int CODE_ERROR = -2;

    private LanrotixDynamicVo lanrotixDynamicVo;

    /**
     * Starts at CODE_FAILED (-1) rather than the int default of 0, because 0 means
     * CODE_SUCCESS_WITH_EMPTY_DATA. Without this initializer, an event whose code is never set
     * would read as an empty success.
     */
    private int resultCode = CODE_FAILED;

    /**
     * Starts as an empty HashMap, so a fresh event gives getOffset a map with no "offset" key
     * instead of a null map. setParams can still replace the map with null.
     */
    private Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        if (Wormhole.check(-1009349549)) {
            Wormhole.hook("c85ca2ccfac8095279d6c6d862b23764");
        }
        return params;
    }

    public LanrotixDynamicVo getLanrotixDynamicVo() {
        if (Wormhole.check(-1695404764)) {
            Wormhole.hook("e02f135814a01bf32594c5cd9768a59d");
        }
        return lanrotixDynamicVo;
    }

    public int getResultCode() {
        if (Wormhole.check(-925266739)) {
            Wormhole.hook("ef63ab128b2c538563939d0b59d3c3dd");
        }
        return resultCode;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-1008075065)) {
            Wormhole.hook("378fb85a1e936f5316012c57e998439e");
        }
        this.params = params;
    }

    public void setLanrotixDynamicVo(LanrotixDynamicVo lanrotixDynamicVo) {
        if (Wormhole.check(1174791622)) {
            Wormhole.hook("cfb49ebf50583249c390e9d62c24d2b3");
        }
        this.lanrotixDynamicVo = lanrotixDynamicVo;
    }

    public void setResultCode(int resultCode) {
        if (Wormhole.check(-123768102)) {
            Wormhole.hook("d75ebde68a9b1e197a404202b05db973");
        }
        this.resultCode = resultCode;
    }

    public static GetLanrotixDynamicList newInstance(String infoIdStr, int offset, int size) {
        if (Wormhole.check(866965991)) {
            Wormhole.hook("ba25a86a580a979a507584063ecf17c6");
        }
        GetLanrotixDynamicList getLanrotixDynamicList = new GetLanrotixDynamicList();
        Map<String, String> params = new HashMap<>();
        params.put("infoIdStr", infoIdStr);
        // offset and size are stored as decimal strings. For example, offset 20 and size 10 become
        // "20" and "10", and getOffset parses "20" back to 20.
        params.put("offset", String.valueOf(offset));
        params.put("size", String.valueOf(size));
        getLanrotixDynamicList.setParams(params);
        return getLanrotixDynamicList;
    }

    public int getOffset() {
        if (Wormhole.check(1753036454)) {
            Wormhole.hook("b2098db899c0b0ebe71e94f62d0d8169");
        }
        // A null params map yields 0 without any parsing. Otherwise the stored string, or null if
        // the key is absent, is handed to ParseUtils.parseInt.
        return params != null ? ParseUtils.parseInt(params.get("offset")) : 0;
    }

}
