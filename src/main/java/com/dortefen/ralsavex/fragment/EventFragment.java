/*
 * Generic base fragment on top of BaseRefreshFragment that gives empty handlers for time, chat
 * message, notice and system message list events, plus an empty onLoadData. A subclass that
 * overrides none of them ignores every one of these events.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.detail.ChatMessageEvent;
import com.dortefen.ralsavex.event.detail.NoticeEvent;
import com.dortefen.ralsavex.event.detail.SystemMsgListEvent;
import com.dortefen.ralsavex.event.detail.TimeEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class EventFragment<V> extends BaseRefreshFragment<V> {

	public EventFragment() {
		Class<Hack> hackClass = Hack.class;
	}

	protected void onLoadData() {

	}

	public void onEventMainThread(TimeEvent event) {


	}

	public void onEventMainThread(ChatMessageEvent event) {

	}

	public void onEventMainThread(NoticeEvent event) {

	}

	public void onEventMainThread(SystemMsgListEvent event) {

	}
}
