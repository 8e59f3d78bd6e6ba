/*
 * Event holding an info id, a group id, a type string, a success string and a group recommendation
 * view object, each filled only by its setter and returned as stored. Its getType overrides the
 * inherited method, so code that reads the type through BaseEvent sees this class's own type
 * field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.GroupRecommendVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class GroupGoodsRecommendEvent extends BaseEvent {
    private String infoId;
    private String groupId;
    private GroupRecommendVo groupRecommendVo;

    /**
     * Backs the overriding getType. Because the field has no initializer, getType returns null
     * until setType is called, whatever the inherited method would have returned.
     */
    private String type;

    /**
     * A plain string slot with no parsing. Nothing here ties it to groupRecommendVo, so either can
     * be set without the other.
     */
    private String responseSuccessStr;

    public String getGroupId() {
        if (Wormhole.check(-1355901840)){Wormhole.hook("bbb364cc944e25e6c0f8218601392be3");};
        return groupId;
    }

    public GroupRecommendVo getGroupRecommendVo() {
        if (Wormhole.check(791621645)){Wormhole.hook("2529efa6c4bd564cdf32dbd88d267916");};
        return groupRecommendVo;
    }

    public String getInfoId() {
        if (Wormhole.check(-1773290331)){Wormhole.hook("adc7f6bb634e45490dc1a1f8be560343");};
        return infoId;
    }

    public String getResponseSuccessStr() {
        if (Wormhole.check(836233748)){Wormhole.hook("17b957b3cb7dc4989c44a74f095088b4");};
        return responseSuccessStr;
    }

    @Override
    public String getType() {
        if (Wormhole.check(-1697323249)){Wormhole.hook("e464ac57db159a9bc1f72f2731aeb135");};
        return type;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(1422932002)){Wormhole.hook("b013cdd087ff4387c0f56b116757d89b");};
        this.groupId = groupId;
    }

    public void setGroupRecommendVo(GroupRecommendVo groupRecommendVo) {
        if (Wormhole.check(-237573998)){Wormhole.hook("3524729a618e3bac0e3640e117cab891");};
        this.groupRecommendVo = groupRecommendVo;
    }

    public void setInfoId(String infoId) {
        if (Wormhole.check(112492013)){Wormhole.hook("e9c71c21cbca58a3b01bcfd72c600893");};
        this.infoId = infoId;
    }

    public void setResponseSuccessStr(String responseSuccessStr) {
        if (Wormhole.check(-1293348395)){Wormhole.hook("62812fdb4bb298d1b3820a671bd0da4a");};
        this.responseSuccessStr = responseSuccessStr;
    }

    public void setType(String type) {
        if (Wormhole.check(1540829219)){Wormhole.hook("53ac0068245b421f3f48e13f8c3f0fc8");};
        this.type = type;
    }
}
