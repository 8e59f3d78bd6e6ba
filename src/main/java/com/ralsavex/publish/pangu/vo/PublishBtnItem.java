/*
 * Serializable entry for a publish-page button, holding a title with a leading icon, a subtitle, a
 * jump link, an icon, and a type that marks it as ordinary ("0") or an ad ("1").
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PublishBtnItem implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 标题前边图标
     */
    public String titleIcon;
    /**
     * 副标题
     */
    public String subTitle;
    /**
     * 跳转链接
     */
    public String jumpUrl;
    /**
     * 类型 0普通 1广告
     */
    public String type;

    /**
     * 图标
     */
    public String icon;



    /**
     * A fixed `serialVersionUID` keeps previously serialized items readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -5754524557572723178L;
}
