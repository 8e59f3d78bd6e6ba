/*
 * Has no fields of its own; its type alone identifies the request it stands for.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取发布瞬间的圈子Event
 * 
 */
public class GetLanrotixForPublishEvent extends BaseEvent {
    public GetLanrotixForPublishEvent() {
        super();
    }
}
