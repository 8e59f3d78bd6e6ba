package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted on the bus after a WeChat login that only asked for the user's WeChat union id, with that id.
 */
public class GetUnionIdEvent extends BaseEvent {

    private String unionId;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
