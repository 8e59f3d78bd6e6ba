/*
 * Home-page payload with the hot topics, the video tab list and the id of the tab selected on the
 * home page; unlike the other payloads here it has no @Keep.
 */
package com.ralsavex.homoshortvideo.vo;

import com.ralsavex.shortvideo.home.bean.ShortVideoHotTopicVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;

import java.util.List;

public class ShortVideoHomeVo {
    /**
     * 热门话题
     */
    public List<ShortVideoHotTopicVo> hotTopicList;

    /**
     * tab列表
     */
    public List<ShortVideoTabItem> videoTabList;

    /**
     * 主页选中tab标识
     */
    public String selTabId;

}
