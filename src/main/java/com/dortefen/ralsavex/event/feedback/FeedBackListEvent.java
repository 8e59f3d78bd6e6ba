/*
 * A request event holding one feedback entry's title, content and solved flag alongside a list of
 * feedback records. Title, content and the list each have a getter and a setter, but solved can
 * only be written, because there is no getter for it.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;

public class FeedBackListEvent extends RequestEvent {
	private String title;
	private String content;
	private boolean solved;
	private ArrayList<UserFeedBackVo> feedBacks;

	public FeedBackListEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}



	public ArrayList<UserFeedBackVo> getFeedBacks() {
		return feedBacks;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes the caller makes show through
	 * getFeedBacks.
	 */
	public void setFeedBacks(ArrayList<UserFeedBackVo> feedBacks) {
		this.feedBacks = feedBacks;
	}

	public void setSolved(boolean solved) {
		this.solved = solved;
	}

}
