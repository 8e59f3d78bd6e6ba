package com.ralsavex.publish.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Package: PublishCategoryOperateInfo.java
 * <p/>
 * Descrip: 发布分类页面运营信息
 * <p/>
 */
@Keep
public class PublishCategoryOperateInfo {
    /**
     * Keyed by id; looking up an absent id returns null.
     */
    public Map<String /* id*/, PublishCategoryOperateItemInfo /* value */> operationInfo;
}
