/*
 * Models a content card in the feed with a title, description, jump URL, portrait list, background
 * image and color, bottom image, topic id, and the shared index, page and metric strings. Its card
 * type string is classified by two checks: isOperateCardType matches "1" and isDynamicCardType
 * matches "2". Any other value, including null, matches neither. Both checks call PatchProxy first
 * and return its result when supported.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @Description: 内容卡片
 */
public class FeedContentCardModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /* 卡片标题*/
    private String title;
    /* 卡片描述*/
    private String desc;
    /* 卡片跳转链接*/
    private String jumpUrl;
    /* 头像*/
    private List<String> portraitList;

    /* 背景图片地址*/
    private String bgImgUrl;

    /* 背景色*/
    private String backColor;
    /* 卡片类型, 1：运营卡片，2：动态卡片*/
    private String cardType;
    /* 动态卡片文案*/
    private String atmosphereText;

    /* 底部背景图片地址*/
    private String bottomBgImgUrl;

    /*话题id*/
    private String topicId;

    private String goodsIndex;
    private String goodsPage;

    private String metric;


    public String getAtmosphereText() {
        return atmosphereText;
    }

    public String getBackColor() {
        return backColor;
    }


    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getBottomBgImgUrl() {
        return bottomBgImgUrl;
    }

    /**
     * Returns the raw type string. The two checks below turn it into booleans, and a value other
     * than "1" or "2" fits neither.
     */
    public String getCardType() {
        return cardType;
    }

    public String getDesc() {
        return desc;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMetric() {
        return metric;
    }

    /**
     * Returns the stored portrait list reference itself, which is null when none was set.
     */
    public List<String> getPortraitList() {
        return portraitList;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Description：判断是否是动态卡片
     *
     * @return true: 是, false: 否
     */
    public boolean isDynamicCardType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40395, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Comparing on the literal lets a null cardType return false instead of throwing.
        return "2".equals(cardType);
    }

    /**
     * Description：判断是否是运营卡片
     *
     * @return true: 是, false: 否
     */
    public boolean isOperateCardType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40394, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return "1".equals(cardType);
    }
}
