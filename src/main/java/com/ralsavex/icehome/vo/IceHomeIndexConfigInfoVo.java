/*
 * Holds the home-page configuration as one object. It has a third-party card, sell info, bottom
 * entry tabs, a top operating slot, a diamond-shaped function area, a card list, activity banners,
 * and a quality-recycling header with small slots. It also has an optional help-buy list, a
 * nearby-people module, a head picture and topic-led data. Each section is a separate field with
 * its own getter, and no logic joins them. Nothing here sets the private fields, so a section that
 * is not supplied stays null, and callers must allow for that.
 */
package com.ralsavex.icehome.vo;

import com.ralsavex.home.bean.HakeHomeBaseVo;
import com.ralsavex.jethome.vo.JetThirdPartCard;

import java.util.List;

/**
 * 冰点计划首页发布结构体
 *
 */
public class IceHomeIndexConfigInfoVo extends HakeHomeBaseVo {

    /**
     * Public and mutable, outside the getter pattern. It starts at 0 and is not read or written
     * anywhere else in this class.
     */
    public int requestId = 0;

    /**
     * 第三方卡片数据
     */
    private JetThirdPartCard thirdPartCard;

    /**
     * 卖价格运营位数据
     */
    private IceHomeSellVo sellInfo;

    /**
     * 底部发布入口区域
     */
    private List<IceBottomTableVo> bottomTable;

    /**
     * 顶部运营位
     */
    private IceTopOperaVo topOpera;

    /**
     * 功能模块区域，形如钻石的形状
     */
    private IceDiamondAreaVo diamondArea;

    /**
     * 卡片列表
     */
    private List<IceCardItemVo> cardList;

    /**
     * 活动区域
     */
    private List<IceActBannerVo> actBanner;

    /**
     * 品质回收区域的运营位，作为头
     */
    private IceQualityInfoVo qualityTable;

    /**
     * 品质回收区域的小运营位
     */
    private IceSmallQualityVo smallQualityTable;

    /**
     * [可选传]我帮你买内容列表
     */
    private List<IceC2CModuleVo> c2cModule;

    /**
     * [可选传]附近的人模块
     */
    private IceHomeNearPeople nearbyModule;

    /**
     * [可选传]顶部3d图片
     */
    private String headPicUrl;

    /**
     * [可选传]
     */
    private IceHomeTopicVo topicLed;


    public JetThirdPartCard getThirdPartCard() {
        return thirdPartCard;
    }

    public IceHomeSellVo getSellInfo() {
        return sellInfo;
    }

    public List<IceBottomTableVo> getBottomTable() {
        return bottomTable;
    }

    public IceTopOperaVo getTopOpera() {
        return topOpera;
    }

    public IceDiamondAreaVo getDiamondArea() {
        return diamondArea;
    }

    public List<IceCardItemVo> getCardList() {
        return cardList;
    }

    public List<IceActBannerVo> getActBanner() {
        return actBanner;
    }

    public IceQualityInfoVo getQualityTable() {
        return qualityTable;
    }

    public IceSmallQualityVo getSmallQualityTable() {
        return smallQualityTable;
    }

    public List<IceC2CModuleVo> getC2cModule() {
        return c2cModule;
    }

    public IceHomeNearPeople getNearbyModule() {
        return nearbyModule;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public IceHomeTopicVo getTopicLed() {
        return topicLed;
    }
}
