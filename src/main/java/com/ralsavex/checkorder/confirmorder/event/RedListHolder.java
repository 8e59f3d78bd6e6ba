/*
 * Mutable holder for one DefaultRedListVo. It is null until setRedList is called and can be
 * replaced at any time.
 */
package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.bean.BaseBean;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;

public class RedListHolder extends BaseBean {
    private DefaultRedListVo redList;

    public DefaultRedListVo getRedList() {
        return redList;
    }

    public void setRedList(DefaultRedListVo redList) {
        this.redList = redList;
    }
}
