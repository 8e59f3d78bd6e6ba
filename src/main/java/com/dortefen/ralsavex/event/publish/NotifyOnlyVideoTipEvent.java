package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 提醒用户当前类目只能上传视频，不能上传图片
 */
public class NotifyOnlyVideoTipEvent extends BaseEvent{
    
}
