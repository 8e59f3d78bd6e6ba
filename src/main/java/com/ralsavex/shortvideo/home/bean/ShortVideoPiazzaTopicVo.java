/*
 * Holds one topic in the square tab: its text, id, jump URL, label and the first page of its
 * videos.
 */
package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import com.ralsavex.uilib.labinfo.ZZLabelModelVo;

import java.util.List;

/**
 * 广场Tab数据子项为话题时，对应的bean
 */
@Keep
public class ShortVideoPiazzaTopicVo {

    public String title;
    public String desc;
    public String topicId;
    /**
     * 整个话题的视频列表
     */
    public List<ShortVideoItemVo> shortVideoList;
    /**
     * Paging offset for shortVideoList, kept as a string.
     */
    public String offset;
    public String jumpUrl;
    /**
     * 话题的标签bean
     */
    public ZZLabelModelVo labelPosition;

    public String topic;
}
