/*
 * Wraps the list of TopicInfoVo results of a topic query; the list is stored and returned as
 * given, possibly null.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 短视频话题列表查寻结果
 */
@Keep
public class TopicListVo {
	private List<TopicInfoVo> topicList;

	public List<TopicInfoVo> getTopicList() {
		return topicList;
	}

	public void setTopicList(List<TopicInfoVo> topicList) {
		this.topicList = topicList;
	}
}
