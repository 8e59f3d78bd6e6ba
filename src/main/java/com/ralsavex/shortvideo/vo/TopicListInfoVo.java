/*
 * Wraps a list of topic items; each item holds a name and a checked flag that starts false for
 * every new item.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 短视频话题列表查寻结果
 */
@Keep
public class TopicListInfoVo {
	public static class TopicItemVo {
		public String name;
		public boolean checked = false;
	}

	private List<TopicItemVo> topicList;

	public List<TopicItemVo> getTopicList() {
		return topicList;
	}

	public void setTopicList(List<TopicItemVo> topicList) {
		this.topicList = topicList;
	}
}
