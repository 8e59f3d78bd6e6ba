package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

/**
 * 关注/取消关注的返回结果
 */
@Keep
public class FollowStatusVo {
    /**
     * 结果提示文案，为空时用本地文案
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
