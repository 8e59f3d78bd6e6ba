/*
 * A settings holder with one String field per server-sent wording, URL or flag, mostly read
 * through getters. Only six fields have setters: the publish-guide, image-wording, block-friends,
 * multi-image and publish-action texts, plus the login slogan and the Zhima help URL. The class is
 * marked deprecated and kept from code shrinking. Every value stays a raw String and nothing here
 * parses it. For example, showFootPrint and cateTabsSort come back exactly as stored, with no
 * conversion to boolean or list.
 */
package com.ralsavex.storagelibrary.cache;

import android.support.annotation.Keep;

import java.util.List;

@Deprecated
@Keep
public class ModuleCacheStaticConfigVo {

    private String largeGoodsCate;
    private String showFootPrint;
    /**
     * This is the only public field and it has no getter, so callers read and write it directly.
     */
    public String slideDownwardExposure;
    // 标题placehold
    private String titleHintText;
    // 描述placehold
    private String descHintText;
    private String showPublishInQueryTrade;
    private String friendMomentPrivacySettingTopWord;
    private String postPicsRegular;
    private String pubCateWording;
    private String publishImageWording;
    private String publishGuideUrl;
    private String pubPrivateSettingWording;
    private String pubBlockFriendsWord;
    private String pubMulImageWording;
    private String publishActionTitle;
    private String publishActionExplain;
    private String publishSubmitAction;
    private String nonOrderExpressUrl;
    private String changeZhiMaMobileHelpUrl;
    private String buyerPrompt;
    private String sellerPrompt;
    /**
     * Because these lists are transient, standard Java serialization skips them, unlike the String
     * fields next to them.
     */
    private transient List<String> buyerPromptList;
    private transient List<String> sellerPromptList;
    private String midPrompt;
    private transient List<String> midPromptList;
    private String msgOpenTip;
    private String loginSlogan;
    private String sendGoodsTip;
    private String homeGoodsReportReason;
    private String freightUrl;
    private String freightTip;
    /**
     * The capital first letter is part of the field name as written. Any name-based mapping must
     * use this exact spelling, even though the getter is spelled getSimilarInfoListUrl.
     */
    private String SimilarInfoListUrl;

    private String descTips;
    private String orderDialogVoAlerts;
    private String allowMobileTip;
    // 商品分类tab排序数据
    private String cateTabsSort;

    /**
     * descTips, nonOrderExpressUrl and most other fields are read-only here, because no setter
     * exists for them.
     */
    public String getDescTips() {
        return descTips;
    }

    public String getLoginSlogan() {
        return loginSlogan;
    }

    public void setLoginSlogan(String loginSlogan) {
        this.loginSlogan = loginSlogan;
    }

    public String getChangeZhiMaMobileHelpUrl() {
        return changeZhiMaMobileHelpUrl;
    }

    public void setChangeZhiMaMobileHelpUrl(String changeZhiMaMobileHelpUrl) {
        this.changeZhiMaMobileHelpUrl = changeZhiMaMobileHelpUrl;
    }

    public String getNonOrderExpressUrl() {
        return nonOrderExpressUrl;
    }

    public String getPostPicsRegular() {
        return postPicsRegular;
    }

    public String getFriendMomentPrivacySettingTopWord() {
        return friendMomentPrivacySettingTopWord;
    }

    public String getPubCateWording() {
        return pubCateWording;
    }

    public String getPublishActionTitle() {
        return publishActionTitle;
    }

    public String getPublishActionExplain() {
        return publishActionExplain;
    }

    public String getPublishSubmitAction() {
        return publishSubmitAction;
    }

    public String getPublishGuideUrl() {
        return publishGuideUrl;
    }

    public String getPublishImageWording() {
        return publishImageWording;
    }

    public String getPubBlockFriendsWord() {
        return pubBlockFriendsWord;
    }

    public String getPubMulImageWording() {
        return pubMulImageWording;
    }

    public String getSendGoodsTip() {
        return sendGoodsTip;
    }

    public String getOrderDialogVoAlerts() {
        return orderDialogVoAlerts;
    }

    /**
     * The getter name leaves out the "home" prefix of the field it returns.
     */
    public String getGoodsReportReason() {
        return homeGoodsReportReason;
    }

    public String getAllowMobileTip() {
        return allowMobileTip;
    }

    public String getFreightUrl() {
        return freightUrl;
    }

    public String getFreightTip() {
        return freightTip;
    }

    public String getSimilarInfoListUrl() {
        return SimilarInfoListUrl;
    }

    public String getLargeGoodsCate() {
        return largeGoodsCate;
    }

    public String getShowFootPrint() {
        return showFootPrint;
    }

    /**
     * This getter and getDescHint drop the "Text" suffix of their backing fields.
     */
    public String getTitleHint() {
        return titleHintText;
    }

    public String getDescHint() {
        return descHintText;
    }

    public String getShowPublishInQueryTrade() {
        return showPublishInQueryTrade;
    }

    public void setPublishGuideUrl(String publishGuideUrl) {
        this.publishGuideUrl = publishGuideUrl;
    }

    public void setPublishImageWording(String publishImageWording) {
        this.publishImageWording = publishImageWording;
    }

    public void setPubBlockFriendsWord(String pubBlockFriendsWord) {
        this.pubBlockFriendsWord = pubBlockFriendsWord;
    }

    public void setPubMulImageWording(String pubMulImageWording) {
        this.pubMulImageWording = pubMulImageWording;
    }

    public void setPublishSubmitAction(String publishSubmitAction) {
        this.publishSubmitAction = publishSubmitAction;
    }

    public void setPublishActionTitle(String publishActionTitle) {
        this.publishActionTitle = publishActionTitle;
    }

    public void setPublishActionExplain(String publishActionExplain) {
        this.publishActionExplain = publishActionExplain;
    }

    public String getPubPrivateSettingWording() {
        return pubPrivateSettingWording;
    }

    public String getCateTabsSort() {
        return cateTabsSort;
    }

    public String getBuyerPrompt() {
        return buyerPrompt;
    }

    public String getSellerPrompt() {
        return sellerPrompt;
    }

    public String getMidPrompt() {
        return midPrompt;
    }

    public String getMsgOpenTip() {
        return msgOpenTip;
    }

}
