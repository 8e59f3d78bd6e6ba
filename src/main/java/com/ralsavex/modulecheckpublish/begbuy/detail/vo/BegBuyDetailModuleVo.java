/*
 * Holds the data for one module of a beg-buy order detail page, with moduleId saying which kind of
 * module it is, matched against the MODULE_* constants. Most getters return the stored field
 * unchanged. A few turn the stored strings into other values: getSubTitles joins its list into one
 * string, isSpot, isNeedRefresh and isFail compare against fixed strings, and getRefreshInterval
 * parses a number. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.checkorder.base.vo.GoodsShareVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * 以模块为单位的item实体
 */
@Keep
public class BegBuyDetailModuleVo {
    /**
     * 状态
     */
    public static final String MODULE_STATE = "1";
    /**
     * 空白条
     */
    public static final String MODULE_BLANK = "2";
    /**
     * 按钮条
     */
    public static final String MODULE_BUTTONBAR = "3";
    /**
     * 普通样式
     */
    public static final String MODULE_COMMON = "4";
    /**
     * 收货地址
     */
    public static final String MODULE_ADDRESS = "5";
    /**
     * 订单信息
     */
    public static final String MODULE_ORDERINFO = "6";
    /**
     * 商品模块
     */
    public static final String MODULE_GOODS = "7";
    /**
     * 物流信息
     */
    public static final String MODULE_LOGISTICS = "8";
    /**
     * 交纳定金
     */
    public static final String MODULE_DEPOSIT = "11";

    /**
     * 模块类型
     */
    private String moduleId;

    /**
     * Countdown end time as a string; BegBuyDetailStateView passes it unchanged as the end time of
     * its CountDownEvent.
     */
    private String countDownEndTime;
    private String height;
    private String sfMobile;
    private String addressInfo;
    private String userInfo;
    private List<BegBuyInfoItemVo> otherInfos;
    private String kfUrl;
    private String opId;
    private String addressId;
    private String userType;
    private String spuId;
    private String size;
    private String infoStockTypeUrl;
    private String infoStockType;
    private String subTitle;
    private String shareIcon;
    private GoodsShareVo share;
    private String shareTitle;
    private String needRefresh;
    private String refreshInterval;
    private String jumpPageUrl;
    private String pageTitle;
    /**
     * 标题名称
     */
    private String orderName;
    /**
     * 求购单id
     */
    private String buyDemandId;
    private String jumpPageTip;
    /**
     * 求购单是否是失败状态，"1": "失败状态"，"0": "否"（不是失败状态）
     */
    private String isFail;
    /**
     * 求购单商品详情原生跳转链接
     */
    private String goodsDetailNativeJumpUrl;
    /**
     * 求购单商品详情M页跳转链接
     */
    private String goodsDetailMPageJumpUrl;
    private String price;
    private String picUrl;
    private String totalAmountTitle;
    private String title;
    private List<String> subTitles;
    /**
     * Progress items for the state module; BegBuyDetailStateView draws them only for 1, 3 or 5
     * items whose types spell "1", "121" or "12121".
     */
    private List<BegBuyStateVo> progress;
    private List<OrderButtonVo> buttons;
    private List<String> textLabels;
    private String targetUrl;
    private String orderId;
    private String count;
    private String totalAmount;
    private String orderStatus;

    public String getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitles() {
        // Joins the lines with newlines, so ["a", "b"] becomes "a\nb". The state view shows the
        // result as one text, where a countdown placeholder may sit on any line.
        return CollectionUtil.listUtil().join(subTitles, "\n");
    }

    public String getCountDownEndTime() {
        return countDownEndTime;
    }

    public List<BegBuyStateVo> getProgress() {
        return progress;
    }

    public String getHeight() {
        return height;
    }

    public List<OrderButtonVo> getButtons() {
        return buttons;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getSfMobile() {
        return sfMobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<BegBuyInfoItemVo> getOtherInfos() {
        return otherInfos;
    }

    public String getCount() {
        return count;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<String> getTextLabels() {
        return textLabels;
    }

    public String getPrice() {
        return price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTotalAmountTitle() {
        return totalAmountTitle;
    }

    public boolean isSpot() {
        // True only when infoStockType is exactly "100"; calling equals on the literal makes a
        // null field give false instead of throwing.
        return "100".equals(infoStockType);
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public String getOpId() {
        return opId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSize() {
        return size;
    }

    public String getInfoStockTypeUrl() {
        return infoStockTypeUrl;
    }

    public String getInfoStockType() {
        return infoStockType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public GoodsShareVo getShare() {
        return share;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public boolean isNeedRefresh() {
        // Only the exact string "1" counts as true; "true", "0" or null all give false.
        return "1".equals(needRefresh);
    }

    public int getRefreshInterval() {
        // 5 is the fallback value passed to parseInt along with the raw string; a field of "10"
        // parses to 10.
        return CollectionUtil.parseUtil().parseInt(refreshInterval, 5);
    }

    public String getJumpPageUrl() {
        return jumpPageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * 获取求购单标题
     */
    public String getOrderName() {
        return orderName;
    }


    public String getJumpPageTip() {
        return jumpPageTip;
    }

    /**
     * 求购单是否是失败状态
     */
    public boolean isFail() {
        // Follows the field's "1"/"0" convention: only "1" is a failure, and any other value,
        // including null, is not.
        return "1".equals(isFail);
    }


    public String getBuyDemandId() {
        return buyDemandId;
    }

    public String getGoodsDetailNativeJumpUrl() {
        return goodsDetailNativeJumpUrl;
    }

    public String getGoodsDetailMPageJumpUrl() {
        return goodsDetailMPageJumpUrl;
    }
}
