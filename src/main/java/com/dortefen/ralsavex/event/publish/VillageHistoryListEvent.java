package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;
import java.util.ArrayList;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class VillageHistoryListEvent extends RequestEvent {
    private ArrayList<VillageHistoryVo> histories;

    public ArrayList<VillageHistoryVo> getHistories() {
        return histories;
    }

    public void setHistories(ArrayList<VillageHistoryVo> histories) {
        this.histories = histories;
    }
}
