/*
 * Holds the app's display configuration: navigation bar styling, bottom tab and publish button
 * icons with their highlighted forms, the launch video and launch ads, home banners, the welcome
 * login guide and assorted jump links. Most members are plain accessors, and the methods that
 * compute a value, apart from the key-array methods, first offer the call to the Robust PatchProxy
 * and run their own body only when no patch takes it. checkAdTimeErrorScope compares the server's
 * nowTime with the device clock and stores a flag that getAvailableLaunchVideoInfo and
 * getAvailableAds read, so it must run before them or they return null. Each tab icon getter
 * returns an array whose positions line up with a fixed key array from its matching Key method.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;
import com.dortefen.ralsavex.vo.zone.LaunchVideoInfoVo;
import com.ralsavex.home.bean.HomeBottomWelcomeVo;

import app.data.model.home.ActivityBanner;
import app.data.model.FavorCateInfo;
import app.data.model.PopupConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

@Keep
public class ConfigInfoVo {

    /**
     * Static hook that the Robust PatchProxy checks in each guarded method below; being static, it
     * is shared by all instances, so a loaded patch changes behaviour for every ConfigInfoVo at
     * once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public FreeMarketTabLeadPop freeMarketTabLeadPop;
    private String navFontColor;
    private String navBgImgUrl;
    private String navSearchIconUrl;
    private boolean navFontLightColor;
    private String myTabVipLogo;
    private String bottomSecTabJumpUrl;
    private String bottomMarketTabJumpUrl;
    private String sliding;
    private String tabBgImgUrl;
    //tab首页
    private String tabHomeIconUrl;
    private String tabHomeHlIconUrl;
    //tab 分类
    private String tabCtgIconUrl;
    private String tabCtgHlIconUrl;
    //tab 发布
    private String tabPubIconUrl;
    private String tabPubHlIconUrl;
    //tab 市场
    private String tabMarketTabIconUrl;
    private String tabMarketTabHlIconUrl;
    //tab 发布按钮
    private String pubButtonContinent;
    private String pubButtonHlContinent;
    private String pubButtonContinentGif;
    //tab 消息
    private String tabMsgIconUrl;
    private String tabMsgHlIconUrl;
    private String tabMsgPostId;
    private String tabMsgSortName;
    @Nullable
    public String tabOperationJumpUrl;
    //开屏
    private LaunchVideoInfoVo launchVideoInfo;
    /**
     * Raw ad list; getAvailableAds filters it by time without changing it, unlike
     * getAvailableLaunchVideoInfo, which may clear launchVideoInfo.
     */
    private List<LaunchAdVo> launchAdInfo;
    /** Shortest time the launch transition page stays up, in ms, as text. */
    private String launchTransitionMinMs;
    //叉子动画
    private List<GuideImgUrlVo> pubGuideInfo;
    //tab 我
    private String tabMineIconUrl;
    private String tabMineHlIconUrl;
    //pub gif tips
    private String pubGifPostId;
    private String pubGiffrequency;
    private String personalizeTabMarket;
    private String moreItemReportJumpUrl;
    private String pubBtnIconType;
    private String reloadText;
    //问卷调查弹窗
    private List<PopupConfig> questionnairePop;
    //首页顶部运营活动banner
    private ActivityBanner topOperations;
    //首页顶部的按钮
    private IconImageVo zzReport;
    private HomeGreetingVo welcome;
    private AnniversaryVo anniversaryPage;
    private HomeBottomWelcomeVo welcomeInfo;
    private FavorCateInfo tabMarket;
    public String kaipingNewCostMs;
    /**
     * 开屏广告时间敏感校验
     * *
     */
    private String nowTime;
    /**
     * Result of checkAdTimeErrorScope: true means the server and device clocks agree within
     * errorTime. It starts false, so getAvailableLaunchVideoInfo and getAvailableAds return null
     * until the check has passed.
     */
    private boolean isAdTimeErrorScope;
    /**
     * 服务端和客户端最大时间差10分钟即判定时间错乱
     **/
    private long errorTime = 10 * 60 * 1000;
    /**
     * Only stored and returned through isCached and setCached; no logic in this class reads it.
     */
    private boolean cached = false;

    /**
     * 获取本地当前时间值
     */
    private long getLocalTimeInMillis() {
        // If a Robust patch takes over this method, isSupported is true and the patch's result is
        // returned in place of the body; the other guarded methods follow the same pattern.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32587, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }
        TimeZone timezone = TimeZone.getTimeZone("Asia/Shanghai");
        Calendar cl = new GregorianCalendar(timezone);
        return cl.getTimeInMillis();
    }

    /**
     * 开屏广告含时间敏感数据，与当前时间戳比对结果判断是否进行显示处理
     * *
     */
    public void checkAdTimeErrorScope() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Long.valueOf throws for a null or non-numeric nowTime, and the catch then sets the
            // flag false, so no launch video or ads are returned.
            long serverTime = Long.valueOf(nowTime);
            // Example: a device 300,000 ms (5 min) ahead of the server gives 300,000 < 600,000, so
            // true; a gap of 660,000 ms in either direction gives false.
            isAdTimeErrorScope = Math.abs(getLocalTimeInMillis() - serverTime) < errorTime;
        } catch (Exception e) {
            isAdTimeErrorScope = false;
        }
    }

    public String getNowTime() {
        return nowTime;
    }

    /**
     * Returns the welcome content text, or null when welcomeInfo is absent; showLoginGuide
     * requires this value and the button text to be non-empty.
     */
    public String getLoginTipText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32584, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (welcomeInfo != null) {
            return welcomeInfo.getContent();
        }
        return null;
    }

    /**
     * Button-text counterpart of getLoginTipText, also null when welcomeInfo is absent.
     */
    public String getLoginTipBtnText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32585, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (welcomeInfo != null) {
            return welcomeInfo.getBtnDesc();
        }
        return null;
    }

    public ActivityBanner getTopOperations() {
        return topOperations;
    }

    /**
     * True only when the banner exists and both its image URL and go URL are non-empty;
     * TextUtils.isEmpty treats null and an empty string alike, so either missing field gives
     * false.
     */
    public boolean hasOperations() {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32590, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return topOperations != null && !TextUtils.isEmpty(topOperations.getImageUrl()) && !TextUtils.isEmpty(topOperations.getGoUrl());
    }

    /**
     * Returns the zzReport field; the getter name differs from the field name.
     */
    public IconImageVo getRightIcon() {
        return zzReport;
    }

    public HomeGreetingVo getWelcome() {
        return welcome;
    }

    public String getNavBgImgUrl() {
        return navBgImgUrl;
    }

    public void setNavBgImgUrl(String navBgImgUrl) {
        this.navBgImgUrl = navBgImgUrl;
    }

    public String getNavFontColor() {
        return navFontColor;
    }

    public void setNavFontColor(String navFontColor) {
        this.navFontColor = navFontColor;
    }

    public boolean isNavFontLightColor() {
        return navFontLightColor;
    }

    public void setNavFontLightColor(boolean navFontLightColor) {
        this.navFontLightColor = navFontLightColor;
    }

    public void setNavSearchIconUrl(String navSearchIconUrl) {
        this.navSearchIconUrl = navSearchIconUrl;
    }

    public String getNavSearchIconUrl() {
        return navSearchIconUrl;
    }

    public String getMyTabVipLogo() {
        return myTabVipLogo;
    }

    public void setMyTabVipLogo(String myTabVipLogo) {
        this.myTabVipLogo = myTabVipLogo;
    }

    public void setBottomSecTabJumpUrl(String bottomSecTabJumpUrl) {
        this.bottomSecTabJumpUrl = bottomSecTabJumpUrl;
    }

    public String getBottomSecTabJumpUrl() {
        return bottomSecTabJumpUrl;
    }

    public String getBottomMarketTabJumpUrl() {
        return bottomMarketTabJumpUrl;
    }

    public String getSliding() {
        return sliding;
    }

    public void setSliding(String sliding) {
        this.sliding = sliding;
    }

    public void setPersonalizeTabMarket(String personalizeTabMarket) {
        this.personalizeTabMarket = personalizeTabMarket;
    }

    public void setTabBgImgUrl(String tabBgImgUrl) {
        this.tabBgImgUrl = tabBgImgUrl;
    }

    public void setTabHomeIconUrl(String tabHomeIconUrl) {
        this.tabHomeIconUrl = tabHomeIconUrl;
    }

    public void setTabHomeHlIconUrl(String tabHomeHlIconUrl) {
        this.tabHomeHlIconUrl = tabHomeHlIconUrl;
    }

    public void setTabCtgIconUrl(String tabCtgIconUrl) {
        this.tabCtgIconUrl = tabCtgIconUrl;
    }

    public void setTabCtgHlIconUrl(String tabCtgHlIconUrl) {
        this.tabCtgHlIconUrl = tabCtgHlIconUrl;
    }

    public void setTabPubIconUrl(String tabPubIconUrl) {
        this.tabPubIconUrl = tabPubIconUrl;
    }

    public void setTabPubHlIconUrl(String tabPubHlIconUrl) {
        this.tabPubHlIconUrl = tabPubHlIconUrl;
    }

    public void setTabMarketTabIconUrl(String tabMarketTabIconUrl) {
        this.tabMarketTabIconUrl = tabMarketTabIconUrl;
    }

    public void setTabMarketTabHlIconUrl(String tabMarketTabHlIconUrl) {
        this.tabMarketTabHlIconUrl = tabMarketTabHlIconUrl;
    }

    public String getPubButtonContinent() {
        return pubButtonContinent;
    }

    public void setPubButtonContinent(String pubButtonContinent) {
        this.pubButtonContinent = pubButtonContinent;
    }

    public String getPubButtonHlContinent() {
        return pubButtonHlContinent;
    }

    public void setPubButtonHlContinent(String pubButtonHlContinent) {
        this.pubButtonHlContinent = pubButtonHlContinent;
    }

    public String getPubButtonContinentGif() {
        return pubButtonContinentGif;
    }

    public void setPubButtonContinentGif(String pubButtonContinentGif) {
        this.pubButtonContinentGif = pubButtonContinentGif;
    }

    public void setTabMsgIconUrl(String tabMsgIconUrl) {
        this.tabMsgIconUrl = tabMsgIconUrl;
    }

    public void setTabMsgHlIconUrl(String tabMsgHlIconUrl) {
        this.tabMsgHlIconUrl = tabMsgHlIconUrl;
    }

    @Nullable
    public String getTabMsgPostId() {
        return tabMsgPostId;
    }

    @Nullable
    public String getTabMsgSortName() {
        return tabMsgSortName;
    }

    public void setTabMineIconUrl(String tabMineIconUrl) {
        this.tabMineIconUrl = tabMineIconUrl;
    }

    public void setTabMineHlIconUrl(String tabMineHlIconUrl) {
        this.tabMineHlIconUrl = tabMineHlIconUrl;
    }

    public LaunchVideoInfoVo getLaunchVideoInfo() {
        return launchVideoInfo;
    }

    public void setLaunchVideoInfo(LaunchVideoInfoVo launchVideoInfo) {
        this.launchVideoInfo = launchVideoInfo;
    }

    public String getLaunchTransitionMinMs() {
        return launchTransitionMinMs;
    }

    /**
     * Returns the launch video only when the clock check has passed and the device time falls
     * inside the video's window; otherwise null.
     */
    public LaunchVideoInfoVo getAvailableLaunchVideoInfo() {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32589, new Class[0], LaunchVideoInfoVo.class);
        if (proxyResult.isSupported) {
            return (LaunchVideoInfoVo) proxyResult.result;
        }
        if (!isAdTimeErrorScope) {
            return null;
        }
        try {
            if (launchVideoInfo != null) {
                // Bounds are parsed as base-10 millisecond text; a null or malformed bound throws,
                // the stack trace is printed, and the video is returned without window filtering.
                final long startTime = Long.parseLong(launchVideoInfo.startTime, 10);
                final long endTime = Long.parseLong(launchVideoInfo.endTime, 10);
                final long currentTime = getLocalTimeInMillis();
                // Both ends are inclusive: with start 1,000 and end 2,000, a current time of 2,000
                // keeps the video and 2,001 drops it.
                if (currentTime < startTime || currentTime > endTime) {
                    // Clears the field itself, so after an out-of-window call getLaunchVideoInfo
                    // also returns null until setLaunchVideoInfo supplies a new value.
                    launchVideoInfo = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launchVideoInfo;
    }

    public List<LaunchAdVo> getLaunchAdInfo() {
        return launchAdInfo;
    }

    public void setLaunchAdInfo(List<LaunchAdVo> launchAdInfo) {
        this.launchAdInfo = launchAdInfo;
    }

    /**
     * Builds a fresh list of the launch ads whose window contains the device time; returns null
     * when the clock check has not passed or when ListUtils reports launchAdInfo as empty.
     */
    public List<LaunchAdVo> getAvailableAds() {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32588, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<LaunchAdVo>) proxyResult.result;
        }
        if (!isAdTimeErrorScope) {
            return null;
        }
        List<LaunchAdVo> result = null;
        if (!ListUtils.isEmpty(launchAdInfo)) {
            // From here the result is non-null, so a non-empty input with no ad inside its window
            // yields an empty list rather than null.
            result = new ArrayList<>();
            final long currentTime = getLocalTimeInMillis();
            for (LaunchAdVo ad : launchAdInfo) {
                if (ad != null) {
                    try {
                        // Null entries are skipped above; a null or non-numeric start or end time
                        // throws here, and the catch skips only this ad while the loop continues
                        // with the next.
                        long startTime = Long.valueOf(ad.getStartTime());
                        long endTime = Long.valueOf(ad.getEndTime());
                        // Unlike the video check, both ends are exclusive: with start 1,000 and
                        // end 2,000, times 1,001 to 1,999 qualify, while 1,000 and 2,000 do not.
                        if (currentTime > startTime && currentTime < endTime) {
                            result.add(ad);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public List<GuideImgUrlVo> getPubGuideInfo() {
        return pubGuideInfo;
    }

    public void setPubGuideInfo(List<GuideImgUrlVo> pubGuideInfo) {
        this.pubGuideInfo = pubGuideInfo;
    }

    public String getPubGifPostId() {
        return pubGifPostId;
    }

    public void setPubGifPostId(String pubGifPostId) {
        this.pubGifPostId = pubGifPostId;
    }

    public String getPubGiffrequency() {
        return pubGiffrequency;
    }

    public void setPubGiffrequency(String pubGiffrequency) {
        this.pubGiffrequency = pubGiffrequency;
    }

    public String getTabBgImgUrl() {
        return tabBgImgUrl;
    }

    public String getTabHomeIconUrl() {
        return tabHomeIconUrl;
    }

    public String getTabHomeHlIconUrl() {
        return tabHomeHlIconUrl;
    }

    public String getTabCtgIconUrl() {
        return tabCtgIconUrl;
    }

    public String getTabCtgHlIconUrl() {
        return tabCtgHlIconUrl;
    }

    public String getTabPubIconUrl() {
        return tabPubIconUrl;
    }

    public String getTabPubHlIconUrl() {
        return tabPubHlIconUrl;
    }

    public String getTabMarketTabIconUrl() {
        return tabMarketTabIconUrl;
    }

    public String getTabMarketTabHlIconUrl() {
        return tabMarketTabHlIconUrl;
    }

    public String getTabMsgIconUrl() {
        return tabMsgIconUrl;
    }

    public String getTabMsgHlIconUrl() {
        return tabMsgHlIconUrl;
    }

    public String getTabMineIconUrl() {
        return tabMineIconUrl;
    }

    public String getTabMineHlIconUrl() {
        return tabMineHlIconUrl;
    }

    public String getPersonalizeTabMarket() {
        return personalizeTabMarket;
    }

    public String getMoreItemReportJumpUrl() {
        return moreItemReportJumpUrl;
    }

    public void setMoreItemReportJumpUrl(String moreItemReportJumpUrl) {
        this.moreItemReportJumpUrl = moreItemReportJumpUrl;
    }

    public String getPubBtnIconType() {
        return pubBtnIconType;
    }

    public void setPubBtnIconType(String pubBtnIconType) {
        this.pubBtnIconType = pubBtnIconType;
    }

    public String getReloadText() {
        return reloadText;
    }

    public void setReloadText(String reloadText) {
        this.reloadText = reloadText;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public List<PopupConfig> getQuestionnairePop() {
        return questionnairePop;
    }

    public void setQuestionnairePop(List<PopupConfig> questionnairePop) {
        this.questionnairePop = questionnairePop;
    }

    public HomeBottomWelcomeVo getWelcomeInfo() {
        return welcomeInfo;
    }

    /**
     * Exposes the tabMarket field under the FavorCateInfo name; setFavorCateInfo writes the same
     * field.
     */
    public FavorCateInfo getFavorCateInfo() {
        return tabMarket;
    }

    public void setFavorCateInfo(FavorCateInfo tabMarket) {
        this.tabMarket = tabMarket;
    }

    public AnniversaryVo getAnniversaryPage() {
        return anniversaryPage;
    }

    public void setAnniversaryPage(AnniversaryVo anniversaryPage) {
        this.anniversaryPage = anniversaryPage;
    }

    /**
     * True only when welcomeInfo exists and both its button text and content are non-empty, the
     * same values that getLoginTipBtnText and getLoginTipText return.
     */
    public boolean showLoginGuide() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32598, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (welcomeInfo != null && !TextUtils.isEmpty(welcomeInfo.getBtnDesc()) && !TextUtils
                .isEmpty(welcomeInfo.getContent())) {
            return true;
        }
        return false;
    }

    /**
     * Keys for the home tab icons; position i names the URL at position i of getTabHomeUrl, so the
     * two arrays must change together. Each call builds a new array.
     */
    public String[] getTabHomeUrlKey() {
        return new String[]{"HOME_ICON", "HOME_HL_ICON", "HOME_SWITCH_ICON"};
    }

    public String[] getTabHomeUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32591, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // The order matches getTabHomeUrlKey: icon, highlighted icon, then sliding under
        // HOME_SWITCH_ICON; an entry is null for any field never set.
        return new String[]{getTabHomeIconUrl(), getTabHomeHlIconUrl(), getSliding()};
    }

    /**
     * Keys paired by position with getTabMarketUrl.
     */
    public String[] getTabMarketUrlKey() {
        return new String[]{"MARKET_ICON", "MARKET_HL_ICON"};
    }

    public String[] getTabMarketUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32592, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // Normal icon first and highlighted icon second, matching MARKET_ICON and MARKET_HL_ICON.
        return new String[]{getTabMarketTabIconUrl(), getTabMarketTabHlIconUrl()};
    }

    /**
     * Keys paired by position with getTabPubUrlContinent.
     */
    public String[] getTabPubUrlKeyContinent() {
        return new String[]{"PUB_ICON_CONTINENT", "PUB_HL_ICON_CONTINENT"};
    }

    public String[] getTabPubUrlContinent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32593, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // pubButtonContinent pairs with PUB_ICON_CONTINENT and pubButtonHlContinent with
        // PUB_HL_ICON_CONTINENT.
        return new String[]{getPubButtonContinent(), getPubButtonHlContinent()};
    }

    /**
     * A single key, paired with the single entry of getTabPubUrlContinentGif.
     */
    public String[] getTabPubUrlKeyContinentGif() {
        return new String[]{"PUB_ICON_CONTINENT_GIF"};
    }

    public String[] getTabPubUrlContinentGif() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32594, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        return new String[]{getPubButtonContinentGif()};
    }

    public String[] getTabMsgUrlKey() {
        return new String[]{"MSG_ICON", "MSG_HL_ICON"};
    }

    /**
     * Normal and highlighted message icons, in the order of MSG_ICON and MSG_HL_ICON.
     */
    public String[] getTabMsgUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32595, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        return new String[]{getTabMsgIconUrl(), getTabMsgHlIconUrl()};
    }

    public String[] getTabMineUrlKey() {
        return new String[]{"MINE_ICON", "MINE_HL_ICON"};
    }

    /**
     * Normal and highlighted mine icons, in the order of MINE_ICON and MINE_HL_ICON.
     */
    public String[] getTabMineUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32596, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        return new String[]{getTabMineIconUrl(), getTabMineHlIconUrl()};
    }

    public String[] getTabBarUrlKeys() {
        return new String[]{"TAB_BAR_BG"};
    }

    public String[] getTabBarUrls() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                32597, new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        // A one-element array, so the tab bar background fits the same key and URL pairing as the
        // tab icons under TAB_BAR_BG.
        return new String[]{getTabBgImgUrl()};
    }
}
