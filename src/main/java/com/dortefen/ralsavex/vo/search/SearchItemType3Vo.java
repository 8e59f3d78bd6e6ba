package com.dortefen.ralsavex.vo.search;

/**
 * Plain holder for the word sent in a request, the word shown, and the jump URL.
 */
public class SearchItemType3Vo {
    /**
     * 搜索词: request word
     */
    public String requestWord;

    /**
     * 展示词: show words
     */
    public String showWord;

    /**
     * 跳转 url: jump url
     */
    public String jumpUrl;
}
