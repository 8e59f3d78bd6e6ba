/*
 * Describes one brand or category entry with id, name, pinyin name and parent id, which have
 * getters only, plus an initial letter that is set locally.
 */
package com.ralsavex.modulecheckpublish.selectbrand.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class BrandVo implements Serializable {

    private String cateId;

    private String cateName;

    private String cateNamePinyin;

    private String cateParentId;

    // 以下内容，接口字段无，为本地生成
    private transient String firstLetter;

    public String getCateParentId() {
        return cateParentId;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNamePinyin() {
        return cateNamePinyin;
    }

    /**
     * Because the field is transient, Java serialization drops it, so a deserialized copy returns
     * null here until setFirstLetter is called again.
     */
    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
