/*
 * Requests the other members of a group for one tab and holds the answer: the member list, a red
 * package URL and a status code. newInstance builds the params map from groupId and tabId. The
 * three result fields are written afterwards through setters and start as null, null and 0. Every
 * accessor runs a Wormhole.check guard, calling Wormhole.hook when it passes, before its field
 * access.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixOtherMemberVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetOtherMemberEvent extends BaseEvent {

    /**
     * Null until setLanrotixOtherMemberVos is called, because no empty list is created here.
     */
    private ArrayList<LanrotixOtherMemberVo> lanrotixOtherMemberVos;

    private Map<String,String> params;

    /**
     * Filled only by setRedPackageUrl. This class neither checks nor parses the string.
     */
    private String redPackageUrl;

    //查询状态，1 成功无数据，2 成功有数据，3 失败，4 异常
    private int status;
    /**
     * The status field defaults to 0, which matches none of these codes, so 0 means no status was
     * set yet. These codes run from 1 to 4, unlike the 0, 1, -1 and -2 result codes in
     * GetLanrotixGoodsEvent, so the two sets must not be mixed.
     */
    public static final int STATUS_SUCCESS_EMPTY = 1;

    public static final int STATUS_SUCCESS_WITH_DATA = 2;

    public static final int STATUS_FAIL = 3;

    public static final int STATUS_ERROR = 4;

    public ArrayList<LanrotixOtherMemberVo> getLanrotixOtherMemberVos() {
        if (Wormhole.check(-604664375)) {
            Wormhole.hook("4b61f14b52083b7e9c6642682c83d036");
        }
        return lanrotixOtherMemberVos;
    }

    public Map<String,String> getParams() {
        if (Wormhole.check(-1987172659)) {
            Wormhole.hook("220028aec0825199a3b767045492db86");
        }
        return params;
    }

    public String getRedPackageUrl() {
        if (Wormhole.check(-242697077)) {
            Wormhole.hook("1958359f77da28e28ff8e9a32068ab82");
        }
        return redPackageUrl;
    }

    public int getStatus() {
        if (Wormhole.check(-1710623181)) {
            Wormhole.hook("a5226ce052937e55fad42374ac6a21f3");
        }
        return status;
    }

    public void setLanrotixOtherMemberVos(ArrayList<LanrotixOtherMemberVo> lanrotixOtherMemberVos) {
        if (Wormhole.check(-1034018539)) {
            Wormhole.hook("8a18da18d4afd0feb8a479c28499b030");
        }
        this.lanrotixOtherMemberVos = lanrotixOtherMemberVos;
    }

    public void setParams(Map<String,String> params) {
        if (Wormhole.check(826175088)) {
            Wormhole.hook("e90604abd8a89963377c30e5069b8599");
        }
        this.params = params;
    }

    public void setRedPackageUrl(String redPackageUrl) {
        if (Wormhole.check(1322432755)) {
            Wormhole.hook("872e4a63dce59fc7a369c83a3de41f93");
        }
        this.redPackageUrl = redPackageUrl;
    }

    /**
     * Stores any int. Nothing limits the value to the four STATUS_ codes, so a
     * GetLanrotixGoodsEvent code such as -1 would be kept unchanged.
     */
    public void setStatus(int status) {
        if (Wormhole.check(184617120)) {
            Wormhole.hook("642988d5d9381c3cd63fb9f05c9f5f84");
        }
        this.status = status;
    }

    /**
     * tabId is sent here as "tabid", whereas GetLanrotixGoodsEvent sends its tabId under
     * "requestmark".
     */
    public static GetOtherMemberEvent newInstance(String groupId,String tabId){
        if (Wormhole.check(867357484)) {
            Wormhole.hook("61e993ab6f3fdd75263c2b2026c4a7c7");
        }
        GetOtherMemberEvent getLanrotixJoinTalkEvent = new GetOtherMemberEvent();
        HashMap<String,String> params = new HashMap<>();
        // groupId uses the shared "groupid" key. Both values are put unchecked, so null arguments
        // become null map values.
        params.put("groupid",groupId);
        params.put("tabid",tabId);
        getLanrotixJoinTalkEvent.setParams(params);
        return getLanrotixJoinTalkEvent;
    }
}
