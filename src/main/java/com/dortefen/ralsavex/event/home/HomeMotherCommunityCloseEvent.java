package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 关闭妈妈社区
 */
public class HomeMotherCommunityCloseEvent extends BaseEvent {
}
