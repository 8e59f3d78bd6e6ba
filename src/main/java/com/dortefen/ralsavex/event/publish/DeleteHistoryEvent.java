/*
 * Has no fields of its own; its type alone marks the delete history event.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：删除历史
 * </pre>
 */
public class DeleteHistoryEvent extends BaseEvent {
	public DeleteHistoryEvent() {
		super();
	}
}
