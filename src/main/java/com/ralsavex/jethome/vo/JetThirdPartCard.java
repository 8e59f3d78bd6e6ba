package com.ralsavex.jethome.vo;

import androidx.annotation.Keep;

/**
 * The third-party card of the sell page (JetHomeIndexPageInfoVo.thirdPartCard): picture, title
 * picture, identifier, subtitle, description, tag and where a click jumps. Every field may be
 * absent.
 */
@Keep
public class JetThirdPartCard {

    /** 卡片标识 */
    private String identifier;
    /** 图片URL */
    private String picUrl;
    /** 标题图片URL */
    private String titlePicUrl;
    /** 副标题 */
    private String subTitle;
    /** 描述类型，"1"表示价格 */
    private String descType;
    /** 描述 */
    private String desc;
    /** 额外描述 */
    private String extraDesc;
    /** 标签 */
    private String tagText;
    private String postId;
    /** 卡片类型 */
    private String type;
    /** 点击跳转地址 */
    private String jumpUrl;

    public String getIdentifier() {
        return identifier;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitlePicUrl() {
        return titlePicUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescType() {
        return descType;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getTagText() {
        return tagText;
    }

    public String getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Only the exact string "1" marks desc as a price.
     */
    public boolean isPrice() {
        return "1".equals(descType);
    }
}
