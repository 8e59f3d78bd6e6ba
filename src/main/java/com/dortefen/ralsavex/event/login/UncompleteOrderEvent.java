/*
 * Event holding information about an unfinished order as a single String, null until setUncomplete
 * assigns it.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 未完成订单事件
 * <p/>
 */
public class UncompleteOrderEvent extends BaseEvent {
    private String uncomplete;

    public String getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(String uncomplete) {
        this.uncomplete = uncomplete;
    }
}
