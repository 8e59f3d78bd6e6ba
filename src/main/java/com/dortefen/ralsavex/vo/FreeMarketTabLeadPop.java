package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

/**
 * 引导弹窗信息实体类
 */
@Keep
public class FreeMarketTabLeadPop {
    // 图片url
    public String picUrl;
    // 商品数量
    public String infoCount;
}
