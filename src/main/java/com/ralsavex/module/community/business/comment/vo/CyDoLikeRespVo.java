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

    /**
     * 点赞动画展示时长（毫秒，文本）；无法解析或不大于 0 时按 1000 处理
     */
    private String praiseShowTime;

    /**
     * 动画开始到提示文案出现的间隔（毫秒，文本）；无法解析或不大于 0 时按 500 处理
     */
    private String interval;

    public String getDesc() {
        return desc;
    }

    public String getToastText() {
        return toastText;
    }

    public String getPraiseShowTime() {
        return praiseShowTime;
    }

    public String getInterval() {
        return interval;
    }
}
