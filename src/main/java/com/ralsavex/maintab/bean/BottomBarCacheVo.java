/*
 * Holds the image paths for the bottom tab bar: a background, a normal and a highlighted icon for
 * each of the home, market, message and mine tabs and for the publish button, a home sliding
 * image, and the publish button's GIF settings. Setters fill each path one at a time. The
 * get…Paths methods then pack one tab's paths into a new array, normal icon first, so callers can
 * handle a tab as a single group. Each of those packing methods first lets a Robust patch proxy
 * supply the result instead.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class BottomBarCacheVo {
    /**
     * Static Robust hook passed to every proxy call below; a method uses the patched result only
     * when the proxy reports isSupported, and otherwise runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAB_BAR_BG = "TAB_BAR_BG"; //底部tab背景
    public static final String TAB_ICON_HOME = "HOME_ICON"; //首页tab图标
    public static final String TAB_ICON_HOME_HL = "HOME_HL_ICON"; //首页tab图标 高亮
    public static final String TAB_ICON_MARKET = "MARKET_ICON"; //市场tab图标
    public static final String TAB_ICON_MARKET_HL = "MARKET_HL_ICON"; //市场tab图标 高亮
    public static final String TAB_ICON_MSG = "MSG_ICON"; //消息tab图标
    public static final String TAB_ICON_MSG_HL = "MSG_HL_ICON"; //消息tab图标 高亮
    public static final String TAB_ICON_MINE = "MINE_ICON"; //我的tab图标
    public static final String TAB_ICON_MINE_HL = "MINE_HL_ICON"; //我的tab图标 高亮
    public static final String TAB_ICON_PUB_CONTINENT = "PUB_ICON_CONTINENT"; //大陆版本发布tab图标
    public static final String TAB_ICON_PUB_CONTINENT_HL = "PUB_HL_ICON_CONTINENT"; //大陆版本发布tab图标 高亮

    public static final String TAB_ICON_SWITCH = "HOME_SWITCH_ICON"; //首页切换入口
    public static final String TAB_ICON_PUB_CONTINENT_GIF =  "PUB_ICON_CONTINENT_GIF";


    private String tabBgImgPath; //tab 背景图路径
    private String tabHomeIconPath; //tab 首页 图标
    private String tabHomeHlIconPath; //tab 首页 高亮图标
    private String tabMarketTabIconPath; // tab 市场 图标
    private String tabMarketTabHlIconPath; //tab 市场 高亮图标
    private String tabMsgIconPath; // tab 消息 图标
    private String tabMsgHlIconPath; //tab 消息 高亮图标
    private String tabMineIconPath; // tab 我的 图标
    private String tabMineHlIconPath; //tab 我的 高亮图标
    private String pubButtonContinentPath; //大陆版本 发布tab图标
    private String pubButtonHlContinentPath; //大陆版本 发布tab图标 高亮
    private String slidingPath; //首页tab 滑动图路径

    /**
     * Public, so callers can read it directly; setPubBtnIconType is the only method here that
     * writes it, and the class has no getter for it.
     */
    public String pubBtnIconType; //发布按钮图标类型
    //发布按钮gif图路径
    private String pubBtnContinentGifPath;
    //发布按钮gif播放频率
    private String pubBtnGifFrequency;
    //发布按钮gif关联的postId
    private String pubGifPostId;

    public String getPubBtnContinentGifPath() {
        return pubBtnContinentGifPath;
    }

    /**
     * Kept as text; the frequency is neither parsed nor checked here, so its format is settled
     * between whoever sets it and whoever reads it.
     */
    public String getPubBtnGifFrequency() {
        return pubBtnGifFrequency;
    }

    public String getPubButtonContinentPath() {
        return pubButtonContinentPath;
    }

    public String getPubButtonHlContinentPath() {
        return pubButtonHlContinentPath;
    }

    public String getPubGifPostId() {
        return pubGifPostId;
    }

    public String getSlidingPath() {
        return slidingPath;
    }

    public String[] getTabBarUrls() {
        // The proxy gets an empty argument list, this instance, the static hook, a method
        // identifier and the expected return type; if it reports support, its result replaces the
        // array built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51220, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // On the unpatched path this is always a one-element array holding the background path,
        // which is null if setTabBgImgPath was never called.
        return new String[] {getTabBgImgPath()};
    }

    public String getTabBgImgPath() {
        return tabBgImgPath;
    }

    public String getTabHomeHlIconPath() {
        return tabHomeHlIconPath;
    }

    public String getTabHomeIconPath() {
        return tabHomeIconPath;
    }

    public String[] getTabHomePaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51215, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }

        // Three entries in fixed order: 0 normal icon, 1 highlighted icon, 2 sliding image. Only
        // the home tab has a third entry. A new array is built on each call, so it reflects the
        // setters called so far, and a caller may change it without affecting this object.
        return new String[]{getTabHomeIconPath(), getTabHomeHlIconPath(), getSlidingPath()};
    }

    public String[] getTabMarketPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51216, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }

        // Two entries: index 0 is the normal icon and index 1 the highlighted one; the message and
        // mine arrays use the same order.
        return new String[]{getTabMarketTabIconPath(), getTabMarketTabHlIconPath()};
    }

    public String getTabMarketTabHlIconPath() {
        return tabMarketTabHlIconPath;
    }

    public String getTabMarketTabIconPath() {
        return tabMarketTabIconPath;
    }

    public String getTabMineHlIconPath() {
        return tabMineHlIconPath;
    }

    public String getTabMineIconPath() {
        return tabMineIconPath;
    }

    public String[] getTabMinePaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51219, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }

        return new String[]{getTabMineIconPath(), getTabMineHlIconPath()};
    }

    public String getTabMsgHlIconPath() {
        return tabMsgHlIconPath;
    }

    public String getTabMsgIconPath() {
        return tabMsgIconPath;
    }

    public String[] getTabMsgPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51218, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        return new String[]{getTabMsgIconPath(), getTabMsgHlIconPath()};
    }

    public String[] getTabPubUrlContinentPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51217, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // The publish button pair uses the same normal-then-highlighted order; the GIF path is not
        // included, so callers that need it use getPubBtnContinentGifPath.
        return new String[] {getPubButtonContinentPath(), getPubButtonHlContinentPath()};
    }

    /**
     * Setters store the value as given, including null or empty, with no checks; the path arrays
     * pick up the change on their next call.
     */
    public void setPubBtnContinentGifPath(String pubBtnContinentGifPath) {
        this.pubBtnContinentGifPath = pubBtnContinentGifPath;
    }

    public void setPubBtnGifFrequency(String pubBtnGifFrequency) {
        this.pubBtnGifFrequency = pubBtnGifFrequency;
    }

    public void setPubBtnIconType(String pubBtnIconType) {
        this.pubBtnIconType = pubBtnIconType;
    }

    public void setPubButtonContinentPath(String pubButtonContinentPath) {
        this.pubButtonContinentPath = pubButtonContinentPath;
    }

    public void setPubButtonHlContinentPath(String pubButtonHlContinentPath) {
        this.pubButtonHlContinentPath = pubButtonHlContinentPath;
    }

    public void setPubGifPostId(String pubGifPostId) {
        this.pubGifPostId = pubGifPostId;
    }

    public void setSlidingPath(String slidingPath) {
        this.slidingPath = slidingPath;
    }

    public void setTabBgImgPath(String tabBgImgPath) {
        this.tabBgImgPath = tabBgImgPath;
    }

    public void setTabHomeHlIconPath(String tabHomeHlIconPath) {
        this.tabHomeHlIconPath = tabHomeHlIconPath;
    }

    public void setTabHomeIconPath(String tabHomeIconPath) {
        this.tabHomeIconPath = tabHomeIconPath;
    }

    public void setTabMarketTabHlIconPath(String tabMarketTabHlIconPath) {
        this.tabMarketTabHlIconPath = tabMarketTabHlIconPath;
    }

    public void setTabMarketTabIconPath(String tabMarketTabIconPath) {
        this.tabMarketTabIconPath = tabMarketTabIconPath;
    }

    public void setTabMineHlIconPath(String tabMineHlIconPath) {
        this.tabMineHlIconPath = tabMineHlIconPath;
    }

    public void setTabMineIconPath(String tabMineIconPath) {
        this.tabMineIconPath = tabMineIconPath;
    }

    public void setTabMsgHlIconPath(String tabMsgHlIconPath) {
        this.tabMsgHlIconPath = tabMsgHlIconPath;
    }

    public void setTabMsgIconPath(String tabMsgIconPath) {
        this.tabMsgIconPath = tabMsgIconPath;
    }
}
