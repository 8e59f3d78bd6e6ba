package com.dortefen.ralsavex.vo;

import app.data.model.ShowFrequencyRule;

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
