package com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The publish search page's data before a search: the suggested search words and the goods the
 * user bought before. The page hands it to each of its children.
 */
@Keep
public class SearchResp {

    private List<KeywordVo> keywordList;
    private List<BoughtSkuVo> boughtSkuList;

    public List<KeywordVo> getKeywordList() {
        return keywordList;
    }

    public List<BoughtSkuVo> getBoughtSkuList() {
        return boughtSkuList;
    }
}
