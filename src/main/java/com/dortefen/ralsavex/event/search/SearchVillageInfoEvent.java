package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class SearchVillageInfoEvent extends BaseEvent {
    private SingleVillageInfoVo singleVillageInfoVo;
    private Map<String, String> params;

    public SingleVillageInfoVo getSingleVillageInfoVo() {
        return singleVillageInfoVo;
    }

    public void setSingleVillageInfoVo(SingleVillageInfoVo singleVillageInfoVo) {
        this.singleVillageInfoVo = singleVillageInfoVo;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
