package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

/**
 * 删除评论的返回结果
 */
@Keep
public class DeleteCommentRespVo {
    /**
     * 结果提示文案
     */
    private String desc;

    public String getDesc() {
        return desc;
    }
}
