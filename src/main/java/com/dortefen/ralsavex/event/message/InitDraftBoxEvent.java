/*
 * Carries no data; its empty constructor is its only member.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 初始化草稿箱的加载状态
 */
public class InitDraftBoxEvent extends BaseEvent {
	public InitDraftBoxEvent() {}
}
