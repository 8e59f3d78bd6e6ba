/*
 * A request event carrying a feedback record, a reason string and a long time value. Each setter
 * stores its value as given and the matching getter returns it unchanged; time reads 0 until
 * setTime runs.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

public class FeedBackTimeEvent extends RequestEvent {
	private UserFeedBackVo feedBack;
	private String reason;
	private long time;

	public FeedBackTimeEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public UserFeedBackVo getFeedBack() {
		return feedBack;
	}

	public void setFeedBack(UserFeedBackVo feedBack) {
		this.feedBack = feedBack;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
