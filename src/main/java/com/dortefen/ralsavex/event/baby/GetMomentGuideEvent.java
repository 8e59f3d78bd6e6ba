package com.dortefen.ralsavex.event.baby;

import com.dortefen.ralsavex.event.ZccBaseEvent;

/**
 * 获取社区引导信息
 *
 */
public class GetMomentGuideEvent extends ZccBaseEvent {
}
