/*
 * A result holder with a default message and a momentId that is null until set.
 */
package com.dortefen.ralsavex.vo;

/**
 * 朋友圈发布成功返回实体类
 */
public class AddMomentVo {
    public String message = "发布成功";
    public String momentId;
}
