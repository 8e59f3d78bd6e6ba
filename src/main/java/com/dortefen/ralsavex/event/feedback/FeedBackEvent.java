/*
 * A request event pairing a feedback record, stored by setFeedBack, with a content string that can
 * only be read here because no method in this class assigns it.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

public class FeedBackEvent extends RequestEvent {
	private String content;
	UserFeedBackVo feedBack;
	public FeedBackEvent() {
		Class<Hack> hackClass = Hack.class;
	}
	public String getContent() {
		return content;
	}
	public void setFeedBack(UserFeedBackVo feedBack) {
		this.feedBack = feedBack;
	}
	
}
