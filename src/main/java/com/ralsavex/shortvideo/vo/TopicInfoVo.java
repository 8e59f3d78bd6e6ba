/*
 * Carries one short-video topic result as the String fields desc, videoCountMsg, jumpUrl, labelurl
 * and topicId, each stored and returned exactly as given, with no checks or conversion.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 短视频话题查询结果
 */
@Keep
public class TopicInfoVo {

	private String desc;
	private String videoCountMsg;
	private String jumpUrl;
	private String labelurl;
	private String topicId;

	public String getDesc() {
		return desc;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getLabelurl() {
		return labelurl;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getVideoCountMsg() {
		return videoCountMsg;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public void setLabelurl(String labelurl) {
		this.labelurl = labelurl;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setVideoCountMsg(String videoCountMsg) {
		this.videoCountMsg = videoCountMsg;
	}
}
