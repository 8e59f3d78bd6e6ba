package com.dortefen.ralsavex.vo;

import app.data.model.ShowFrequencyRule;

import com.ralsavex.fenrotec.config.FenroTecConfigModel;

import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;

import java.util.List;

/**
 * The static configuration the server hands out (getstaticconfig): texts and rules for the
 * publish and about pages, the category tab order, the report reasons and the log upload
 * intervals (milliseconds as strings; the _controlGroup value is the one for users outside the
 * experiment).
 */
public class StaticConfigVo {

    public String legoUploadInterval;
    public String legoUploadInterval_controlGroup;
    public String lego4ApmUploadInterval;
    public String lego4ApmUploadInterval_controlGroup;
    /** Icon and link of the AR page's learn-more entry. */
    public String arLearnMoreIcon;
    public String arLearnMoreJumpUrl;

    private String sendGoodsTip;
    private String pubCateWording;
    private String postPicsRegular;
    private String moreItemReportJumpUrl;
    private List<String> goodsReportReasons;
    private List<CateTabItem> cateTabSort;
    private List<AboutZzPageVo> aboutZZPage;
    /** The payment alerts: a JSON array of OrderDialogVo, held as text (PaymentUtils parses it). */
    private String orderDialogVoAlerts;

    /** Metres a new location must be from the last reported one to be reported again (text). */
    public String reportLatlonFilterDistance;
    /** How long (ms) a new-media report may stay pending; -1 (the default) means no limit. */
    public long reportMediaTimeout = -1;
    /** The limits on how often local pushes may be shown, over all push types. */
    private ShowFrequencyRule pushMessageFrequency;
    /** The local push kinds: type, priority and texts of each. */
    private List<LocalPushVo> pushMessage;

    /** The notification-permission dialog offered after a comment, a want click and the like. */
    public GrantNotificationPermissionDialogParam notificationDialog;
    /** The page of the anti-cheat slider captcha. */
    public String anticheatslidercaptchaUrl;
    /** How many feed items either side of a goods item count as near it for wind vane words. */
    public int windVaneDistance;
    /** Whether a deep-link start skips the launch ad. */
    private boolean autoKipAd;
    /** The WeChat official-account popups (after publishing, in chat, in the message list). */
    private StaticWxPopupVo wxPopupVo;
    /** "1" when the trade query pages show the publish entry. */
    private String showPublishInQueryTrade;
    /** How far down the home page is shown in grey (a number as text; missing or unparsable: no grey). */
    public String homePageGrayPoint;
    /** From which feed item on the home feed is shown in grey (a number as text). */
    public String homePageGrayInfoIndex;
    /** JSON of the hosts, paths and queries whose pages open the native customer-service chat. */
    public String nativeIMCustomerServiceRule;
    /** The slogan shown on the login page. */
    private String loginSlogan;
    /** The activation-callback URL template; empty: the built-in one is used (ActivationReporter). */
    public String zljConfigUrl;
    /** How long (ms, as text) each goods-detail scene waits before the add-favorite bubble shows. */
    public List<BubbleDelayCallTime> infoDetailBubbleDelayCallTime;

    /** Icons shown on the photo and video tabs of the media picker. */
    public String photoTipIcon;
    public String videoTipIcon;
    /** The ad promote-callback endpoint; empty: the built-in one is used (CheckRouterResultCallback). */
    public String reportPvUrl130;
    /** Pages opened from the settings and privacy entries. */
    public String joiningTraderUrl;
    public String individuationRecommendTagHomeUrl;
    public String personalInfoManagerUrl;
    /** How long (ms) the customer-service entry request may take; 0 or less: the entry url is used at once. */
    public long customerServiceJumperTimeoutMillis;
    /** The floating assistant's config, and the one for users of experiment group B. */
    public FenroTecConfigModel fenroTecConfig;
    public FenroTecConfigModel fenroTecConfigGroupB;

    private String freightTip;
    private String freightUrl;
    private PrivateSettingWordingVo pubPrivateSettingWording;
    private String publishSubmitAction;
    private String shoppingJumpUrl;
    private String slideCaptchaUrl;
    private String SimilarInfoListUrl;
    private String virtualUrl;

