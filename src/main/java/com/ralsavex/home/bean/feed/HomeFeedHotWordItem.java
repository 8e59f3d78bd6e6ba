/*
 * One hot-word entry, holding a url next to its word and parameter.
 */
package com.ralsavex.home.bean.feed;

public class HomeFeedHotWordItem {

    public String url;

    // 出现的词条
    public String word;
    // 点击流要加的参数
    public String para;

}
