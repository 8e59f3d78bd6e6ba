package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.event.BaseBean;
import com.ralsavex.checkorder.base.vo.DefaultRedListVo;

/**
 * Mutable holder: unlike RedListEvent, its red list can be replaced after creation.
 */
public class RedListHolder extends BaseBean {
    private DefaultRedListVo redList;

    public DefaultRedListVo getRedList() {
        return redList;
    }

    public void setRedList(DefaultRedListVo redList) {
        this.redList = redList;
    }
}
