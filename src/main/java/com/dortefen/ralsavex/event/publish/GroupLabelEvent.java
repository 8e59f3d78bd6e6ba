package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取群标签Event
 */
public class GroupLabelEvent extends BaseEvent {
    
    /**
     * 失败
     */
    public static final int FAIL_CODE = -1;
    /**
     * 成功
     */
    public static final int SUCCESS_CODE = 0;
}
