package com.dortefen.ralsavex.vo.search;

/**
 * Answer of the keyword intercept request: a non-empty jumpUrl sends the search to that route
 * instead of the result list.
 */
public class SearchJumpUrlResultVo {

    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
