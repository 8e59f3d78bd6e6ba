package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;
import java.util.ArrayList;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class VillageListEvent extends RequestEvent {
    private ArrayList<VillageResultVo> villages;

    public ArrayList<VillageResultVo> getVillages() {
        return villages;
    }

    public void setVillages(ArrayList<VillageResultVo> villages) {
        this.villages = villages;
    }
}
