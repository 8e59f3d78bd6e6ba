package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 搜索历史词汇
 */
public class SearchHistoryWordVo {

    //搜索词汇内容
    public String searchContent;
    //词汇对应搜索类型
    public int type;

    public SearchHistoryWordVo() {
        // keeps a reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * searchContent has no setter; it is written through the public field.
     */
    public String getSearchContent() {
        return searchContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
