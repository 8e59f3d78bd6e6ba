package com.dortefen.ralsavex.vo;

/**
 * describe : 动态发布成功返回结果的vo
 */
public class MomentPublishVo {
    // 发布结果的文字提示
    public String message = "发布成功";
    // 动态id
    public String momentId;
}
