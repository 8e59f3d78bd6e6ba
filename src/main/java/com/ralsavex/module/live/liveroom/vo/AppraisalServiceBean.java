/*
 * Plain holder of three public strings; @Keep stops shrinking tools from removing or renaming it.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

/**
 * 鉴定服务信息
 */
@Keep
public class AppraisalServiceBean {
    public String img;
    public String desc;
    public String jumpUrl;
}
