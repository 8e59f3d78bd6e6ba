package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

/**
 * 删除短视频的返回结果
 */
@Keep
public class DeleteShortVideoVo {
    /**
     * 删除后的提示文案，为空时用本地文案
     */
    private String tip;

    public String getTip() {
        return tip;
    }
}
