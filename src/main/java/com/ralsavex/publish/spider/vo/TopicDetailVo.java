/*
 * Holds a topic's id, name, jump target and a tracing flag. It implements Serializable so the
 * object can be passed whole, for example inside a Bundle. It is only plain getters and setters.
 */
package com.ralsavex.publish.spider.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

@Keep
public class TopicDetailVo implements Serializable {

	/**
	 * Static, so it is not part of the serialized state.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The accessors are isTraceLego and setTraceLego; an unset value is false.
	 */
	private boolean isTraceLego;
	private String jumpUrl;
	private String topicId;
	private String topicName;

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicName() {
		return topicName;
	}

	public boolean isTraceLego() {
		return isTraceLego;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public void setTraceLego(boolean traceLego) {
		isTraceLego = traceLego;
	}
}
