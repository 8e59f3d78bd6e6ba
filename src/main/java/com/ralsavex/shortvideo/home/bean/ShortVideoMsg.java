package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

/**
 * 短视频接口只带一条提示文案的返回结果（如评论点赞）
 */
@Keep
public class ShortVideoMsg {
    /**
     * 提示文案
     */
    private String desc;

    public String getDesc() {
        return desc;
    }
}
