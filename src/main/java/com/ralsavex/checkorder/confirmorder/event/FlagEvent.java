/*
 * Event bean carrying one boolean, fixed in the constructor and read by getFlag.
 */
package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.bean.BaseBean;

public class FlagEvent extends BaseBean {
    private boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
