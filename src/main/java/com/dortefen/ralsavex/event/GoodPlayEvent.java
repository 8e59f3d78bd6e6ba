/*
 * Event carrying a LocationVo and a flag for entering after data is fetched. The LocationVo is
 * null until set, and the flag holds false until setEnterGoodPlayAfterGetDatas(true) is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LocationVo;

public class GoodPlayEvent extends BaseEvent{

    private LocationVo locationVo;

    private boolean enterGoodPlayAfterGetDatas;

    public LocationVo getLocationVo() {
        return locationVo;
    }

    public boolean isEnterGoodPlayAfterGetDatas() {
        return enterGoodPlayAfterGetDatas;
    }

    public void setEnterGoodPlayAfterGetDatas(boolean enterGoodPlayAfterGetDatas) {
        this.enterGoodPlayAfterGetDatas = enterGoodPlayAfterGetDatas;
    }

    public void setLocationVo(LocationVo locationVo) {
        this.locationVo = locationVo;
    }
}
