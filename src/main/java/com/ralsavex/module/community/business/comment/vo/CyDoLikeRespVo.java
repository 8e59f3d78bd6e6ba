package com.ralsavex.module.community.business.comment.vo;

import androidx.annotation.Keep;

/**
 * Class description：点赞/取消点赞返回结果
 */
@Keep
public class CyDoLikeRespVo {

    /**
     * 操作结果说明，非空时以 toast 提示
     */
    private String desc;

    /**
     * 点赞动画结束后的提示文案
     */
    private String toastText;

    public String getDesc() {
        return desc;
    }

    public String getToastText() {
        return toastText;
    }
}
