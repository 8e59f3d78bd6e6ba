package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

/**
 * Description : 搜索推荐词
 */
@Keep
public class PublishSearchRecommendWordInfo {
    /**
     * 推荐词
     */
    public String text;
}
