package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

/**
 * One recommendation card of the profile page's newcomer block (a title, a description, a picture
 * and where a tap leads), with the post id and A/B value its show and click traces carry.
 */
@Keep
public class NewUserRecommendInfoVo {
    public String title;
    public String desc;
    public String picUrl;
    public String jumpUrl;
    public String postId;
    public String ab;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
