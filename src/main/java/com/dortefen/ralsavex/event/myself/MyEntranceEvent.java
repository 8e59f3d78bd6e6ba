package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.MyEntranceVo;

/**
 * 请求【我的】首页入口事件
 */
public class MyEntranceEvent extends BaseEvent {
    // 入口数据
    public MyEntranceVo entranceVo;
}
