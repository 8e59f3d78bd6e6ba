package com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo;

import android.support.annotation.Keep;

/**
 * A search word suggested or remembered by the publish search.
 */
@Keep
public class KeywordVo {

    private String keywordText;

    public String getKeywordText() {
        return keywordText;
    }
}
