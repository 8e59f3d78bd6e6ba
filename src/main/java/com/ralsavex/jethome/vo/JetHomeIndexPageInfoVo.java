/*
 * Aggregates the home index page response: third-party card, selling card, bottom table, carousel,
 * diamond area, other cards, nearby people, banners, head images, search bar colour and top
 * operating banner. @Keep stops the shrinker from removing or renaming the class, so code that
 * looks it up by name still finds it. All fields are read through plain getters that return the
 * stored reference without a default; only requestId is public and writable.
 */
package com.ralsavex.jethome.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.home.bean.HakeHomeBaseVo;
import com.ralsavex.icehome.vo.IceHomeNearPeople;

import java.util.List;

/**
 * 首页页面信息
 */
@Keep
public class JetHomeIndexPageInfoVo extends HakeHomeBaseVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The only public, mutable field; it stays 0 unless the response or a caller sets it.
     */
    public int requestId = 0;// 请求id
    /**
     * 顶部第三方卡片
     */
    private JetThirdPartCard thirdPartCard;
    /**
     * 卖货卡片
     */
    private JetHomeSellVo sellInfo;
    /**
     * 底部列表
     */
    private List<JetBottomTableVo> bottomTable;
    /**
     * 轮播图
     */
    private JetTopOperaVo topOpera;
    /**
     * 金刚区
     */
    private JetDiamondAreaVo diamondArea;
    /**
     * 第二部分的其他卡片
     */
    private List<JetCardItemVo> cardList;
    /**
     * 附近的人卡片
     */
    private IceHomeNearPeople nearbyModule;
    /**
     * banner图
     */
    private List<JetActBannerVo> actBanner;

    /**
     * 头部背景图
     */
    private String headPicUrl;
    /**
     * 头部背景底图
     */
    private String headPicBaseUrl;
    /**
     * 搜索栏颜色
     */
    private String searchBarColor;
    /**
     * 顶部运营坑
     */
    private JetTopActBannerVo topActBanner;

    /**
     * 底部表格卡片
     *
     * @return 底部表格卡片
     */
    public List<JetBottomTableVo> getBottomTable() {
        // Null when the response omits the section, like every other getter here.
        return bottomTable;
    }

    /**
     * 顶部轮播图
     *
     * @return 顶部轮播图
     */
    public JetTopOperaVo getTopOpera() {
        return topOpera;
    }

    /**
     * 金刚区
     *
     * @return 金刚区
     */
    public JetDiamondAreaVo getDiamondArea() {
        return diamondArea;
    }

    /**
     * 第二部分的其他卡片
     *
     * @return 第二部分其他卡片
     */
    public List<JetCardItemVo> getCardList() {
        return cardList;
    }

    /**
     * 附近的人卡片：复用ice的数据类
     *
     * @return 附近的人
     */
    public IceHomeNearPeople getNearbyModule() {
        // Returns the ice module's near-people type, not JetHomeNearPeople from this package.
        return nearbyModule;
    }

    /**
     * banner图
     *
     * @return banner图
     */
    public List<JetActBannerVo> getActBanner() {
        return actBanner;
    }

    /**
     * 头部背景图
     *
     * @return 头部背景图
     */
    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getHeadPicBaseUrl() {
        return headPicBaseUrl;
    }

    public String getSearchBarColor() {
        return searchBarColor;
    }

    public JetTopActBannerVo getTopActBanner() {
        return topActBanner;
    }

    public JetThirdPartCard getThirdPartCard() {
        return thirdPartCard;
    }

    public JetHomeSellVo getSellInfo() {
        return sellInfo;
    }
}