    public String getFreightTip() {
        return freightTip;
    }

    public String getFreightUrl() {
        return freightUrl;
    }

    public PrivateSettingWordingVo getPubPrivateSettingWording() {
        return pubPrivateSettingWording;
    }

    /** The text of the publish page's submit button; empty: the default text stays. */
    public String getPublishSubmitAction() {
        return publishSubmitAction;
    }

    public String getShoppingJumpUrl() {
        return shoppingJumpUrl;
    }

    public String getSlideCaptchaUrl() {
        return slideCaptchaUrl;
    }

    public String getSimilarInfoListUrl() {
        return SimilarInfoListUrl;
    }

    public String getVirtualUrl() {
        return virtualUrl;
    }

    /** Search subscribe card texts, by state: no search/has search, with or without recommendations. */
    private String noSearchHasRecTip;
    private String hasSearchHasRecTip;
    private String hasSearchNoRecTip;
    private String noSearchNoRecTip;
    /** The subscribe card's button text for the same four states. */
    private String noSearchHasRecBtn;
    private String hasSearchHasRecBtn;
    private String hasSearchNoRecBtn;
    private String noSearchNoRecBtn;

    public String getNoSearchHasRecTip() {
        return noSearchHasRecTip;
    }

    public String getHasSearchHasRecTip() {
        return hasSearchHasRecTip;
    }

    public String getHasSearchNoRecTip() {
        return hasSearchNoRecTip;
    }

    public String getNoSearchNoRecTip() {
        return noSearchNoRecTip;
    }

    public String getNoSearchHasRecBtn() {
        return noSearchHasRecBtn;
    }

    public String getHasSearchHasRecBtn() {
        return hasSearchHasRecBtn;
    }

    public String getHasSearchNoRecBtn() {
        return hasSearchNoRecBtn;
    }

    public String getNoSearchNoRecBtn() {
        return noSearchNoRecBtn;
    }

    public String getLoginSlogan() {
        return loginSlogan;
    }

    public boolean isAutoKipAd() {
        return autoKipAd;
    }

    public StaticWxPopupVo getWxPopupVo() {
        return wxPopupVo;
    }

    public String getShowPublishInQueryTrade() {
        return showPublishInQueryTrade;
    }

    public ShowFrequencyRule getPushMessageFrequency() {
        return pushMessageFrequency;
    }

    public List<LocalPushVo> getPushMessage() {
        return pushMessage;
    }

    /** The first local push of the given type, or null when there is none. */
    public LocalPushVo getLocalPushVo(String type) {
        if (pushMessage == null || type == null) {
            return null;
        }
        for (LocalPushVo vo : pushMessage) {
            if (vo != null && type.equals(vo.getType())) {
                return vo;
            }
        }
        return null;
    }

    public String getOrderDialogVoAlerts() {
        return orderDialogVoAlerts;
    }

    public String getSendGoodsTip() {
        return sendGoodsTip;
    }

    public String getPubCateWording() {
        return pubCateWording;
    }

    /** The pattern a post's picture links must match. */
    public String getPostPicsRegular() {
        return postPicsRegular;
    }

    public String getMoreItemReportJumpUrl() {
        return moreItemReportJumpUrl;
    }

    public List<String> getGoodsReportReasons() {
        return goodsReportReasons;
    }

    public List<CateTabItem> getCateTabSort() {
        return cateTabSort;
    }

    public List<AboutZzPageVo> getAboutZZPage() {
        return aboutZZPage;
    }

    /** One tab of the category page: its key, its place in the order (sorted as text) and its name. */
    public static class CateTabItem {
        public String key;
        public String sort;
        public String name;

        public CateTabItem() {
        }

        public CateTabItem(String key, String sort, String name) {
            this.key = key;
            this.sort = sort;
            this.name = name;
        }
    }

    /** One scene of the add-favorite bubble and its delay in milliseconds (text). */
    public static class BubbleDelayCallTime {
        public String scene;
        public String time;
    }

    /** One row of the about page: its kind (what a tap does), its text and the page it opens. */
    public static class AboutZzPageVo {
        private String type;
        private String content;
        private String jumpUrl;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
