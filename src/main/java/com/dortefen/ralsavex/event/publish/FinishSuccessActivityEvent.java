/*
 * Has no fields of its own; its type alone marks that the successful publish page should close.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：发布成功结束页面
 * </pre>
 */
public class FinishSuccessActivityEvent extends BaseEvent {
	public FinishSuccessActivityEvent() {
		super();
	}
}
