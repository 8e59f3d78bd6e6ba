/*
 * Plain holder for a search result's picture URL and video URL, read through two getters.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

/**
 * search result video info
 */
@Keep
public class SearchResultVideoInfoVo {
    private String picUrl;
    private String videoUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
