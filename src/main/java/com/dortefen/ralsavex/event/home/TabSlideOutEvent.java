package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 监听屏滑动到头部时候，瀑布流tab随着滚出屏幕
 */
public class TabSlideOutEvent extends BaseEvent {
}
