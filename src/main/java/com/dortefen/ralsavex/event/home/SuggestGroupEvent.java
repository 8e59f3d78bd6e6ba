/*
 * Describes a request for suggested groups from one page, giving a page flag plus an info id,
 * keyword or category id as context.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class SuggestGroupEvent extends BaseEvent {
    /**
     * 首页
     */
    public static final String FLAG_HOME = "firstpage";
    /**
     * 搜索页
     */
    public static final String FLAG_SEARCH = "searchpage";
    /**
     * 分类页
     */
    public static final String FLAG_CATEGORY = "catepage";
    /**
     * 商品详情页
     */
    public static final String FLAG_GOODS_DETAIL = "singlepage";

    /**
     * The page flag is stored as given, with no check against the FLAG_ constants.
     */
    private String suggestFlag;
    /**
     * These three context strings are each null until their setter is called.
     */
    private String infoid;
    private String keyWord;
    private String cateId;


    public String getCateId() {
        return cateId;
    }

    public String getInfoid() {
        return infoid;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSuggestFlag() {
        return suggestFlag;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSuggestFlag(String suggestFlag) {
        this.suggestFlag = suggestFlag;
    }
}
