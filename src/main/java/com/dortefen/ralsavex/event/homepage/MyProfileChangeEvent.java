/*
 * Event with no fields that signals a profile change; its class alone carries the meaning.
 */
package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 个人信息变更事件
 * <p/>
 */
public class MyProfileChangeEvent extends BaseEvent {

    public MyProfileChangeEvent() {

    }

}
