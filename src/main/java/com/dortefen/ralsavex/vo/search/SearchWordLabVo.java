/*
 * Holds a search word tag with its shown text, search word, sf and jump URL. It is Serializable
 * with a fixed serialVersionUID.
 */
package com.dortefen.ralsavex.vo.search;

import java.io.Serializable;

public class SearchWordLabVo implements Serializable {
    private static final long serialVersionUID = 4183766059894362686L;
    private String searchWord;
    private String showWord;
    private String sf;
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public String getSf() {
        return sf;
    }

    public String getShowWord() {
        return showWord;
    }

    /**
     * Only searchWord and showWord go into the text form; sf and jumpUrl are left out.
     */
    @Override
    public String toString() {
        return "Tag{" +
                "searchWord='" + searchWord + '\'' +
                ", showWord='" + showWord + '\'' +
                '}';
    }
}
