/*
 * Carries no data; its type alone, a BaseEvent subclass, signals the change.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 聊天草稿发生了变化
 */
public class ChatDraftChangedEvent extends BaseEvent {
	
	public ChatDraftChangedEvent() {}
	
}
