/*
 * Has no fields of its own; its type alone marks the retry of the group section request.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 重新获取圈子版块请求的Event
 * 
 */
public class RetryObtainGroupSectionEvent extends BaseEvent {
    public RetryObtainGroupSectionEvent() {
     super();
    }
}
