/*
 * One operation label on the category page, holding an id, the label text and a value string.
 */
package com.ralsavex.publish.bean;

import androidx.annotation.Keep;

/**
 * Descrip: 发布分类页面运营信息
 */
@Keep
public class PublishCategoryOperateItemInfo {
    public String id;
    /**
     * 标签文案
     */
    public String text;
    /**
     * 角标文字颜色
     */
    public String value;
}
