/*
 * Pairs a search type with a keyword, both strings read through getters.
 */
package com.dortefen.ralsavex.vo.jump;

public class SearchKeywordVo {

    /**
     * 搜索类型
     */
    private String searchType;

    /**
     * 关键词
     */
    private String keyWord;

    public String getSearchType() {
        return searchType;
    }

    public String getKeyWord() {
        return keyWord;
    }

}
