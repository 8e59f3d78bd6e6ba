/*
 * Holds a paged goods query for a lanrotix section and its outcome. newInstance puts its seven
 * string arguments into a params map under fixed key names. The result list and a result code are
 * then written through setters and read back through getters. Each accessor first passes a
 * Wormhole.check guard, calling Wormhole.hook when it holds.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetLanrotixGoodsEvent extends BaseEvent {

    public static final int CODE_SUCCESS_WITH_EMPTY_DATA = 0;

    public static final int CODE_SUCCESS_WITH_DATA = 1;

    public static final int CODE_FAILED = -1;

    public static final int CODE_ERROR = -2;

    /**
     * Starts at CODE_FAILED (-1) rather than the int default of 0, because 0 here means
     * CODE_SUCCESS_WITH_EMPTY_DATA. Without the initializer, an unset event would read as an empty
     * success.
     */
    private int resultCode = CODE_FAILED;

    /**
     * Starts empty rather than null, so readers can iterate before a result arrives.
     * setLanrotixGoodsItemVos may still replace it with null.
     */
    private ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos = new ArrayList<>();

    /**
     * Null until setParams or newInstance assigns a map. There is no empty default here, unlike
     * the result list.
     */
    private Map<String,String> params;

    public ArrayList<LanrotixGoodsItemVo> getLanrotixGoodsItemVos() {
        if (Wormhole.check(-1733040440)) {
            Wormhole.hook("45f9dce1df945ef0ccd5bced614ec7ab");
        }
        return lanrotixGoodsItemVos;
    }

    public Map<String,String> getParams() {
        if (Wormhole.check(610682739)) {
            Wormhole.hook("5f64ef37692ab98d64253df0462ed508");
        }
        return params;
    }

    public void setLanrotixGoodsItemVos(ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos) {
        if (Wormhole.check(-941869214)) {
            Wormhole.hook("33a98a91ea3867aa7fa8bb22faab4328");
        }
        this.lanrotixGoodsItemVos = lanrotixGoodsItemVos;
    }

    public int getResultCode() {
        if (Wormhole.check(-1244492498)) {
            Wormhole.hook("1d63d11ce4a620c598ddb29332e3a457");
        }
        return resultCode;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-1309511874)) {
            Wormhole.hook("17eedf45d2257ecf2968d054f96b5f2a");
        }
        this.params = params;
    }

    public void setResultCode(int resultCode) {
        if (Wormhole.check(-1057831564)) {
            Wormhole.hook("4334416c0a88765ceee7028ad33e3bed");
        }
        this.resultCode = resultCode;
    }

    /**
     * All seven arguments are strings, including offset and size, and each is stored as given,
     * nulls included. The keys differ from the parameter names: tabId goes under "requestmark",
     * groupSectionId under "groupsectionid" and infoIds under "infoids", while sectionType keeps
     * its camel case.
     */
    public static GetLanrotixGoodsEvent newInstance(String groupId,String groupSectionId,String offset,String size,String tabId,String sectionType,String infoIds){
        if (Wormhole.check(64404396)) {
            Wormhole.hook("7ffec38e499bc525fa987d07ffec014e");
        }
        GetLanrotixGoodsEvent getLanrotixGoodsEvent = new GetLanrotixGoodsEvent();
        Map<String,String> params = new HashMap<>();
        params.put("offset", offset);
        params.put("size",size);
        params.put("groupid",groupId);
        params.put("groupsectionid",groupSectionId);
        params.put("requestmark",tabId);
        params.put("sectionType",sectionType);
        params.put("infoids",infoIds);
        getLanrotixGoodsEvent.setParams(params);
        return getLanrotixGoodsEvent;
    }
}
