package com.ralsavex.home.bean.homefeed;

import java.util.List;

/**
 * Description : 首页Feed流-热词
 */
public class HomeFeedHotWord {

    /**
     * feed流首位标题
     */
    public String title;

    /**
     * 类型
     */
    public String type;

    /**
     * 热词列表
     */
    public List<HomeFeedHotWordItem> hotWord;
}
