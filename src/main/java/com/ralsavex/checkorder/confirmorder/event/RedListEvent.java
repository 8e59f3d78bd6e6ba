/*
 * Wrapper carrying one DefaultRedListVo, fixed at construction, for passing along as an event.
 */
package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.bean.BaseBean;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;

public class RedListEvent extends BaseBean {
    private DefaultRedListVo redList;

    public RedListEvent(DefaultRedListVo redList) {
        this.redList = redList;
    }

    public DefaultRedListVo getRedList() {
        return redList;
    }
}
