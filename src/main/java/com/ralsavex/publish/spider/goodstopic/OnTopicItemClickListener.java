package com.ralsavex.publish.spider.goodstopic;

import androidx.annotation.NonNull;

import com.ralsavex.publish.spider.vo.TopicDetailVo;

/** 话题 item点击
 */
public interface OnTopicItemClickListener {

    /**
     *  点击item
     *
     * @param postTopicDetailVo 话题信息
     */
    void onTopicItemClick(@NonNull TopicDetailVo postTopicDetailVo);
}
