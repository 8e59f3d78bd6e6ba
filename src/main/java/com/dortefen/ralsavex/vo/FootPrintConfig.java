package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * The server's static client config (read by Gson): foot-print switch, privacy-setting top text, home
 * goods-report reasons, publish tips and freight texts. Values are kept as the server sent them.
 */
public class FootPrintConfig {

    private String showFootPrint;
    private String friendMomentPrivacySettingTopWord;
    private List<String> homeGoodsReportReason;
    private String freightTip;
    private String freightUrl;
    private String postPicsRegular;
    private String allowMobileTip;
    private String publishActionTitle;
    private String publishActionExplain;

    /**
     * "0" hides the foot-print entry.
     */
    public String getShowFootPrint() {
        return showFootPrint;
    }

    public String getFriendMomentPrivacySettingTopWord() {
        return friendMomentPrivacySettingTopWord;
    }

    /**
     * The JSON key is homeGoodsReportReason.
     */
    public List<String> getGoodsReportReasons() {
        return homeGoodsReportReason;
    }

    public String getFreightTip() {
        return freightTip;
    }

    public String getFreightUrl() {
        return freightUrl;
    }

    public String getPostPicsRegular() {
        return postPicsRegular;
    }

    public String getAllowMobileTip() {
        return allowMobileTip;
    }

    public String getPublishActionTitle() {
        return publishActionTitle;
    }

    public String getPublishActionExplain() {
        return publishActionExplain;
    }
}
