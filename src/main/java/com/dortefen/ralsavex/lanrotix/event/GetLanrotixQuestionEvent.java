package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

/**
 * Event keyed by lanrotix id alone, with no params map, carrying the returned question list.
 */
public class GetLanrotixQuestionEvent extends BaseEvent {

    /**
     * Null until setLanrotixQuestionVos is called, so readers should not assume an empty list.
     */
    private ArrayList<LanrotixQuestionVo> lanrotixQuestionVos;

    private String lanrotixId;

    public String getLanrotixId() {
        if (Wormhole.check(1560966454)) {
            Wormhole.hook("33ce4904e2c561f0ad34cba306f42330");
        }
        return lanrotixId;
    }

    public ArrayList<LanrotixQuestionVo> getLanrotixQuestionVos() {
        if (Wormhole.check(656685007)) {
            Wormhole.hook("1f2fd8e5e5dc86730c83046ad87b7158");
        }
        return lanrotixQuestionVos;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(567435577)) {
            Wormhole.hook("ac8f1531a76d5cdb9502806d1b876e2f");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixQuestionVos(ArrayList<LanrotixQuestionVo> lanrotixQuestionVos) {
        if (Wormhole.check(2012574919)) {
            Wormhole.hook("b41bb214a2add26ec9f1405f08ce658a");
        }
        this.lanrotixQuestionVos = lanrotixQuestionVos;
    }
}
