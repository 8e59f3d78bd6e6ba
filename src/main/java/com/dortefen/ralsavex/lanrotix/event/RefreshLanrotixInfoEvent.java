/*
 * Event with one boolean flag, set and read through its accessors.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 刷新圈子信息模块
 */
public class RefreshLanrotixInfoEvent extends BaseEvent {
    /**
     * 是否需要加载入群提交成功的数据
     */
    private boolean needLoadJoinSuccessData;

    /**
     * Reads false, the boolean default, unless setNeedLoadJoinSuccessData(true) was called on this
     * instance.
     */
    public boolean isNeedLoadJoinSuccessData() {
        if (Wormhole.check(446912325)){Wormhole.hook("84e5056f2b5f1b21a0bafa51fc11c488");};
        return needLoadJoinSuccessData;
    }

    /**
     * Can be called again to clear the flag; the last value written wins.
     */
    public void setNeedLoadJoinSuccessData(boolean needLoadJoinSuccessData) {
        if (Wormhole.check(-378202723)){Wormhole.hook("3611899950d6d1448b21e0721c2ae7eb");};
        this.needLoadJoinSuccessData = needLoadJoinSuccessData;
    }
}
