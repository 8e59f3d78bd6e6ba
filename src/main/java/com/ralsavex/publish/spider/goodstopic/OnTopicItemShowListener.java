package com.ralsavex.publish.spider.goodstopic;

import androidx.annotation.NonNull;

import com.ralsavex.publish.spider.vo.TopicDetailVo;

/**
 *  话题 item 显示
 */
public interface OnTopicItemShowListener {

	/**
	 *  显示item
	 *
	 * @param postTopicDetailVo 话题信息
	 */
	void onTopicItemShow(@NonNull TopicDetailVo postTopicDetailVo);
}
