package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOperationMenuVo;

/**
 * Asks for the operation menu (kick-out reasons and options) that the user may apply in a
 * lanrotix. menuInfo is null until answered.
 */
public class LanrotixMenuInfoRequest extends BaseEvent {
    private String userId;
    private LanrotixOperationMenuVo menuInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LanrotixOperationMenuVo getMenuInfo() {
        return menuInfo;
    }

    public void setMenuInfo(LanrotixOperationMenuVo menuInfo) {
        this.menuInfo = menuInfo;
    }
}
